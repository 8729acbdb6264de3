// Stand-in for media compat MediaMetadataCompat: track metadata kept in a Bundle (mBundle).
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

    public final Bundle mBundle;

    public MediaMetadataCompat(Bundle bundle) {
        mBundle = bundle;
    }

    public static class Builder {
        public final Bundle mBundle = new Bundle();

        /**
         * These puts return nothing and check no key type, while the library's return the Builder
         * and reject a known key of another type.
         */
        public void putBitmap(String key, Bitmap value) {
            mBundle.putParcelable(key, value);
        }

        public void putLong(String key, long value) {
            mBundle.putLong(key, value);
        }

        public void putString(String key, String value) {
            mBundle.putString(key, value);
        }
    }
}
