// Stand-in for AndroidX ContextCompat: permission check and colour look-up.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
