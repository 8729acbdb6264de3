package app;

import com.google.android.gms.ads.AdListener;

import com.renrolix.national.song.mili.maghmayaudio.MainActivity;

/**
 * Interstitial listener of the song list: when the shown ad closes, the next one is loaded.
 */
public class InterstitialAdListener extends AdListener {
    public MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
