package com.renrolix.national.song.mili.maghmayaudio;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d_2;

/**
 * Interstitial listener of the background player: when the shown ad closes, a new request loads
 * the next one, as onCreate does.
 */
public class PlayingInterstitialListener extends b_2 {
    public Playing activity;

    public PlayingInterstitialListener(Playing activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.interstitialAd.b(new d_2.a_2().a());
    }
}
