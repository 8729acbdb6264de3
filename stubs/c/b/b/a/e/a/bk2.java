// Stand-in for the mobile ads SDK settings manager: one per process; c_4 records that the SDK was
// set up, b_4 is its settings service, which here is local and drops what it is told.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.m;
import c.b.b.a.c.b_2;

public class bk2 {
    private static final bk2 manager = new bk2();
    public final Object a = new Object();
    public boolean c_4;
    public wi2 b_4;
    public m e = new m();
    public ek2 f;

    public static bk2 c() {
        return manager;
    }

    public void b(Context context) {
        b_4 = new wi2() {
            public void l5(ra creator) {
            }

            public void I0() {
            }

            public void n8(String appId, b_2<?> callback) {
            }

            public void a4(uk2 configuration) {
            }
        };
    }

    // SDK version string
    public String a() {
        return "1.0";
    }
}
