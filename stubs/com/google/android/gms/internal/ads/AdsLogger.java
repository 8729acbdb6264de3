// Stand-in for the mobile ads SDK's logger: writes log lines under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void info(String msg) {
        Log.i("Ads", msg);
    }
}
