package com.renrolix.national.song.mili.maghmayaudio;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of the player; the banner needs no reaction of its own.
 */
public class NoorBannerListener extends AdListener {
    public NoorBannerListener(Noor_playing activity) {
    }
}
