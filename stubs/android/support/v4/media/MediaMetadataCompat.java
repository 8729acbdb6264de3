// Stand-in for media compat MediaMetadataCompat: track metadata kept in a Bundle (field a).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;

public class MediaMetadataCompat {
    public static final String METADATA_KEY_ART = MediaMetadata.METADATA_KEY_ART;
    public static final String METADATA_KEY_ALBUM_ART = MediaMetadata.METADATA_KEY_ALBUM_ART;
    public static final String METADATA_KEY_DISPLAY_ICON = MediaMetadata.METADATA_KEY_DISPLAY_ICON;
    public static final String METADATA_KEY_DISPLAY_TITLE = MediaMetadata.METADATA_KEY_DISPLAY_TITLE;
    public static final String METADATA_KEY_DISPLAY_SUBTITLE = MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE;
    public static final String METADATA_KEY_TRACK_NUMBER = MediaMetadata.METADATA_KEY_TRACK_NUMBER;
    public static final String METADATA_KEY_NUM_TRACKS = MediaMetadata.METADATA_KEY_NUM_TRACKS;

    public final Bundle a;

    public MediaMetadataCompat(Bundle bundle) {
        a = bundle;
    }

    public static class b_2 {
        public final Bundle a = new Bundle();

        public void a(String key, Bitmap value) {
            a.putParcelable(key, value);
        }

        public void b(String key, long value) {
            a.putLong(key, value);
        }

        public void c(String key, String value) {
            a.putString(key, value);
        }
    }
}
