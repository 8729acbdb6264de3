package com.renrolix.national.song.mili.maghmayaudio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import b.b.k.r;

import c.b.b.a.a.m;
import c.b.b.a.c.b_2;
import c.b.b.a.e.a.bk2;
import c.b.b.a.e.a.dk2;
import c.b.b.a.e.a.ek2;
import c.b.b.a.e.a.i;
import c.b.b.a.e.a.ma;
import c.b.b.a.e.a.ra;
import c.b.b.a.e.a.sh2;
import c.b.b.a.e.a.uk2;
import c.b.b.a.e.a.v;
import c.b.b.a.e.a.wi2;

import com.beautiful.naat.fee.R;

/**
 * Launch screen that sets up the ads SDK once, then after about 3 seconds finishes and opens
 * MainActivity.
 */
public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        String AdMobAppId = getString(R.string.app_id);
        // Initialise the Mobile Ads SDK unless it has been initialised already
        bk2 settingManager = bk2.c();
        // The check inside the lock lets this block run only once per settingManager; later
        // launches skip it.
        synchronized (settingManager.a) {
            if (!settingManager.c_4) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (ma.b_4 == null) {
                        ma.b_4 = new ma();
                    }
                    ma.b_4.b(this, AdMobAppId);
                    settingManager.b(this);
                    settingManager.c_4 = true;
                    settingManager.b_4.l5(new ra());
                    settingManager.b_4.I0();
                    wi2 settingService = settingManager.b_4;
                    dk2 initCallback = new dk2(settingManager, this);
                    settingService.n8(AdMobAppId, new b_2<>(initCallback));
                    if (settingManager.e.a != -1 || settingManager.e.b != -1) {
                        m requestConfiguration = settingManager.e;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.b_4.a4(new uk2(requestConfiguration));
                        } catch (RemoteException exception) {
                            // A failure here is only logged, and initialisation carries on with
                            // the remaining steps.
                            r.j3("Unable to set request configuration parcel.", exception);
                        }
                    }
                    v.a(this);
                    i<Boolean> initFlag = v.r2;
                    if (!sh2.j.f.a(initFlag).booleanValue() && !settingManager.a().endsWith("0")) {
                        r.z3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.f = new ek2(settingManager);
                    }
                } catch (RemoteException exception) {
                    // Failures are logged and the splash still proceeds to MainActivity.
                    r.m3("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Runs 30 steps of 100 ms, which is 3000 ms. It runs off the main thread so
                    // the layout can still draw.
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
