/*
 * Controls playback that runs in BackgroundAudioService instead of in this activity. onCreate
 * reads the saved track index, shows its title and connects a MediaBrowserCompat. Once connected,
 * connectionCallback builds a MediaControllerCompat from the session token, attaches it to the
 * activity and asks the service to play that track. controllerCallback copies the session's
 * playing or paused state into playbackState, which the play button uses to choose between play
 * and pause. Banner and interstitial ads load alongside, and onDestroy unregisters the callback
 * and disconnects the browser.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ComponentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.beautiful.naat.fee.R;
import app.data.songs.SongData;
import com.renrolix.national.song.mili.maghmayaudio.services.BackgroundAudioService;

public class Playing extends AppCompatActivity {
    public LinearLayout playButton;
    public LinearLayout  homeButton;
    public TextView  titleText;
    public ImageButton rateButton, shareButton, moreButton;
    /**
     * Connected in onCreate and disconnected in onDestroy; mediaController exists only after
     * onConnected has run.
     */
    public MediaBrowserCompat mediaBrowser;
    public MediaControllerCompat mediaController;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;
    // playbackState is 1 while playing and 0 otherwise
    public int playbackState, trackIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);

        playButton=findViewById(R.id.playbutton);
        homeButton=findViewById(R.id.homeButton);
        titleText=findViewById(R.id.naattitle);
        rateButton=findViewById(R.id.rateButton);
        shareButton=findViewById(R.id.shareButton);
        moreButton=findViewById(R.id.moreButton);

        SharedPreferences settings =getSharedPreferences("Position", MODE_PRIVATE) ;
        // Noor_playing writes this key before opening this screen; the default is the first track.
        trackIndex = settings.getInt("position", 0);
        titleText.setText(SongData.titles[trackIndex]);


        // The launch extras are passed as root hints, and connectionCallback is told when the
        // connection to BackgroundAudioService succeeds.
        mediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, BackgroundAudioService.class),
                connectionCallback,
                getIntent().getExtras());


        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        // The connection is asynchronous, so until onConnected runs the activity has no media
        // controller and the play button does nothing.
        mediaBrowser.mImpl.connect();

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new PlayingInterstitialListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        adContainer = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(this.bannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display .getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels/density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new PlayingBannerListener(this));

        // The interstitial was requested only moments earlier, so it is shown here only if it has
        // already loaded.
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();

        }
        // Replaces the listener set earlier in onCreate, so PlayingInterstitialListener only
        // receives events fired before this line.
        interstitialAd.setAdListener(new PlayingFollowUpAdListener(this));

        playButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                                MediaControllerCompat controller = MediaControllerCompat.getMediaController(Playing.this);
                // No controller is attached before the browser connects, or when it failed.
                if (controller == null) {
                    return;
                }

                // When idle or paused a tap sends play, otherwise pause. The flag is set right
                // away, so quick repeated taps alternate even before controllerCallback reports
                // the new state.
                if (playbackState == 0) {
                    controller.getTransportControls().play();
                    playbackState = 1;
                } else {
                    // Pause is sent only if the session actually reports STATE_PLAYING; either way
                    // the local flag drops to 0.
                    if (controller.mImpl.getPlaybackState() != null
                            && controller.mImpl.getPlaybackState().mState == PlaybackStateCompat.STATE_PLAYING) {
                        controller.getTransportControls().pause();
                    }
                    playbackState = 0;
                }
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Goes to the launcher without finishing this activity or stopping playback.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try This Naats App");
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Finishing runs onDestroy, which disconnects from the service.
                finish();
            }
        });


    }
    public MediaBrowserCompat.ConnectionCallback connectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    try {
                        // The session token exists only after connecting, so the controller is
                        // built here instead of in onCreate.
                        mediaController = new MediaControllerCompat(Playing.this, mediaBrowser.mImpl.getSessionToken());
                        mediaController.registerCallback(controllerCallback);

                        // Attach the controller to this activity
                        if (Playing.this instanceof ComponentActivity) {
                            MediaControllerCompat.MediaControllerExtraData extraData =
                                    new MediaControllerCompat.MediaControllerExtraData(mediaController);
                            Playing.this.mExtraDataMap.put(MediaControllerCompat.MediaControllerExtraData.class, extraData);
                        }
                        // From API 21 the activity also gets a platform MediaController that wraps
                        // the same session token, so framework media and volume keys reach the
                        // session.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            MediaController frameworkController;
                            if (mediaController != null) {
                                frameworkController = new MediaController(Playing.this, mediaController.mToken.mInner);
                            } else {
                                frameworkController = null;
                            }
                            Playing.this.setMediaController(frameworkController);
                        }

                        // Asks for the track by its raw resource id written as a decimal string,
                        // so the service must accept that form as a media id.
                        MediaControllerCompat.getMediaController(Playing.this).getTransportControls()
                                .playFromMediaId(String.valueOf(SongData.rawIds[trackIndex]), null);
                    } catch (RemoteException e) {
                    }
                }
            };

    public MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
                    // A null state carries nothing to copy, so the flag is left as it is.
                    if (playbackState == null) {
                        return;
                    }
                    // States other than playing and paused, such as buffering or stopped, leave
                    // playbackState unchanged.
                    switch (playbackState.mState) {
                        case PlaybackStateCompat.STATE_PLAYING: {

                            Playing.this.playbackState = 1;
                            break;
                        }
                        case PlaybackStateCompat.STATE_PAUSED: {

                            Playing.this.playbackState = 0;
                            break;
                        }
                    }
                }
            };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mediaController stays null if the browser never connected, so the unregister is guarded.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
        }
        mediaBrowser.mImpl.disconnect();
    }
}
