package com.renrolix.national.song.mili.maghmayaudio;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial listener of the background player: when the shown ad closes, a new request loads
 * the next one, as onCreate does.
 */
public class PlayingInterstitialListener extends AdListener {
    public Playing activity;

    public PlayingInterstitialListener(Playing activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
