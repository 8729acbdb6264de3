// Stand-in for AndroidX AlertController: the custom view settings of an alert dialog, and
// (AlertParams) the parameters its builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public View mView;
    public int mViewLayoutResId;
    public boolean mViewSpacingSpecified;

    public static class AlertParams {
        public CharSequence mTitle, mMessage, mNeutralButtonText, mNegativeButtonText, mPositiveButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener, mNegativeButtonListener,
                mPositiveButtonListener;
        public boolean mCancelable = true;
    }
}
