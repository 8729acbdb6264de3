// Stand-in for AndroidX fragment transaction: adds a dialog fragment and, on commit, creates it on
// the manager's activity and starts it so its dialog shows.
package androidx.fragment.app;

public class BackStackRecord {
    private final FragmentManager manager;
    private DialogFragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // Add operation; the container id, tag and operation code are not needed here.
    public void doAddOp(int containerViewId, DialogFragment fragment, String tag, int opcmd) {
        this.fragment = fragment;
    }

    // Commit: create the fragment, make its dialog and start it.
    public void commitInternal(boolean allowStateLoss) {
        DialogFragment f = fragment;
        f.activity = manager.activity;
        f.onCreate(null);
        if (f.mShowsDialog) {
            f.mDialog = f.onCreateDialog(null);
            f.mDialog.setCancelable(f.mCancelable);
            f.mDialog.setOnDismissListener(f);
        }
        f.onStart();
    }
}
