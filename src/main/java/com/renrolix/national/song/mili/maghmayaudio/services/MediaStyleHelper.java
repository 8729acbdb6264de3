/*
 * Builds the base of the playback notification from a media session; from adds no actions, so the
 * caller adds the transport buttons and builds it.
 */
package com.renrolix.national.song.mili.maghmayaudio.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

/**
 * The service's media notification: a builder on channel channel_id_1 filled from the session's
 * current metadata, opening the app when tapped.
 */
public class MediaStyleHelper {
    public static NotificationCompat.Builder from(Context context, MediaSessionCompat session) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id_1");
        // Every setting goes onto the platform builder held in mBuilder, not through the compat
        // setters.
        Notification.Builder n = builder.mBuilder;
        MediaMetadataCompat m = session.mImpl.mMetadata;
        // With no metadata published yet, the notification gets no title, text or large icon, but
        // it still gets its tap intent and visibility.
        if (m != null) {
            n.setContentTitle(m.mBundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
                    .setContentText(m.mBundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                    .setLargeIcon((Bitmap) m.mBundle.getParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART));
        }
        n.setContentIntent(PendingIntent.getActivity(context, 0,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 0));
        // Public visibility shows the full content on the lock screen.
        n.setVisibility(Notification.VISIBILITY_PUBLIC);
        return builder;
    }
}
