package com.renrolix.national.song.mili.maghmayaudio;

import c.b.b.a.a.b_2;

/**
 * Interstitial listener of the player: when the shown ad closes, the next one is loaded.
 */
public class NoorInterstitialListener extends b_2 {
    public Noor_playing activity;

    public NoorInterstitialListener(Noor_playing activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }
}
