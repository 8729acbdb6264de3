// Stand-in for the mobile ads SDK fallback initialisation status: holds its settings manager.
package com.google.android.gms.internal.ads;

public class FallbackInitializationStatus {
    public final MobileAdsSettingManager settingManager;

    public FallbackInitializationStatus(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }
}
