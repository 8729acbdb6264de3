/*
 * Robolectric tests drive BackgroundAudioService through its session callback, browser binding,
 * notification and audio-focus listener, and also the Playing and Noor_playing screens that reach
 * it. Each test calls start() first: it creates the service and registers its binder, so a browser
 * bind from Playing or a MediaBrowser connects to this instance. The small helpers read the
 * session's metadata, its playback state and notification 1 through the shadows. Tests that change
 * the shadow player's invalid-state behavior do so only after it is already playing.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import static android.media.AudioManager.*;
import static android.os.Looper.getMainLooper;
import static android.support.v4.media.MediaMetadataCompat.*;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.widget.TextView;

import app.data.songs.SongData;

import com.beautiful.naat.fee.R;
import com.renrolix.national.song.mili.maghmayaudio.services.BackgroundAudioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPlayTest {
    /**
     * Text the rate and share intents of Playing must carry.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.beautiful.naat.fee";
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Both set by start(); the tests use them to reach the session, the player and the callback
     * directly.
     */
    ServiceController<BackgroundAudioService> sc;
    BackgroundAudioService svc;

    @Before
    public void media() {
        // Gives every data source a 60000 ms duration and no preparation delay, so the shadow
        // player can prepare any track.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    void start() {
        sc = Robolectric.buildService(BackgroundAudioService.class).create();
        svc = sc.get();
        ComponentName cn = new ComponentName(app, BackgroundAudioService.class);
        // The bind intent uses the browser-service action with an explicit component, the form a
        // media browser binds with; without this registration a connect would never reach svc.
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(cn);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, cn, svc.onBind(bind));
    }

    /**
     * start() must run before setup so the activity's browser finds the service; idling the main
     * looper then delivers the connection and the first state callbacks.
     */
    ActivityController<Playing> playing(Intent i) {
        start();
        ActivityController<Playing> c = Robolectric.buildActivity(Playing.class, i).setup();
        shadowOf(getMainLooper()).idle();
        return c;
    }

    Bundle meta() {
        // Throws if the session has no metadata yet, so callers use it only after the service has
        // published a track.
        return svc.mSession.mImpl.mMetadata.mBundle;
    }

    int state() {
        // getPlaybackState is null until the first state is published; tests that expect none read
        // it directly instead of calling this.
        return svc.mSession.mImpl.getPlaybackState().mState;
    }

    Notification note() {
        // Null when no notification with id 1 has been posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    AudioManager am() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * n is the 1-based track number. For example, meta(38) expects index 37, the title "Naat
     * (38)", the subtitle titles[37], track number 38 and a playing player.
     */
    void meta(int n) {
        assertEquals(n - 1, svc.mCurrentIndex);
        assertEquals("Naat (" + n + ")", meta().getString(METADATA_KEY_DISPLAY_TITLE));
        assertEquals(SongData.titles[n - 1], meta().getString(METADATA_KEY_DISPLAY_SUBTITLE));
        assertEquals(n, meta().getLong(METADATA_KEY_TRACK_NUMBER));
        assertTrue(svc.mMediaPlayer.isPlaying());
    }

    // background_button -> Playing -> service plays and pauses the track
    @Test
    public void backgroundButtonPlaysInService() {
        // Built with no stored position; one next click and then the background button must leave
        // index 1 in the "Position" preferences and hand over to Playing.
        Noor_playing noor = Robolectric.buildActivity(Noor_playing.class).setup().get();
        noor.findViewById(R.id.next).performClick();
        noor.findViewById(R.id.background_button).performClick();
        assertEquals(1, app.getSharedPreferences("Position", 0).getInt("position", -1));
        assertTrue(noor.isFinishing());
        Intent started = shadowOf(noor).getNextStartedActivity();
        assertEquals(Playing.class.getName(), started.getComponent().getClassName());
        // The started intent is passed on, so Playing starts as the real launch would and the
        // service shows track 2.
        Playing p = playing(started).get();
        assertEquals("Naat (2)", meta().getString(METADATA_KEY_DISPLAY_TITLE));
        assertEquals(SongData.titles[1], ((TextView) p.findViewById(R.id.naattitle)).getText().toString());
        View play = p.findViewById(R.id.playbutton);
        play.performClick();
        assertTrue(svc.mMediaPlayer.isPlaying());
        assertEquals(STATE_PLAYING, state());
        // playbackState mirrors the session: 1 while playing, 0 when paused.
        assertEquals(1, p.playbackState);
        play.performClick();
        assertFalse(svc.mMediaPlayer.isPlaying());
        assertEquals(STATE_PAUSED, state());
        assertEquals(0, p.playbackState);
        // Calling the service callback directly still updates the activity, which shows that
        // Playing follows session state whatever its source.
        svc.mSessionCallback.onPlay();
        assertEquals(1, p.playbackState);
    }

    // Playing's home, rate, share and more buttons; destroy disconnects
    @Test
    public void playingButtons() {
        // An empty intent is enough; the browser connection does not depend on extras.
        ActivityController<Playing> c = playing(new Intent());
        Playing p = c.get();
        p.findViewById(R.id.homeButton).performClick();
        Intent i = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, i.getAction());
        assertTrue(i.hasCategory(Intent.CATEGORY_HOME));
        p.findViewById(R.id.rateButton).performClick();
        i = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(STORE, i.getDataString());
        p.findViewById(R.id.shareButton).performClick();
        i = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        p.findViewById(R.id.moreButton).performClick();
        assertTrue(p.isFinishing());
        // The more button finishes the activity but leaves the browser connected until destroy.
        assertTrue(p.mediaBrowser.mImpl.mBrowserFwk.isConnected());
        c.pause().stop().destroy();
        assertFalse(p.mediaBrowser.mImpl.mBrowserFwk.isConnected());
    }

    // session play/pause publish state + notification; next/previous wrap
    @Test
    public void sessionTransport() {
        start();
        // onPlay both publishes the state and posts the notification; action 0 toggles between
        // Pause and Play.
        svc.mSessionCallback.onPlay();
        assertEquals(STATE_PLAYING, state());
        assertEquals("Pause", note().actions[0].title);
        assertTrue(svc.mMediaPlayer.isPlaying());
        svc.mSessionCallback.onPause();
        assertEquals(STATE_PAUSED, state());
        assertEquals("Play", note().actions[0].title);
        assertFalse(svc.mMediaPlayer.isPlaying());
        // From index 0, previous wraps to the last track (38), and next from there wraps back to
        // track 1.
        svc.mSessionCallback.onSkipToPrevious();
        meta(38);
        svc.mSessionCallback.onSkipToNext();
        meta(1);
    }

    // completion starts the next track; after the last one the service stops
    @Test
    public void completionAdvancesThenStops() {
        start();
        svc.mSessionCallback.onPlay();
        // A completion from track 1 starts track 2 at once.
        shadowOf(svc.mMediaPlayer).invokeCompletionListener();
        meta(2);
        // Two previous steps go from index 1 to 0 and then wrap to 37, the last track.
        svc.mSessionCallback.onSkipToPrevious();
        svc.mSessionCallback.onSkipToPrevious();
        assertFalse(shadowOf(svc).isStoppedBySelf());
        // Device-like invalid-state checks make the final completion follow the real stop path.
        shadowOf(svc.mMediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        shadowOf(svc.mMediaPlayer).invokeCompletionListener();
        assertTrue(shadowOf(svc).isStoppedBySelf());
        sc.destroy();
    }

    // notification actions through MediaButtonReceiver reach the session; STOP_ACTION stops
    @Test
    public void notificationButtons() throws Exception {
        start();
        svc.mSessionCallback.onPlay();
        Notification n = note();
        assertEquals("channel_id_1", n.getChannelId());
        assertEquals("Previous", n.actions[1].title);
        assertEquals("Next", n.actions[2].title);
        // Clears earlier starts, so the next started service is the one sent by the Next action.
        shadowOf(app).clearStartedServices();
        n.actions[2].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        // Delivers the media-button start that the receiver produced; the start ids 1 and 2 only
        // need to differ.
        sc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        meta(2);
        sc.withIntent(new Intent("STOP_ACTION")).startCommand(0, 2);
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    // duck/gain volume, transient loss pauses, noisy pauses, loss stops
    @Test
    public void focusAndNoise() {
        start();
        svc.mSessionCallback.onPlay();
        // Takes the listener from the service's last focus request so that focus changes can be
        // sent by hand.
        AudioManager.OnAudioFocusChangeListener l = shadowOf(am()).getLastAudioFocusRequest().listener;
        // Ducking lowers both channels to 0.3, and a gain restores them to 1.
        l.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.3f, shadowOf(svc.mMediaPlayer).getLeftVolume(), 0f);
        assertEquals(0.3f, shadowOf(svc.mMediaPlayer).getRightVolume(), 0f);
        l.onAudioFocusChange(AUDIOFOCUS_GAIN);
        assertEquals(1f, shadowOf(svc.mMediaPlayer).getLeftVolume(), 0f);
        l.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(svc.mMediaPlayer.isPlaying());
        assertEquals(STATE_PAUSED, state());
        svc.mSessionCallback.onPlay();
        // The noisy broadcast reaches the service only after the main looper is idled.
        app.sendBroadcast(new Intent(ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(getMainLooper()).idle();
        assertFalse(svc.mMediaPlayer.isPlaying());
        assertEquals(STATE_PAUSED, state());
        svc.mSessionCallback.onPlay();
        shadowOf(svc.mMediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A permanent loss pauses rather than releases: the state and notification show paused,
        // and the next onPlay plays again.
        l.onAudioFocusChange(AUDIOFOCUS_LOSS);
        assertFalse(svc.mMediaPlayer.isPlaying());
        assertEquals(STATE_PAUSED, state());
        assertEquals("Play", note().actions[0].title);
        svc.mSessionCallback.onPlay();
        assertTrue(svc.mMediaPlayer.isPlaying());
    }

    // a browser from this app's package gets the app_name root
    @Test
    public void browserRoot() {
        start();
        // Connecting from this app's own package must get the root id equal to app_name.
        MediaBrowser b = new MediaBrowser(app, new ComponentName(app, BackgroundAudioService.class),
                new MediaBrowser.ConnectionCallback(), null);
        b.connect();
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.app_name), b.getRoot());
    }

    // another package gets no root
    @Test
    public void rootRefusedToOtherPackage() {
        start();
        // Any other package name gets a null root, so no browser from it can connect.
        assertNull(svc.mImpl.onGetRoot("com.other.app", 1, null));
    }

    // playFromMediaId on a playing player (real-device state checks) replaces it
    @Test
    public void playFromMediaIdReplacesPlayer() {
        // The media id is a raw resource id as a string; rawIds[0] is track 1.
        start();
        svc.mSessionCallback.onPlay();
        MediaPlayer old = svc.mMediaPlayer;
        // With device-like checks on, replacing a playing player must end the old one and prepare
        // a new one with a data source.
        shadowOf(old).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        svc.mSessionCallback.onPlayFromMediaId(String.valueOf(SongData.rawIds[0]), null);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(svc.mMediaPlayer).getState());
        assertNotNull(shadowOf(svc.mMediaPlayer).getDataSource());
        assertEquals("Naat (1)", meta().getString(METADATA_KEY_DISPLAY_TITLE));
    }

    // focus denied leaves state and notification alone
    @Test
    public void playWithoutFocusChangesNothing() {
        start();
        // Refused focus must leave no published state, no notification and a player that is
        // prepared but not started.
        shadowOf(am()).setNextFocusRequestResponse(AUDIOFOCUS_REQUEST_FAILED);
        svc.mSessionCallback.onPlay();
        assertNull(svc.mSession.mImpl.getPlaybackState());
        assertNull(note());
        assertFalse(svc.mMediaPlayer.isPlaying());
        // Skipping in this state also leaves the index at 0.
        svc.mSessionCallback.onSkipToNext();
        assertEquals(0, svc.mCurrentIndex);
        svc.mSessionCallback.onSkipToPrevious();
        assertEquals(0, svc.mCurrentIndex);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(svc.mMediaPlayer).getState());
    }

    // play before the browser connects, or with no state published yet, sends nothing
    @Test
    public void playWithoutControllerOrStateDoesNothing() {
        start();
        // Only created, so the browser has not connected and the first click has no controller to
        // send through.
        Playing p = Robolectric.buildActivity(Playing.class).create().get();
        View play = p.findViewById(R.id.playbutton);
        play.performClick();
        assertEquals(0, p.playbackState);
        // Focus is refused before the looper runs the connection; the two later clicks then leave
        // the player stopped and publish no state.
        shadowOf(am()).setNextFocusRequestResponse(AUDIOFOCUS_REQUEST_FAILED);
        shadowOf(getMainLooper()).idle();
        play.performClick();
        play.performClick();
        assertFalse(svc.mMediaPlayer.isPlaying());
        assertNull(svc.mSession.mImpl.getPlaybackState());
    }
}
