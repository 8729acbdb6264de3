// Stand-in for the service's media notification helper: a notification builder filled from the
// session's current metadata.
package c.b.b.a.e.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import b.f.h.f;

public class r02 {
    public static f g(Context context, MediaSessionCompat session) {
        f builder = new f(context, "channel_id_1");
        Notification.Builder n = builder.n;
        MediaMetadataCompat m = session.a.metadata;
        if (m != null) {
            n.setContentTitle(m.a.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
                    .setContentText(m.a.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                    .setLargeIcon((Bitmap) m.a.getParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART));
        }
        n.setContentIntent(PendingIntent.getActivity(context, 0,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 0));
        n.setVisibility(Notification.VISIBILITY_PUBLIC);
        return builder;
    }
}
