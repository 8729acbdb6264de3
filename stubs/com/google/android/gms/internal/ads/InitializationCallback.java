// Stand-in for the mobile ads SDK initialisation callback: holds its settings manager and context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class InitializationCallback {
    public final MobileAdsSettingManager settingManager;
    public final Context context;

    public InitializationCallback(MobileAdsSettingManager settingManager, Context context) {
        this.settingManager = settingManager;
        this.context = context;
    }
}
