// Stand-in for the mobile ads SDK InterstitialAd: a load fills only while a test has set fill;
// a shown ad closes at once and calls its listener's a().
package c.b.b.a.a;

import android.content.Context;

public class j {
    // Set only by tests: loads made while it is true give a loaded ad.
    public static boolean fill;
    public String unitId;
    public b_2 listener;
    private boolean loaded;

    public j(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(d_2 request) {
        loaded = fill;
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        listener.a();
    }
}
