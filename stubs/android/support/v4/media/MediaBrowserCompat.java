// Stand-in for media compat MediaBrowserCompat: connects through the framework MediaBrowser.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaBrowserCompat {
    public final c_2 a_5;

    public MediaBrowserCompat(Context context, ComponentName service, b_2 callback, Bundle hints) {
        a_5 = new c_2(new MediaBrowser(context, service, callback, hints));
    }

    public static final class c_2 {
        public final MediaBrowser browser;

        c_2(MediaBrowser b) {
            browser = b;
        }

        public void f() {
            browser.connect();
        }

        public void e() {
            browser.disconnect();
        }

        /** The session token the connected service gave. */
        public MediaSessionCompat.Token b() {
            return MediaSessionCompat.Token.c(browser.getSessionToken());
        }
    }

    public static class b_2 extends MediaBrowser.ConnectionCallback {
        @Override
        public void onConnected() {
            a();
        }

        public void a() {
        }
    }
}
