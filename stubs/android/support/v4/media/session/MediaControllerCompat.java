// Stand-in for media compat MediaControllerCompat: reaches its session in process through the
// session Token.
package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.app.ComponentActivity;

public class MediaControllerCompat {
    public final MediaSessionCompat.Token mToken;
    public final MediaSessionCompat.MediaSessionImpl mImpl;

    public MediaControllerCompat(Context context, MediaSessionCompat.Token token) throws RemoteException {
        mToken = token;
        mImpl = token.mSessionImpl;
    }

    /** The controller attached to the activity, or null. */
    public static MediaControllerCompat getMediaController(Activity activity) {
        MediaControllerExtraData extraData = (MediaControllerExtraData)
                ((ComponentActivity) activity).mExtraDataMap.get(MediaControllerExtraData.class);
        return extraData == null ? null : extraData.mMediaController;
    }

    public TransportControls getTransportControls() {
        return new TransportControls();
    }

    public void registerCallback(Callback callback) {
        mImpl.mControllerCallbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        mImpl.mControllerCallbacks.remove(callback);
    }

    /** Transport controls: each call runs the session's callback. */
    public final class TransportControls {
        /**
         * Runs the session callback at once on the caller's thread; in the library the call goes
         * through the framework session and runs on the session's handler thread.
         */
        public void play() {
            mImpl.mCallback.onPlay();
        }

        public void pause() {
            mImpl.mCallback.onPause();
        }

        public void playFromMediaId(String mediaId, Bundle extras) {
            mImpl.mCallback.onPlayFromMediaId(mediaId, extras);
        }
    }

    public abstract static class Callback {
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
        }
    }

    public static class MediaControllerExtraData {
        final MediaControllerCompat mMediaController;

        public MediaControllerExtraData(MediaControllerCompat controller) {
            mMediaController = controller;
        }
    }
}
