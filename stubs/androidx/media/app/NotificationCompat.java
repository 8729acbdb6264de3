// Stand-in for AndroidX media NotificationCompat.MediaStyle: compact action indices and session token.
package androidx.media.app;

import android.support.v4.media.session.MediaSessionCompat;

public class NotificationCompat {
    public static class MediaStyle {
        public int[] mActionsToShowInCompact;
        public MediaSessionCompat.Token mToken;
    }
}
