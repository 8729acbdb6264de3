// Stand-in for the mobile ads SDK flags: r2 says the SDK's initialisation is available.
package c.b.b.a.e.a;

import android.content.Context;

public class v {
    public static final i<Boolean> r2 = new i<>(true);

    // Loads the flags for the context; the flags here keep their values.
    public static void a(Context context) {
    }
}
