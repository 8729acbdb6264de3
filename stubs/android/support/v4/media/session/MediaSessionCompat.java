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

    public final c_2 a;

    public MediaSessionCompat(Context context, String tag, ComponentName receiver, PendingIntent mbr) {
        a = new c_2(new MediaSession(context, tag));
    }

    public void e(a_2 callback) {
        a.callback = callback;
    }

    public void d(boolean active) {
        a.session.setActive(active);
    }

    public Token b() {
        return a.token;
    }

    /** The session itself: what it holds and publishes. */
    public static final class c_2 {
        public final MediaSession session;
        public final Token token;
        public a_2 callback;
        public MediaMetadataCompat metadata;
        PlaybackStateCompat state;
        final ArrayList<MediaControllerCompat.a_2> callbacks = new ArrayList<>();

        c_2(MediaSession s) {
            session = s;
            token = new Token(this);
        }

        public void k(int flags) {
            session.setFlags(flags);
        }

        public void i(PendingIntent mbr) {
            session.setMediaButtonReceiver(mbr);
        }

        public void h(MediaMetadataCompat m) {
            metadata = m;
        }

        public void f(PlaybackStateCompat s) {
            state = s;
            for (MediaControllerCompat.a_2 c : new ArrayList<>(callbacks)) {
                c.a(s);
            }
        }

        public PlaybackStateCompat m() {
            return state;
        }

        public void a() {
            Token.all.remove(token.b);
            session.release();
        }
    }

    public static final class Token {
        static final HashMap<MediaSession.Token, Token> all = new HashMap<>();
        public final MediaSession.Token b;
        final c_2 a;

        Token(c_2 s) {
            a = s;
            b = s.session.getSessionToken();
            all.put(b, this);
        }

        /** The token of the session whose framework token is t, or null. */
        public static Token c(MediaSession.Token t) {
            return all.get(t);
        }
    }

    public abstract static class a_2 {
        public void e() {
        }

        public void d() {
        }

        public void h() {
        }

        public void i() {
        }

        public void f(String mediaId, Bundle extras) {
        }

        public void b(String command, Bundle extras, ResultReceiver cb) {
        }

        public void g(long pos) {
        }
    }
}
