package app;

import c.b.b.a.a.b_2;

import com.renrolix.national.song.mili.maghmayaudio.MainActivity;

/**
 * Interstitial listener of the song list: when the shown ad closes, the next one is loaded.
 */
public class InterstitialAdListener extends b_2 {
    public MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }
}
