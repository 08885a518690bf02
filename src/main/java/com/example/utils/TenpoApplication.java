/*
 * Sets up process-wide state at application start: crash reporting, the debug flag, package name
 * and shop identifiers in static fields, and a server host read from manifest meta-data and passed
 * to Utils.reLoadURL.
 */
package com.example.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import net.beltevo.BuildConfig;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

@ReportsCrashes(
        formKey = "",
        mailTo = "crash-reports@shop.example"
)
public class TenpoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ACRA.init(this);

        // Debug logging follows the installed package's debuggable flag rather than
        // BuildConfig.DEBUG.
        DLog.isDebuggable = (0 != (getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE));

        Utils.PACKAGE_NAME = getApplicationContext().getPackageName();

        try {
            // A shop ID of "0" is stored as an empty string; any other value is copied unchanged.
            if(BuildConfig.ID_SHOP.equals("0")) {
                Utils.SHOP_ID = "";
            }
            else {
                Utils.SHOP_ID = BuildConfig.ID_SHOP;
            }
            Utils.DESIGN_ID = "1";
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Read the server host from the manifest meta-data
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(Utils.PACKAGE_NAME, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;

            // If the meta-data has no URL entry, an empty host is passed to Utils.reLoadURL.
            String hostName = "";
            if (bundle.containsKey("URL")) {
                hostName = bundle.getString("URL");
            }
            DLog.e("TenpoApplication", "HOST: " + hostName);
            Utils.reLoadURL(hostName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // BackgroundPowerSaver is only created on API 18 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            new BackgroundPowerSaver(this);
        }
    }
}
