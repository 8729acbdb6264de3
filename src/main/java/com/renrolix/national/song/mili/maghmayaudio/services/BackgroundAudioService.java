/*
 * Plays a fixed list of bundled raw audio tracks in a background media browser service that is
 * controlled through a media session. Session callbacks, the completion listener, the noisy-audio
 * receiver and audio focus changes all act on the shared mMediaPlayer and mCurrentIndex. Skips and
 * track completion each release the player, move the index, publish metadata and playback state,
 * post the matching notification and then start a newly created player. onCreate restores the
 * saved index, builds a prepared player and the session, and hands the session token to the
 * browser service. onDestroy releases the player, focus, receiver, session and notification.
 */
package com.renrolix.national.song.mili.maghmayaudio.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import app.data.songs.SongData;

import com.beautiful.naat.fee.R;

import java.io.IOException;
import java.util.ArrayList;

public class BackgroundAudioService extends MediaBrowserServiceCompat implements AudioManager.OnAudioFocusChangeListener {
    public MediaSessionCompat mSession;
    public MediaPlayer mMediaPlayer;

    /**
     * Index into the parallel SongData arrays (rawIds, titles, drawableIds) for the track the
     * player holds. It is shared by every callback, restored from preferences in onCreate and
     * shown one-based, so index 2 is published as "Naat (3)".
     */
    public int mCurrentIndex;




