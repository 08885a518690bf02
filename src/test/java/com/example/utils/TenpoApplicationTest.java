/*
 * Robolectric tests of what TenpoApplication's onCreate sets up: the shared Utils fields, the
 * server URL built from the manifest host, host logging only on debuggable installs, BeaconManager
 * background mode that follows activity pauses and resumes, and ACRA as the crash handler.
 * Robolectric runs onCreate before each test, so most asserts read its results directly. Two tests
 * change manifest data or flags and then call onCreate again to see the effect.
 */
package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.acra.ACRA;
import org.altbeacon.beacon.BeaconManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TenpoApplicationTest {
    /**
     * The cast assumes the manifest's application class is TenpoApplication.
     */
    private final TenpoApplication app = (TenpoApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsShop() {
        assertEquals("net.beltevo.m2bz74fj", Utils.PACKAGE_NAME);
        assertEquals("667", Utils.SHOP_ID);
        assertEquals("1", Utils.DESIGN_ID);
    }

    @Test
    public void serverAddressComesFromManifestHost() {
        assertEquals("https://www.shop.example/", Utils.URL);
        // Removing the URL meta-data and rerunning onCreate shows the host comes from it; with no
        // host, the URL's authority is empty.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(Utils.PACKAGE_NAME)
                .applicationInfo.metaData.remove("URL");
        app.onCreate();
        assertEquals("https:///", Utils.URL);
    }

    @Test
    public void hostIsLoggedOnlyOnDebuggableInstall() {
        assertTrue(ShadowLog.getLogsForTag("TenpoApplication").isEmpty());
        // The flag takes effect only through a fresh onCreate call.
        app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        var item = ShadowLog.getLogsForTag("TenpoApplication").get(0);
        assertEquals(android.util.Log.ERROR, item.type);
        assertEquals("HOST: www.shop.example", item.msg);
    }

    @Test
    public void beaconManagerFollowsActivities() {
        var activity = Robolectric.buildActivity(Activity.class).setup();
        var manager = BeaconManager.getInstanceForApplication(app);
        activity.pause();
        // mBackgroundMode is private, so reflection reads it; pausing sets it and resuming clears
        // it.
        assertTrue(ReflectionHelpers.getField(manager, "mBackgroundMode"));
        activity.resume();
        assertFalse(ReflectionHelpers.getField(manager, "mBackgroundMode"));
    }

    @Test
    public void crashesAreMailed() {
        assertSame(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals("crash-reports@shop.example", ACRA.getConfig().mailTo());
    }
}
