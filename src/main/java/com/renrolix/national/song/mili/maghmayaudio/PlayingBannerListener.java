package com.renrolix.national.song.mili.maghmayaudio;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of the background player; the banner needs no reaction of its own.
 */
public class PlayingBannerListener extends AdListener {
    public PlayingBannerListener(Playing activity) {
    }
}
