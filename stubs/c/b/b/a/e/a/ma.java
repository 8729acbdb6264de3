// Stand-in for the mobile ads SDK initialiser: b_4 is the one instance; b records the app id.
package c.b.b.a.e.a;

import android.content.Context;

public class ma {
    public static ma b_4;
    public String appId;

    public void b(Context context, String appId) {
        this.appId = appId;
    }
}
