package app;

import com.google.android.gms.ads.AdListener;

import com.renrolix.national.song.mili.maghmayaudio.MainActivity;

/**
 * Banner listener of the song list; the banner needs no reaction of its own.
 */
public class BannerAdListener extends AdListener {
    public BannerAdListener(MainActivity activity) {
    }
}
