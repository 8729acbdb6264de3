/*
 * Robolectric tests cover the launch path through the splash screen and MainActivity's song list,
 * row picking, menu intents and its permission, privacy, rate and exit dialogs. main() builds a
 * fully set-up list screen. latestDialog idles the main looper before reading the newest dialog,
 * so dialogs posted during setup are shown first, and press idles after a click so that work
 * posted by the button's listener runs before the asserts.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.songs.SongData;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.MobileAdsSettingService;

import com.beautiful.naat.fee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Text the share and rate intents must carry.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.beautiful.naat.fee";
    Application app = RuntimeEnvironment.getApplication();

    MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    AlertDialog latestDialog() {
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void launchFromManifestReachesSongList() throws Exception {
        // Resolving the launch intent from the manifest checks that the launcher entry really
        // opens the splash screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        // The second splash must reuse the ad settings the first one initialised.
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        MobileAdsSettingService initialised = MobileAdsSettingManager.getInstance().settingService;
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame(initialised, MobileAdsSettingManager.getInstance().settingService);
        // the second splash is left at once: only the first opens MainActivity, after about 3 s
        again.pause().stop().destroy();
        List<Intent> started = new ArrayList<>();
        // The splash delay runs on the real clock, not the paused looper, so the test polls every
        // 100 ms for up to 100 rounds (about 10 s) for the first start.
        for (int t = 0; t < 100 && started.size() < 1; t++) {
            Thread.sleep(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) started.add(next);
        }
        // One more second must start nothing, which proves the destroyed second splash opened no
        // list.
        Thread.sleep(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, started.size());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started.get(0)).setup().get();
        assertEquals(38, main.listView.getCount());
    }

    @Test
    public void songListShowsEveryTitleAndBanner() {
        // Titles, raw ids and drawable ids are parallel arrays and must have the same length.
        assertEquals(SongData.titles.length, SongData.rawIds.length);
        assertEquals(SongData.titles.length, SongData.drawableIds.length);
        MainActivity a = main();
        assertEquals(38, a.listView.getAdapter().getCount());
        // Row 37 is the last of the 38; its heading must show titles[37].
        View row = a.listView.getAdapter().getView(37, null, a.listView);
        assertEquals(SongData.titles[37], ((TextView) row.findViewById(R.id.headingtext)).getText().toString());
        assertTrue(((FrameLayout) a.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void pickingRowStoresIndexAndOpensPlayer() {
        MainActivity a = main();
        // Picking row 4 must store 4 in the same "Position" preferences that the player reads.
        shadowOf(a.listView).performItemClick(4);
        assertEquals(4, a.getSharedPreferences("Position", 0).getInt("position", -1));
        assertEquals(Noor_playing.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionReasonsOkRequestsPhoneState() {
        MainActivity a = main();
        // The reasons dialog appears at startup while READ_PHONE_STATE is not granted.
        AlertDialog d = latestDialog();
        assertEquals("Reasons for permissions", shadowOf(d).getTitle().toString());
        // OK must request exactly READ_PHONE_STATE with request code 1.
        press(d, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
    }

    @Test
    public void noPermissionDialogOnceGranted() {
        // Granted before setup, so no dialog must be shown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuSharesShowsMoreAppsAndRates() {
        ShadowActivity a = shadowOf(main());
        a.clickMenuItem(R.id.Share_App);
        Intent chooser = a.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        a.clickMenuItem(R.id.MoreApp);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                a.getNextStartedActivity().getDataString());
        a.clickMenuItem(R.id.Rate_Us);
        assertEquals(STORE, a.getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyPolicyLocksOrientationUntilDismissed() {
        MainActivity a = main();
        // Opening the privacy policy must show a dialog with the icon, the app name, the opt-in
        // message and a TextView as its custom view.
        shadowOf(a).clickMenuItem(R.id.PrivcyAndPolices);
        AlertDialog d = latestDialog();
        ShadowAlertDialog shown = shadowOf(d);
        assertTrue(d.isShowing());
        assertEquals(R.drawable.icon, shown.getIconId());
        assertEquals(a.getString(R.string.app_name), shown.getTitle().toString());
        assertEquals(a.getString(R.string.optin_message), shown.getMessage().toString());
        assertTrue(shown.getView() instanceof TextView);
        // The screen stays locked to portrait while the dialog shows, and OK returns it to user
        // orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, a.getRequestedOrientation());
    }

    @Test
    public void backOpensRateDialogWithRecommendedApp() {
        MainActivity a = main();
        // Back opens the rate dialog instead of leaving the screen.
        a.onBackPressed();
        AlertDialog d = latestDialog();
        RecyclerView list = d.findViewById(R.id.rv_recommended_apps);
        // The recommended list has a single row, the star item, and tapping it opens the store
        // page.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(a.getString(R.string.star_ad), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        assertEquals(STORE, shadowOf(a).getNextStartedActivity().getDataString());
        // The neutral button opens the store through the market scheme.
        press(d, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://details?id=com.beautiful.naat.fee", shadowOf(a).getNextStartedActivity().getDataString());
        // A second back shows the dialog again, and its positive button finishes the activity.
        a.onBackPressed();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitMenuNoOnlyDismisses() {
        MainActivity a = main();
        shadowOf(a).clickMenuItem(R.id.btn_exit);
        AlertDialog d = latestDialog();
        assertTrue(d.isShowing());
        // No only closes the exit dialog; the activity keeps running.
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
    }
}
