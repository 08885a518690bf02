/*
 * Holds shop identifiers and the server URL as static fields shared across the app.
 */
package com.example.utils;

public class Utils {
    public static String PACKAGE_NAME;
    public static String SHOP_ID;
    public static String DESIGN_ID;
    public static String URL;

    // Derives the server address from the manifest's host.
    public static void reLoadURL(String hostName) {
        URL = "https://" + hostName + "/";
    }
}
