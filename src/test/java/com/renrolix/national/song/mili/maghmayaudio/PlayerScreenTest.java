/*
 * Robolectric tests of the Noor_playing player screen: the track it plays comes from the index
 * stored in the "Position" preferences, and the tests check play and pause, seeking, the progress
 * text, the ends of the list, the interstitial, incoming calls, the lifecycle and the star, share
 * and back links. Each test stores an index, then builds the screen through open(), which keeps
 * the controller for lifecycle steps. assertPlaying checks the player, the button icon and the
 * equalizer animation together.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;

import app.data.songs.SongData;
import com.google.android.gms.ads.InterstitialAd;

import com.beautiful.naat.fee.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    /**
     * Store path without a scheme, so the tests can add https for the share text or http for the
     * web fallback.
     */
    static final String STORE = "play.google.com/store/apps/details?id=com.beautiful.naat.fee";
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<Noor_playing> controller;

    @Before
    public void media() {
        // Every data source reports 125000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
    }

    @After
    public void noFill() {
        // Resets the static fill flag so that a later test does not get a loaded ad.
        InterstitialAd.fill = false;
    }

    Noor_playing open(int index) {
        // commit writes at once, so the index is stored before onCreate reads it.
        app.getSharedPreferences("Position", 0).edit().putInt("position", index).commit();
        controller = Robolectric.buildActivity(Noor_playing.class).setup();
        return controller.get();
    }

    static int res(View v) {
        // Resource id that a view's background drawable was created from, used to tell the play
        // and pause icons apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static void assertPlaying(Noor_playing p, boolean playing) {
        assertEquals(playing, p.mediaPlayer.isPlaying());
        assertEquals(playing ? R.drawable.pause_btn : R.drawable.play, res(p.playButton));
        assertEquals(playing, p.equalizerView.getAnimation() != null);
    }

    @Test
    public void playerPlaysStoredTrackAndToggles() {
        Noor_playing p = open(4);
        assertEquals("5: " + SongData.titles[4], p.titleText.getText().toString());
        assertEquals(R.drawable.junaid, res(p.coverImage));
        assertPlaying(p, true);
        // The duration is 125000 ms, which is 2 min and 5 s, shown with seconds not zero-padded.
        assertEquals("2 : 5 ", p.durationText.getText().toString());
        // 10.5 s of looper time lets the progress updater run; the text shows the time left. For
        // example, 114500 ms left gives "1 : 54 ".
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10500));
        int left = 125000 - p.currentPosition;
        // Less than 115000 ms left means the position has moved on by more than 10000 ms.
        assertTrue(left < 115000);
        assertEquals(left / 60000 + " : " + left / 1000 % 60 + " ", p.currentTimeText.getText().toString());
        // A user seek to 60000 must move the player to exactly that position.
        shadowOf(p.seekBar).getOnSeekBarChangeListener().onProgressChanged(p.seekBar, 60000, true);
        shadowOf(getMainLooper()).idle();
        assertEquals(60000, p.mediaPlayer.getCurrentPosition());
        p.playButton.performClick();
        assertPlaying(p, false);
        p.playButton.performClick();
        assertPlaying(p, true);
        // Completion shows the play icon again, stops the animation and resets the seek bar to 0.
        shadowOf(p.mediaPlayer).invokeCompletionListener();
        assertEquals(R.drawable.play, res(p.playButton));
        assertNull(p.equalizerView.getAnimation());
        assertEquals(0, p.seekBar.getProgress());
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() {
        // Index 36 steps to 37, the last track; one more next only shows a toast and keeps track
        // 38.
        Noor_playing p = open(36);
        p.nextButton.performClick();
        assertEquals("38: " + SongData.titles[37], p.titleText.getText().toString());
        assertPlaying(p, true);
        p.nextButton.performClick();
        assertEquals("Sorry! There Are No More Audios.", ShadowToast.getTextOfLatestToast());
        assertEquals("38: " + SongData.titles[37], p.titleText.getText().toString());
        p = open(1);
        // From index 1, the first previous goes to 0 and the second only shows a toast, with
        // playback still on track 1.
        p.previousButton.performClick();
        p.previousButton.performClick();
        assertEquals("You Are Already On First Audio", ShadowToast.getTextOfLatestToast());
        assertEquals("1: " + SongData.titles[0], p.titleText.getText().toString());
        assertPlaying(p, true);
    }

    @Test
    public void interstitialTriedOnEverySixthIndex() {
        // With fill set, moving from index 4 to 5 leaves a loaded ad and playback going on, and
        // moving on to 6 leaves the play icon showing.
        InterstitialAd.fill = true;
        Noor_playing p = open(4);
        p.nextButton.performClick();
        assertTrue(p.interstitialAd.isLoaded());
        assertEquals(R.drawable.pause_btn, res(p.playButton));
        p.nextButton.performClick();
        assertEquals(R.drawable.play, res(p.playButton));
    }

    @Test
    public void ringingLeavingAndBackStopPlayback() {
        Noor_playing p = open(0);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call must pause playback and show the play icon.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(p.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, res(p.playButton));
        p.playButton.performClick();
        // Pausing the activity stops playback; after resume, back stops the player and finishes
        // the screen.
        controller.pause();
        assertPlaying(p, false);
        controller.resume();
        p.playButton.performClick();
        p.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(p.mediaPlayer).getState());
        assertTrue(p.isFinishing());
        // destroy frees the player and ends progress updates and call watching
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p.mediaPlayer).getState());
        assertFalse(p.handler.hasCallbacks(p.progressUpdater));
        // The pause icon is set by hand so that a call handled after destroy would show as a
        // change; none must happen.
        p.playButton.setBackgroundResource(R.drawable.pause_btn);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(R.drawable.pause_btn, res(p.playButton));
    }

    @Test
    public void starShareAndBackLinks() {
        Noor_playing p = open(0);
        p.starButton.performClick();
        // Star shows the feedback toast and opens the store through the market scheme.
        assertEquals("Suggest us, how can we make this app better?", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.beautiful.naat.fee", shadowOf(p).getNextStartedActivity().getDataString());
        p.downloadButton.performClick();
        Intent send = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        p.backButton.performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void starOpensWebStoreWithoutMarketApp() {
        // Only the http store intent resolves, to a registered browser activity.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, starting an intent that nothing resolves fails, so star must
        // fall back to the http store page.
        shadowOf(app).checkActivities(true);
        Noor_playing p = open(0);
        p.starButton.performClick();
        assertEquals("http://" + STORE, shadowOf(p).getNextStartedActivity().getDataString());
    }
}
