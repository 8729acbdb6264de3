// Stand-in for media compat MediaControllerCompat: reaches its session in process through the
// session Token.
package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.app.ComponentActivity;

public class MediaControllerCompat {
    public final MediaSessionCompat.Token b_4;
    public final MediaSessionCompat.c_2 a_5;

    public MediaControllerCompat(Context context, MediaSessionCompat.Token token) throws RemoteException {
        b_4 = token;
        a_5 = token.a;
    }

    /** The controller attached to the activity, or null. */
    public static MediaControllerCompat a(Activity activity) {
        b_2 d = (b_2) ((ComponentActivity) activity).mExtraDataMap.get(b_2.class);
        return d == null ? null : d.a;
    }

    public e_2 b() {
        return new e_2();
    }

    public void c(a_2 callback) {
        a_5.callbacks.add(callback);
    }

    public void d(a_2 callback) {
        a_5.callbacks.remove(callback);
    }

    /** Transport controls: each call runs the session's callback. */
    public final class e_2 {
        public void b() {
            a_5.callback.e();
        }

        public void a() {
            a_5.callback.d();
        }

        public void c(String mediaId, Bundle extras) {
            a_5.callback.f(mediaId, extras);
        }
    }

    public abstract static class a_2 {
        public void a(PlaybackStateCompat state) {
        }
    }

    public static class b_2 {
        final MediaControllerCompat a;

        public b_2(MediaControllerCompat controller) {
            a = controller;
        }
    }
}
