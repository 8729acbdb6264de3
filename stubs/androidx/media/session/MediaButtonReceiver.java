// Stand-in for AndroidX MediaButtonReceiver: hands media-button intents to the package's service
// and their key events to a session's callback.
package androidx.media.session;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

public class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent query = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName());
        // The intent's action is not checked, and with no matching service get(0) throws, where
        // the library tries a media browser service and then throws IllegalStateException.
        ServiceInfo s = context.getPackageManager().queryIntentServices(query, 0).get(0).serviceInfo;
        intent.setComponent(new ComponentName(s.packageName, s.name));
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** A broadcast of the media key for a PlaybackStateCompat action. */
    public static PendingIntent buildMediaButtonPendingIntent(Context context, long action) {
        // Stop, rewind, fast forward and any other unlisted action give the play/pause key, while
        // the library maps those three and returns null for unknown actions.
        int key = action == PlaybackStateCompat.ACTION_PLAY ? KeyEvent.KEYCODE_MEDIA_PLAY
                : action == PlaybackStateCompat.ACTION_PAUSE ? KeyEvent.KEYCODE_MEDIA_PAUSE
                : action == PlaybackStateCompat.ACTION_SKIP_TO_NEXT ? KeyEvent.KEYCODE_MEDIA_NEXT
                : action == PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS ? KeyEvent.KEYCODE_MEDIA_PREVIOUS
                : KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(context, MediaButtonReceiver.class);
        i.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        return PendingIntent.getBroadcast(context, key, i, 0);
    }

    /** Runs the session callback for the intent's key event (key down only). */
    public static void handleIntent(MediaSessionCompat session, Intent intent) {
        KeyEvent k = intent == null ? null : (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (k == null || k.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        MediaSessionCompat.Callback cb = session.mImpl.mCallback;
        PlaybackStateCompat state = session.mImpl.getPlaybackState();
        switch (k.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (state != null && state.mState == PlaybackStateCompat.STATE_PLAYING) {
                    cb.onPause();
                } else {
                    cb.onPlay();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                cb.onPlay();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                cb.onPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                cb.onSkipToNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                cb.onSkipToPrevious();
                break;
        }
    }
}
