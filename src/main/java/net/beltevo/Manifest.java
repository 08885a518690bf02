/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package net.beltevo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.beltevo.m2bz74fj.permission.C2D_MESSAGE";
  }
}
