// Stand-in for AndroidX FragmentManager: the fragment manager of one activity.
package b.i.a;

import android.app.Activity;

public class k {
    public final Activity activity;

    public k(Activity activity) {
        this.activity = activity;
    }
}