    /**
     * Registered in onCreate for ACTION_AUDIO_BECOMING_NOISY and unregistered in onDestroy. It
     * pauses the player and publishes PAUSED with the play notification, as pausing does.
     */
    public BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                showPlayNotification();
            }
        }
    };

    /**
     * Transport controls and media buttons reach the player through these callbacks. Each one that
     * starts sound asks for audio focus first and does nothing if focus is refused.
     */
    public MediaSessionCompat.Callback mSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onPlay() {
            if (!requestAudioFocus()) {
                return;
            }
            // PLAYING and the pause notification are published before start, so the controls
            // already offer Pause. The player must already be prepared, either by
            // MediaPlayer.create or by onPlayFromMediaId.
            mSession.setActive(true);
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            showPauseNotification();
           startPlayback();
        }

        @Override
        public void onPause() {
            // Only a playing player is paused, so a repeated pause request leaves the state and
            // the notification unchanged.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                showPlayNotification();
            }
        }

        @Override
        public void onSkipToNext() {

            // Without focus the current player and index stay as they are.
            if (!requestAudioFocus()) {
                return;
            }
            // The old player is released before the index moves, because each track gets a new
            // player from MediaPlayer.create below.
            mMediaPlayer.release();
            mCurrentIndex++;
            // Wraps past the last track: with 5 tracks, index 4 becomes 5, which equals the
            // length, so it goes back to 0.
            if (mCurrentIndex == SongData.rawIds.length) {
                mCurrentIndex = 0;
            }

            updateMetadata("Naat (" + (mCurrentIndex + 1) + ")", SongData.titles[mCurrentIndex],SongData.drawableIds[mCurrentIndex]);
            mSession.setActive(true);
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            showPauseNotification();
            mMediaPlayer = MediaPlayer.create(BackgroundAudioService.this, SongData.rawIds[mCurrentIndex]);
            startPlayback();

        }

        @Override
        public void onSkipToPrevious() {

            if (!requestAudioFocus()) {
                return;
            }
            mMediaPlayer.release();
            mCurrentIndex--;
            // Wraps before the first track: index 0 becomes -1 and then length - 1, the last
            // track.
            if (mCurrentIndex == -1) {
                mCurrentIndex = SongData.rawIds.length - 1;
            }

            updateMetadata("Naat (" + (mCurrentIndex + 1) + ")", SongData.titles[mCurrentIndex],SongData.drawableIds[mCurrentIndex]);
            mSession.setActive(true);
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            showPauseNotification();
            mMediaPlayer = MediaPlayer.create(BackgroundAudioService.this, SongData.rawIds[mCurrentIndex]);
            startPlayback();

        }


        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            try {
                // The media id is the decimal text of a raw resource id, and that resource is
                // opened as a file descriptor range inside the packaged resources.
                AssetFileDescriptor afd = getResources().openRawResourceFd(Integer.valueOf(mediaId));
                if (afd == null) {
                    return;
                }
                try {
                    // setDataSource only works on an idle player, and one from MediaPlayer.create
                    // is already prepared. In that case it throws IllegalStateException, so the
                    // player is released and replaced with a freshly configured one before the
                    // second try.
                    mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } catch (IllegalStateException e) {
                    mMediaPlayer.release();
                    initMediaPlayer();
                    mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
                afd.close();
                // The metadata and the later skips follow the track that was prepared.
                for (int k = 0; k < SongData.rawIds.length; k++) {
                    // If no raw id matches, mCurrentIndex keeps its old value and the metadata
                    // below describes that earlier track.
                    if (SongData.rawIds[k] == Integer.valueOf(mediaId)) {
                        mCurrentIndex = k;
                    }
                }
                updateMetadata("Naat (" + (mCurrentIndex + 1) + ")", SongData.titles[mCurrentIndex],SongData.drawableIds[mCurrentIndex]);
                // prepare runs synchronously and playback does not start here; a later onPlay
                // starts it. An IOException from opening, setting or preparing ends the call
                // without any change to state or notification.
                mMediaPlayer.prepare();

            } catch (IOException ex) {
                return;
            }
        }
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            "command_example".equalsIgnoreCase(command);
        }

        @Override
        public void onSeekTo(long pos) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // Read the shared position

        SharedPreferences sharedPrefs = getSharedPreferences ("Position", MODE_PRIVATE);
        // The index is stored under key "position" in the private "Position" preferences file and
        // defaults to 0 when nothing is stored.
        mCurrentIndex = sharedPrefs.getInt("position",0);
        Log.e("Service","onCreate");


        initMediaPlayer();
         // Creates a prepared player for the saved track, so the first play can start without
         // calling prepare. The player from initMediaPlayer is released first.
         mMediaPlayer.release();
         mMediaPlayer = MediaPlayer.create(this, SongData.rawIds[mCurrentIndex]);
        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        // The session is created on the application context with the MediaButtonReceiver component
        // so media buttons can be routed to it. mSessionCallback is attached before any command
        // can arrive.
        mSession = new MediaSessionCompat(getApplicationContext(), "Tag", mediaButtonReceiver, null);
        mSession.setCallback(mSessionCallback);

        // Enable callbacks from MediaButtons and TransportControls

        mSession.mImpl.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);

        // Media button events sent to this pending intent go to MediaButtonReceiver, which
        // forwards them to this service, where onStartCommand hands them to the session.
        PendingIntent mbrIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0);
        mSession.mImpl.setMediaButtonReceiver(mbrIntent);

        // Hand the session token to the browser service, which accepts it only once
        MediaSessionCompat.Token token = mSession.getSessionToken();
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        if (mSessionToken != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        mSessionToken = token;
        mImpl.setSessionToken(token);
        // The receiver stays registered for the whole life of the service and is unregistered in
        // onDestroy.
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(mNoisyReceiver, filter);

    }

    /**
     * Builds an idle player that holds a partial wake lock while playing, uses the music stream,
     * plays at full volume and does not loop. Callers must give it a data source and prepare it
     * before start.
     */
    public final void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setVolume(1.0f, 1.0f);
        mMediaPlayer.setLooping(false);

    }

    /**
     * Runs from the completion listener. Unlike skip-next, the end of the list does not wrap: with
     * 5 tracks, finishing index 4 makes the index 5, which equals the length, so the service stops
     * instead of playing track 0.
     */
    public void onTrackCompleted(){
        Log.e("Service","Completion is CALLED");

        // If focus is refused, the finished player is kept and the index does not move.
        if (!requestAudioFocus()) {
            return;
        }
        if(mMediaPlayer != null){
            Log.e("Service","Completion is CALLED");
            mMediaPlayer.release();
        }

        mCurrentIndex++;
        if (mCurrentIndex == SongData.rawIds.length) {
            Log.e("Service","Media Player stops. Service Kill process. Reason: Completion ");
            // Already released above, so onDestroy must not stop it again.
            mMediaPlayer = null;
            // Removes the foreground notification and ends the service, which then runs onDestroy.
            stopForeground(true);
            stopSelf();
        } else {

            // Same sequence as a skip: publish metadata and PLAYING, post the pause notification,
            // then create and start the next track's player.
            updateMetadata("Naat (" + (mCurrentIndex + 1) + ")", SongData.titles[mCurrentIndex],SongData.drawableIds[mCurrentIndex]);
            mSession.setActive(true);
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            showPauseNotification();
            mMediaPlayer = MediaPlayer.create(BackgroundAudioService.this, SongData.rawIds[mCurrentIndex]);
            startPlayback();
        }


    }

    /**
     * Each track gets a new MediaPlayer, so the wake mode and the completion listener have to be
     * set again every time.
     */
    public void startPlayback(){
        mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mMediaPlayer.start();
        // The listener is set after start. When this track completes, onTrackCompleted either
        // moves on to the next track or stops the service.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onTrackCompleted();
            }
        });

    }

    /**
     * title and subtitle become the display title and subtitle, albumArtResId is decoded for both
     * album art and art, and the display icon is a fixed drawable. The track number is
     * mCurrentIndex + 1 and the track count is SongData.titles.length, so callers must set the
     * index first.
     */
    public final void updateMetadata(final String title, String subtitle, int albumArtResId) {
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                BitmapFactory.decodeResource(getResources(), R.drawable.junaid));
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                BitmapFactory.decodeResource(getResources(), albumArtResId));
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART,
                BitmapFactory.decodeResource(getResources(), albumArtResId));
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle);
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, mCurrentIndex+1);
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, SongData.titles.length);
        mSession.mImpl.setMetadata(new MediaMetadataCompat(metadataBuilder.mBundle));
    }

    /**
     * Publishes the state with the actions controllers may offer: play/pause, next and previous
     * always, plus PAUSE when playing and PLAY otherwise. For STATE_PAUSED the mask gets
     * ACTION_PLAY, so the session accepts a play command. The position is unknown, the speed is 0
     * and the update time is now.
     */
    public final void setPlaybackState(int state) {
        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            actions |= PlaybackStateCompat.ACTION_PAUSE;
        } else {
            actions |= PlaybackStateCompat.ACTION_PLAY;
        }
        mSession.mImpl.setPlaybackState(new PlaybackStateCompat(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0L, 0.0f,
                actions, 0, null, SystemClock.elapsedRealtime(), customActions, -1L, null));

    }

    /**
     * Posts the notification shown while paused, with Play, Previous and Next actions in that
     * order, and the compact view shows action 0, Play. It uses id 1, as showPauseNotification
     * does, so each replaces the other and onDestroy cancels either one.
     */
    public final void showPlayNotification() {

        NotificationCompat.Builder builder = MediaStyleHelper.from(this, mSession);
        NotificationCompat.Action play = new NotificationCompat.Action(android.R.drawable.ic_media_play,
                "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_PLAY_PAUSE));
        builder.mActions.add(play);
        NotificationCompat.Action prev = new NotificationCompat.Action(android.R.drawable.ic_media_previous,
                "Previous", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        builder.mActions.add(prev);
        NotificationCompat.Action next = new NotificationCompat.Action(android.R.drawable.ic_media_next,
                "Next", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        builder.mActions.add(next);

        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
        style.mActionsToShowInCompact = new int[]{0};
        style.mToken = mSession.getSessionToken();
        builder.setStyle(style);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.mNotification.icon = R.drawable.junaid;
            builder.mColor = getResources().getColor(R.color.colorPrimary);
        } else {
            builder.mNotification.icon = R.drawable.junaid;
        }

        NotificationManagerCompat nm = new NotificationManagerCompat(this);
        // On Android 8 and later the notification needs a channel, so the silent channel, with no
        // lights or badge, is created on every call before notifying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id_1", "my_channel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("This is my channel");
            channel.enableLights(false);
            channel.setSound(null, null);
            channel.setShowBadge(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.mNotificationManager.createNotificationChannel(channel);
            }
        }
        nm.notify(1, builder.build());
    }


    /**
     * Notification shown while playing. Its first action is Pause instead of Play, and it sends
     * the same ACTION_PLAY_PAUSE key; the session maps that key to onPlay or onPause from the
     * playback state it last published.
     */
    public final void showPauseNotification() {

        NotificationCompat.Builder builder = MediaStyleHelper.from(this, mSession);
        NotificationCompat.Action play = new NotificationCompat.Action(android.R.drawable.ic_media_pause,
                "Pause", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_PLAY_PAUSE));
        builder.mActions.add(play);
        NotificationCompat.Action prev = new NotificationCompat.Action(android.R.drawable.ic_media_previous,
                "Previous", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        builder.mActions.add(prev);
        NotificationCompat.Action next = new NotificationCompat.Action(android.R.drawable.ic_media_next,
                "Next", MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        builder.mActions.add(next);

        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
        style.mActionsToShowInCompact = new int[]{0};
        style.mToken = mSession.getSessionToken();
        builder.setStyle(style);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.mNotification.icon = R.drawable.junaid;
            builder.mColor = getResources().getColor(R.color.colorPrimary);
        } else {
            builder.mNotification.icon = R.drawable.junaid;
        }

        NotificationManagerCompat nm = new NotificationManagerCompat(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id_1", "my_channel",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("This is my channel");
            channel.enableLights(false);
            channel.setSound(null, null);
            channel.setShowBadge(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.mNotificationManager.createNotificationChannel(channel);
            }
        }
        nm.notify(1, builder.build());
    }


    /**
     * Receives changes for the focus taken in requestAudioFocus. A duck lowers the volume to 0.3
     * and a later gain restores 1.0, so volume is the only thing a transient duck changes.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mMediaPlayer == null)
                    return;
                else if (!mMediaPlayer.isPlaying()) {
                    Log.e("Service" ,"Audio Focus Change Listener AUDIOFOCUS GAIN if (not Playing) then calls ostartCustom or calls on start.");
                }
                mMediaPlayer.setVolume(1.0f, 1.0f);
                Log.e("Service" ,"Audio Focus Change Listener AUDIOFOCUS GAIN if (not null) Increase Volume");

                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // After a permanent loss the player is stopped and then prepared again, so a later
                // onPlay can call start on it; a failed prepare is only logged.
                if (mMediaPlayer.isPlaying()){
                    mMediaPlayer.stop();
                    try {
                        mMediaPlayer.prepare();
                    } catch (IOException e) {
                        Log.e("Service", "Prepare after AUDIOFOCUS LOSS failed", e);
                    }
                    setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    showPlayNotification();
                    Log.e("Service" ,"Audio Focus Change Listener AUDIOFOCUS LOSS if (Playing) then stop.");
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time: pause playback
                mMediaPlayer.pause();
                // Publishes PAUSED with the play notification, as a pause command does; a
                // transient pause keeps the playback position.
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                showPlayNotification();
                Log.e("Service" ,"Audio Focus Change Listener AUDIOFOCUS LOSS_TRANSIENT pause");

                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but O.K. to keep playing
                // at an attenuated level
                if (mMediaPlayer == null)
                    return;
                mMediaPlayer.setVolume(0.3f, 0.3f);
                Log.e("Service" ,"Audio Focus Change Listener AUDIOFOCUS LOSS_TRANSIENT_CAN_DUCK if (not null) then reduce volume");

                break;
        }
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Only this app's own package gets a browsable root
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            // The root id is the app name string, with no extras. Any other package gets null,
            // which refuses its connection.
            return new BrowserRoot(getString(R.string.app_name), null);
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Media button intents started through MediaButtonReceiver are dispatched here to the
        // session, which then calls mSessionCallback.
        MediaButtonReceiver.handleIntent(mSession, intent);
        Log.e("Service","Started Command");


        // A start intent with the action "STOP_ACTION" ends the service; a null intent or one
        // without an action skips this check.
        if (intent != null && intent.getAction()!=null && intent.getAction().equals("STOP_ACTION")) {
            Log.e("Service","STOP_ACTION");
            stopForeground(true);
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("Service", "Destroy");

        // Service is being stopped so stop playback
        if (mMediaPlayer != null) {
            // This is skipped when the player is null, as it is after the last track completes.
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus, the noisy receiver and the session are released here, matching where
        // requestAudioFocus and onCreate acquired them.
        am.abandonAudioFocus(this);
        unregisterReceiver(mNoisyReceiver);
        mSession.mImpl.release();
        // Cancel the persistent notification.

        NotificationManagerCompat nm = new NotificationManagerCompat(this);
        // Removes notification id 1. On KitKat and earlier, a cancel task for the same id is also
        // queued to the side channel.
        nm.mNotificationManager.cancel(null, 1);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            nm.pushSideChannelQueue(new NotificationManagerCompat.CancelTask(nm.mContext.getPackageName(), 1, null));

        }
    }


    /**
     * Asks for permanent focus on the music stream with this service as the listener and returns
     * true only when it is granted; each caller returns early on false.
     */
    public final boolean requestAudioFocus()
    {
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        return am.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

}
