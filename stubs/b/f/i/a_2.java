// Stand-in for AndroidX ContextCompat: permission check and colour look-up.
package b.f.i;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int b(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
