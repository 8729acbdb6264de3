package com.renrolix.national.song.mili.maghmayaudio;

/**
 * Listener for the background player's later interstitials, set once the first one has had its
 * chance to show; it also loads the next ad when one closes.
 */
public class PlayingFollowUpAdListener extends PlayingInterstitialListener {
    public PlayingFollowUpAdListener(Playing activity) {
        super(activity);
    }
}
