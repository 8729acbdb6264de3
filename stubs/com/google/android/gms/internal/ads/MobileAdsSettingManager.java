// Stand-in for the mobile ads SDK settings manager: one per process; isInitialized records that the
// SDK was set up, settingService is its settings service, which here is local and drops what it is
// told.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager manager = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public boolean isInitialized;
    public MobileAdsSettingService settingService;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();
    public FallbackInitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return manager;
    }

    public void createSettingService(Context context) {
        settingService = new MobileAdsSettingService() {
            public void setAdapterCreator(AdapterCreator creator) {
            }

            public void initialize() {
            }

            public void registerInitCallback(String appId, ObjectWrapper<?> callback) {
            }

            public void setRequestConfiguration(RequestConfigurationParcel configuration) {
            }
        };
    }

    // SDK version string
    public String getVersionString() {
        return "1.0";
    }
}
