package com.renrolix.national.song.mili.maghmayaudio;

import c.b.b.a.a.b_2;

/**
 * Banner listener of the player; the banner needs no reaction of its own.
 */
public class NoorBannerListener extends b_2 {
    public NoorBannerListener(Noor_playing activity) {
    }
}
