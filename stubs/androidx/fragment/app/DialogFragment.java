// Stand-in for AndroidX DialogFragment: a fragment that shows the dialog it creates (mDialog) and
// hears when that dialog is dismissed.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

public class DialogFragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NO_FRAME = 2;

    public Activity activity;
    public Bundle mArguments;
    public int mStyle, mTheme;
    public Dialog mDialog;
    // mCalled: started; mViewDestroyed; mCancelable: the dialog can be cancelled; mShowsDialog
    public boolean mCalled, mViewDestroyed, mCancelable = true, mShowsDialog = true;

    public Activity getActivity() {
        return activity;
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(activity, mTheme);
    }

    public void onStart() {
        mCalled = true;
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
