// Stand-in for AndroidX MediaBrowserServiceCompat: a Service that serves media browsers through a
// framework MediaBrowserService (b_4) holding the session token.
package b.m;

import android.app.Service;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.IBinder;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public abstract class f extends Service {
    public MediaSessionCompat.Token h;
    public c_2 b_4;

    @Override
    public void onCreate() {
        super.onCreate();
        b_4 = new c_2();
        b_4.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return b_4.onBind(intent);
    }

    /** The browsable root for a client, or null to refuse it. */
    public abstract a_2 c(String clientPackageName, int clientUid, Bundle rootHints);

    public static class a_2 {
        final String id;
        final Bundle extras;

        public a_2(String rootId, Bundle extras) {
            id = rootId;
            this.extras = extras;
        }
    }

    public final class c_2 extends MediaBrowserService {
        c_2() {
            attachBaseContext(f.this);
        }

        /** Publishes the session token to connecting browsers. */
        public void c(MediaSessionCompat.Token token) {
            setSessionToken(token.b);
        }

        @Override
        public BrowserRoot onGetRoot(String pkg, int uid, Bundle hints) {
            a_2 r = f.this.c(pkg, uid, hints);
            return r == null ? null : new BrowserRoot(r.id, r.extras);
        }

        @Override
        public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
            result.sendResult(null);
        }
    }
}
