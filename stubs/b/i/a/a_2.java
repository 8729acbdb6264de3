// Stand-in for AndroidX fragment transaction: adds a dialog fragment and, on commit, creates it on
// the manager's activity and starts it so its dialog shows.
package b.i.a;

public class a_2 {
    private final k manager;
    private c_2 fragment;

    public a_2(k manager) {
        this.manager = manager;
    }

    // Add operation; the container id, tag and operation code are not needed here.
    public void c(int containerViewId, c_2 fragment, String tag, int op) {
        this.fragment = fragment;
    }

    // Commit: create the fragment, make its dialog and start it.
    public void e(boolean allowStateLoss) {
        c_2 f = fragment;
        f.activity = manager.activity;
        f.y(null);
        if (f.g0) {
            f.d0 = f.T(null);
            f.d0.setCancelable(f.f0);
            f.d0.setOnDismissListener(f);
        }
        f.E();
    }
}
