// Stand-in for the mobile ads SDK AdSize: an adaptive banner size holding its width in dp.
package c.b.b.a.a;

import android.content.Context;

public class e {
    public final int width;

    private e(int width) {
        this.width = width;
    }

    public static e a(Context context, int width) {
        return new e(width);
    }
}
