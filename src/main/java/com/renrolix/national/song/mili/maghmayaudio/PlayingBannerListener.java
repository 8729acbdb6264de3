package com.renrolix.national.song.mili.maghmayaudio;

import c.b.b.a.a.b_2;

/**
 * Banner listener of the background player; the banner needs no reaction of its own.
 */
public class PlayingBannerListener extends b_2 {
    public PlayingBannerListener(Playing activity) {
    }
}
