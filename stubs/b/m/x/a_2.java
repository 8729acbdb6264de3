// Stand-in for AndroidX media NotificationCompat.MediaStyle: compact action indices and session token.
package b.m.x;

import android.support.v4.media.session.MediaSessionCompat;

public class a_2 {
    public int[] b_4;
    public MediaSessionCompat.Token c;
}
