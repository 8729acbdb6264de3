package app;

import c.b.b.a.a.b_2;

import com.renrolix.national.song.mili.maghmayaudio.MainActivity;

/**
 * Banner listener of the song list; the banner needs no reaction of its own.
 */
public class BannerAdListener extends b_2 {
    public BannerAdListener(MainActivity activity) {
    }
}
