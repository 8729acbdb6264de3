package com.renrolix.national.song.mili.maghmayaudio;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener of the player: when the shown ad closes, the next one is loaded.
 */
public class NoorInterstitialListener extends AdListener {
    public Noor_playing activity;

    public NoorInterstitialListener(Noor_playing activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
