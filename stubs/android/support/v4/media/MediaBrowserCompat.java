// Stand-in for media compat MediaBrowserCompat: connects through the framework MediaBrowser.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaBrowserCompat {
    public final MediaBrowserImpl mImpl;

    public MediaBrowserCompat(Context context, ComponentName service, ConnectionCallback callback, Bundle hints) {
        mImpl = new MediaBrowserImpl(new MediaBrowser(context, service, callback.mConnectionCallbackFwk, hints));
    }

    public static final class MediaBrowserImpl {
        public final MediaBrowser mBrowserFwk;

        MediaBrowserImpl(MediaBrowser browser) {
            mBrowserFwk = browser;
        }

        public void connect() {
            mBrowserFwk.connect();
        }

        public void disconnect() {
            mBrowserFwk.disconnect();
        }

        /** The session token the connected service gave. */
        public MediaSessionCompat.Token getSessionToken() {
            // Gives null unless the framework token belongs to a live session of this process; the
            // library wraps any non-null framework token.
            return MediaSessionCompat.Token.fromToken(mBrowserFwk.getSessionToken());
        }
    }

    public static class ConnectionCallback {
        final MediaBrowser.ConnectionCallback mConnectionCallbackFwk = new MediaBrowser.ConnectionCallback() {
            @Override
            public void onConnected() {
                ConnectionCallback.this.onConnected();
            }
        };

        public void onConnected() {
        }
    }
}
