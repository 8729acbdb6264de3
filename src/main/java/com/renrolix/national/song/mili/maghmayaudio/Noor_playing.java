/*
 * Plays one bundled audio track at a time in the foreground with its own MediaPlayer, using
 * currentIndex to index SongData's parallel arrays of raw ids, cover drawables and titles. The
 * starting index comes from the "position" value in the "Position" preferences. togglePlayback
 * starts or pauses the player, fills in the duration label and schedules progressUpdater, which
 * refreshes the remaining-time label and seek bar every 100 ms. The next and previous buttons
 * release the player, move the index within the array bounds, build a fresh player through
 * loadTrack and start it. A phone-state listener and the lifecycle callbacks pause playback, and
 * the background button saves the index and hands over to Playing.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.beautiful.naat.fee.R;
import app.data.songs.SongData;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import java.util.concurrent.TimeUnit;

public class Noor_playing extends AppCompatActivity {
    public ImageView backButton;
    public MediaPlayer mediaPlayer;
    public ImageButton playButton;
    public ImageButton nextButton;
    public ImageButton previousButton;
    public EqualizerView equalizerView;
    public EqualizerView equalizerView2;
    public ImageView coverImage;
    public TextView titleText;
    public SeekBar seekBar;
    public TextView durationText;
    public TextView currentTimeText;
    public Button backgroundButton;
    /**
     * Track length in milliseconds, read in togglePlayback; progressUpdater subtracts the current
     * position from it to get remainingTime.
     */
    public int duration;
    public int remainingTime;
    /**
     * Index into every SongData array. The next and previous handlers keep it between 0 and
     * drawableIds.length - 1, so rawIds and titles need at least as many entries as drawableIds.
     */
    public int currentIndex;
    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ImageButton downloadButton;
    public ImageButton starButton;
    /**
     * Last playback position in milliseconds, sampled by progressUpdater.
     */
    public int currentPosition;
    /**
     * Created with the activity on the main thread, so progressUpdater runs there and may update
     * views directly.
     */
    public Handler handler = new Handler();
    public PhoneStateListener phoneStateListener;
    @Override
    public void onBackPressed() {
        AdView.a();
        // Stops playback and closes the screen without calling the default back handling.
        mediaPlayer.stop();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noor_playing);
        Window window = getWindow();
        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new NoorInterstitialListener(this));
        // Loading is asynchronous; the end of onCreate shows the interstitial only if it has
        // already finished loading.
        loadInterstitialAd();
        adContainer = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(bannerAd);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive banner width is in density-independent pixels, e.g. 1080 px at density
        // 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels/density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new NoorBannerListener(this));
        playButton= findViewById(R.id.play);
        previousButton= findViewById(R.id.previous);
        nextButton=findViewById(R.id.next);
        coverImage=findViewById(R.id.imageView);
        starButton=findViewById(R.id.star_btn);
        downloadButton=findViewById(R.id.download_btn);
        backgroundButton=findViewById(R.id.background_button);
        titleText=findViewById(R.id.text_title);
        seekBar=findViewById(R.id.seekBar);
        durationText=findViewById(R.id.tvduration);
        currentTimeText=findViewById(R.id.tvcurrenttime);
        equalizerView=findViewById(R.id.equalizer_view);
        equalizerView2=findViewById(R.id.equalizer_view1);
        backButton=findViewById(R.id.back_btn);
        SharedPreferences settings =getSharedPreferences("Position", MODE_PRIVATE);
        // Defaults to the first track when nothing was saved; the background button writes this
        // key and Playing reads it.
        currentIndex = settings.getInt("position", 0);
        // MediaPlayer.create returns an already prepared player, so it can be started and asked
        // for its duration straight away.
        mediaPlayer=MediaPlayer.create(this,SongData.rawIds[currentIndex]);
        coverImage.setBackgroundResource(SongData.drawableIds[currentIndex]);
        // Titles are numbered from 1, e.g. index 0 is shown as "1: " followed by its title.
        titleText.setText((currentIndex+1)+": "+SongData.titles[currentIndex]);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Only a ringing call pauses playback; other call states change nothing here, and
                // playback is not resumed when the call ends.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    mediaPlayer.pause();
                    playButton.setBackgroundResource(R.drawable.play);
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // getSystemService may return null, in which case calls are simply not watched.
        if(telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        starButton.startAnimation(startAnimation);
        starButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Noor_playing.this, "Suggest us, how can we make this app better?", Toast.LENGTH_LONG).show();
                // The market: scheme opens the store app; when no activity handles it, the catch
                // opens the web store page for the same package id.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags keep the store out of this task's history and open it as a separate
                // document.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException ignored) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Shares a plain-text store link through the system chooser.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try This Naats App");
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Closes only this screen; onPause and onDestroy then pause and release the
                // player.
                finish();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The old player is released first because loadTrack assigns a new one to
                // mediaPlayer. At the last index the same track is reloaded, and a toast explains
                // there is no next one.
                mediaPlayer.release();
                if(currentIndex==(SongData.drawableIds.length  -1))
                    Toast.makeText(getApplicationContext(),"Sorry! There Are No More Audios."  , Toast.LENGTH_SHORT ).show();
                else
                    currentIndex+=1;
                loadTrack();
                // The freshly created player is not playing, so togglePlayback starts it.
                togglePlayback();
                // Passes the new index, so moving to index 6 or 12 can bring up the interstitial.
                maybeShowInterstitial(currentIndex);
                // Completion listeners belong to a single player instance, so each new player
                // needs its own; it resets the button, the bars and the seek bar.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton.setBackgroundResource(R.drawable.play);
                        equalizerView.stopBars();
                        equalizerView2.stopBars();
                        seekBar.setProgress(0);
                    }
                });
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Same release-then-reload order as the next button; at index 0 the first track is
                // reloaded and restarted.
                mediaPlayer.release();
                if(currentIndex==0)
                    Toast.makeText(getApplicationContext(), "You Are Already On First Audio", Toast.LENGTH_SHORT).show();
                else
                    currentIndex-=1;
                loadTrack();
                togglePlayback();
                maybeShowInterstitial(currentIndex);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton.setBackgroundResource(R.drawable.play);
                        equalizerView.stopBars();
                        equalizerView2.stopBars();
                        seekBar.setProgress(0);
                    }
                });
            }
        });
        backgroundButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(Noor_playing .this, Playing.class);
                SharedPreferences settings = getSharedPreferences("Position", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // The index is saved before starting Playing, which reads the same key in its
                // onCreate.
                editor.putInt("position",currentIndex);
                editor.commit();
                startActivity(intent);
                // Closing this screen runs onPause and onDestroy, which pause and release this
                // player so it does not keep playing alongside Playing.
                finish();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressChanged, boolean fromUser) {
                // Only user drags seek; updates made by progressUpdater arrive with fromUser false
                // and are ignored, so the player is not sent back to the position just read.
                if(mediaPlayer!=null && fromUser) {
                    mediaPlayer.seekTo(progressChanged);
                    seekBar.setMax(mediaPlayer.getDuration());
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setBackgroundResource(R.drawable.play);
                equalizerView.stopBars();
                equalizerView2.stopBars();
                seekBar.setProgress(0);
            }
        });
        // Starts the saved track as soon as the screen opens.
        togglePlayback();
        seekBar.setMax(mediaPlayer.getDuration());
        // Shows the interstitial only if it finished loading during onCreate.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    // Updates the remaining time and seek bar every 100 ms until the track is near its end
    public Runnable progressUpdater= new Runnable(){
        @Override
        public void run() {
            currentPosition=mediaPlayer.getCurrentPosition();
            int finalduration=mediaPlayer.getDuration();
            // Within the last 100 ms the seek bar is reset and the runnable stops posting itself,
            // e.g. duration 180000 and position 179950 gives 180050, which ends the loop.
            if(finalduration<currentPosition+100)
                seekBar.setProgress(0);
            else {
                // The label shows the time left without zero padding, e.g. 125400 ms left is 2
                // minutes and 125 - 120 = 5 seconds, so "2 : 5 ".
                remainingTime=duration-currentPosition;
                currentTimeText.setText(String.format("%d : %d ",
                        TimeUnit.MILLISECONDS.toMinutes(remainingTime),
                        TimeUnit.MILLISECONDS.toSeconds(remainingTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingTime))));

                seekBar.setProgress(currentPosition);

                // Runs again after 100 ms as long as the track has not neared its end.
                handler.postDelayed(this, 100);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback and the equalizer animation stop before the listeners are removed and the
        // player is freed.
        equalizerView.stopBars();
        equalizerView2.stopBars();
        mediaPlayer.pause();
        // The progress updates and the call watching end with the screen, then the player is freed.
        handler.removeCallbacks(progressUpdater);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        mediaPlayer.release();
    }
    @Override
    public void onPause() {
        super.onPause();
        // onPause runs whenever another activity covers this screen, so playback pauses then, and
        // the button shows play so the next tap resumes.
        playButton.setBackgroundResource(R.drawable.play);
        equalizerView.stopBars();
        equalizerView2.stopBars();
        mediaPlayer.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Pauses again in onStop and shows the play icon.
        mediaPlayer.pause();
        playButton.setBackgroundResource(R.drawable.play);
    }
    /**
     * Builds a prepared player for currentIndex and updates the cover and title. It neither starts
     * playback nor sets a completion listener, so callers do both, and they must release the
     * previous player before calling it.
     */
    public void loadTrack(){
        mediaPlayer = MediaPlayer.create(this, SongData.rawIds[currentIndex]);
        coverImage.setBackgroundResource(SongData.drawableIds[currentIndex]);
        titleText.setText((currentIndex+1)+": "+SongData.titles[currentIndex]);
        // The new player is idle, so the button offers play.
        playButton.setBackgroundResource(R.drawable.play);
    }
    // Shows the interstitial on every sixth track if one is loaded
    public void maybeShowInterstitial(int currentIndex) {

        // Index 0, 6, 12 and so on qualify; index 5 does not, since 5 % 6 is 5. The parameter
        // shadows the field of the same name.
        if(currentIndex % 6 == 0  && interstitialAd.isLoaded()) {
            interstitialAd.show();
            playButton.setBackgroundResource(R.drawable.play);

        }
    }
    /**
     * Sets the seek bar range and the duration label, schedules progressUpdater, then switches
     * play and pause based on isPlaying, updating the equalizer bars and the button icon to match.
     */
    public void togglePlayback(){
        seekBar.setProgress(1);
        handler.postDelayed(progressUpdater,100);
        seekBar.setMax(mediaPlayer.getDuration());
        duration = mediaPlayer.getDuration();
        Toast.makeText(this,""+ duration, Toast.LENGTH_SHORT);
        // Formats the duration without zero padding, e.g. 245000 ms is 4 minutes and 245 - 240 = 5
        // seconds, so "4 : 5 ".
        durationText.setText(String.format("%d : %d ",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

        if(mediaPlayer.isPlaying()){
            equalizerView.stopBars();
            equalizerView2.stopBars();
            mediaPlayer.pause();
            playButton.setBackgroundResource(R.drawable.play);
        }else{
            equalizerView.animateBars();
            equalizerView2.animateBars();
            mediaPlayer.start();
            playButton.setBackgroundResource(R.drawable.pause_btn);
        }
    }
    public void loadInterstitialAd() {
        // Starts an asynchronous load; isLoaded stays false until it completes.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
