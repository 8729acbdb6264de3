// Stand-in for AndroidX MediaBrowserServiceCompat: a Service that serves media browsers through a
// framework MediaBrowserService (mImpl) holding the session token.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.IBinder;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public abstract class MediaBrowserServiceCompat extends Service {
    // The library calls this mSession; here that name is the subclass's own session field.
    public MediaSessionCompat.Token mSessionToken;
    public MediaBrowserServiceImpl mImpl;

    @Override
    public void onCreate() {
        super.onCreate();
        mImpl = new MediaBrowserServiceImpl();
        mImpl.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mImpl.onBind(intent);
    }

    /** The browsable root for a client, or null to refuse it. */
    public abstract BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    public static class BrowserRoot {
        final String mRootId;
        final Bundle mExtras;

        public BrowserRoot(String rootId, Bundle extras) {
            mRootId = rootId;
            mExtras = extras;
        }
    }

    public final class MediaBrowserServiceImpl extends MediaBrowserService {
        MediaBrowserServiceImpl() {
            attachBaseContext(MediaBrowserServiceCompat.this);
        }

        /** Publishes the session token to connecting browsers. */
        public void setSessionToken(MediaSessionCompat.Token token) {
            setSessionToken(token.mInner);
        }

        @Override
        public BrowserRoot onGetRoot(String pkg, int uid, Bundle hints) {
            MediaBrowserServiceCompat.BrowserRoot root = MediaBrowserServiceCompat.this.onGetRoot(pkg, uid, hints);
            return root == null ? null : new BrowserRoot(root.mRootId, root.mExtras);
        }

        @Override
        public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
            result.sendResult(null);
        }
    }
}
