// Stand-in for AndroidX DialogFragment: a fragment that shows the dialog it creates (d0) and hears
// when that dialog is dismissed.
package b.i.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

public class c_2 implements DialogInterface.OnDismissListener {
    public Activity activity;
    public Bundle arguments;
    // Y style, Z theme, d0 the dialog; E started, e0 view destroyed, f0 cancelable, g0 shows dialog
    public int Y, Z;
    public Dialog d0;
    public boolean E, e0, f0 = true, g0 = true;

    public Activity f() {
        return activity;
    }

    public Resources p() {
        return activity.getResources();
    }

    public void O(Bundle args) {
        arguments = args;
    }

    public void y(Bundle savedInstanceState) {
    }

    public Dialog T(Bundle savedInstanceState) {
        return new Dialog(activity, Z);
    }

    public void E() {
        E = true;
        if (d0 != null) {
            e0 = false;
            d0.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
