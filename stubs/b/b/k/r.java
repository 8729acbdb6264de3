// Stand-in for the mobile ads SDK's logger: writes log lines under the tag "Ads".
package b.b.k;

import android.util.Log;

public class r {
    public static void j3(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void m3(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void z3(String msg) {
        Log.i("Ads", msg);
    }
}
