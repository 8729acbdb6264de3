/*
 * Shows a full-screen splash layout for about three seconds, then opens MainActivity. Before that
 * it sets up the Mobile Ads SDK inline, inside a block guarded by the setting manager's lock. That
 * block initializes the setting service, registers an initialization callback for the app id,
 * pushes the request configuration when either tag is set, and installs a fallback status when the
 * initialization flag is off. A background thread does the waiting so the UI thread stays free.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsInitializer;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.FallbackInitializationStatus;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;

import com.beautiful.naat.fee.R;

public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        String adMobAppId = getString(R.string.app_id);
        // Initialise the Mobile Ads SDK unless it has been initialised already
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // isInitialized is read and written only while holding lock, so a second entry skips the
        // whole setup.
        synchronized (settingManager.lock) {
            if (!settingManager.isInitialized) {
                try {
                    if (AdsInitializer.instance == null) {
                        // The initializer instance is created lazily and reused on later calls.
                        AdsInitializer.instance = new AdsInitializer();
                    }
                    AdsInitializer.instance.initialize(this, adMobAppId);
                    settingManager.createSettingService(this);
                    settingManager.isInitialized = true;
                    settingManager.settingService.setAdapterCreator(new AdapterCreator());
                    settingManager.settingService.initialize();
                    InitializationCallback initCallback = new InitializationCallback(settingManager, this);
                    settingManager.settingService.registerInitCallback(adMobAppId, new ObjectWrapper<>(initCallback));
                    if (settingManager.requestConfiguration.tagForChildDirectedTreatment != -1
                            || settingManager.requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            // A RemoteException here is only logged, and setup continues with
                            // loading the flags.
                            settingManager.settingService.setRequestConfiguration(
                                    new RequestConfigurationParcel(settingManager.requestConfiguration));
                        } catch (RemoteException exception) {
                            AdsLogger.error("Unable to set request configuration parcel.", exception);
                        }
                    }
                    AdsFlags.load(this);
                    Flag<Boolean> initFlag = AdsFlags.INITIALIZATION_AVAILABLE;
                    // Falls back only when the flag reads false and the version string does not
                    // end in "0".
                    if (!AdsClient.instance.flagReader.get(initFlag) && !settingManager.getVersionString().endsWith("0")) {
                        AdsLogger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new FallbackInitializationStatus(settingManager);
                    }
                } catch (RemoteException exception) {
                    // A RemoteException from the outer steps skips the rest of the setup and is
                    // only logged; the splash timer still starts.
                    AdsLogger.error("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        // Runs off the UI thread, so the 3000 ms wait, 30 sleeps of 100 ms, does not block drawing
        // of the splash layout.
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // In finally, so MainActivity opens even when the sleep is interrupted, but
                    // not once this splash was left or recreated.
                    if (!isFinishing() && !isDestroyed()) {
                        SplashActivity.this.finish();
                        Intent i = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(i);
                    }
                }
            }
        };
        splashThread.start();
    }
}
