// Stand-in for the mobile ads SDK initialiser: instance is the one instance; initialize records the
// app id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsInitializer {
    public static AdsInitializer instance;
    public String appId;

    public void initialize(Context context, String appId) {
        this.appId = appId;
    }
}
