// Stand-in for media compat MediaSessionCompat: keeps callback, state, metadata and controller
// callbacks in process; a framework MediaSession gives the token.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaSessionCompat {
    public static final int FLAG_HANDLES_MEDIA_BUTTONS = MediaSession.FLAG_HANDLES_MEDIA_BUTTONS;
    public static final int FLAG_HANDLES_TRANSPORT_CONTROLS = MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS;

    public final MediaSessionImpl mImpl;

    public MediaSessionCompat(Context context, String tag, ComponentName receiver, PendingIntent mbr) {
        // The receiver component and mbr are ignored here, though the library uses them for
        // media-button delivery; only setMediaButtonReceiver sets one.
        mImpl = new MediaSessionImpl(new MediaSession(context, tag));
    }

    public void setCallback(Callback callback) {
        mImpl.mCallback = callback;
    }

    public void setActive(boolean active) {
        mImpl.mSessionFwk.setActive(active);
    }

    public Token getSessionToken() {
        return mImpl.mToken;
    }

    /** The session itself: what it holds and publishes. */
    public static final class MediaSessionImpl {
        public final MediaSession mSessionFwk;
        public final Token mToken;
        public Callback mCallback;
        public MediaMetadataCompat mMetadata;
        PlaybackStateCompat mState;
        final ArrayList<MediaControllerCompat.Callback> mControllerCallbacks = new ArrayList<>();

        MediaSessionImpl(MediaSession session) {
            mSessionFwk = session;
            mToken = new Token(this);
        }

        public void setFlags(int flags) {
            mSessionFwk.setFlags(flags);
        }

        public void setMediaButtonReceiver(PendingIntent mbr) {
            mSessionFwk.setMediaButtonReceiver(mbr);
        }

        public void setMetadata(MediaMetadataCompat metadata) {
            // Kept only in this object; the library also hands metadata to the framework session,
            // which shares it with controllers and the system.
            mMetadata = metadata;
        }

        public void setPlaybackState(PlaybackStateCompat state) {
            // Not passed to the framework session, unlike the library, and controller callbacks
            // run here at once on the caller's thread.
            mState = state;
            for (MediaControllerCompat.Callback c : new ArrayList<>(mControllerCallbacks)) {
                c.onPlaybackStateChanged(state);
            }
        }

        public PlaybackStateCompat getPlaybackState() {
            return mState;
        }

        public void release() {
            Token.all.remove(mToken.mInner);
            mSessionFwk.release();
        }
    }

    public static final class Token {
        static final HashMap<MediaSession.Token, Token> all = new HashMap<>();
        public final MediaSession.Token mInner;
        final MediaSessionImpl mSessionImpl;

        Token(MediaSessionImpl session) {
            mSessionImpl = session;
            mInner = session.mSessionFwk.getSessionToken();
            all.put(mInner, this);
        }

        /** The token of the session whose framework token is token, or null. */
        public static Token fromToken(MediaSession.Token token) {
            return all.get(token);
        }
    }

    public abstract static class Callback {
        public void onPlay() {
        }

        public void onPause() {
        }

        public void onSkipToNext() {
        }

        public void onSkipToPrevious() {
        }

        public void onPlayFromMediaId(String mediaId, Bundle extras) {
        }

        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        }

        public void onSeekTo(long pos) {
        }
    }
}
