// Stand-in for the mobile ads SDK initialisation callback: holds its settings manager and context.
package c.b.b.a.e.a;

import android.content.Context;

public class dk2 {
    public final bk2 a;
    public final Context b;

    public dk2(bk2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
