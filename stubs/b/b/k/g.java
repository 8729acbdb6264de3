// Stand-in for AndroidX AlertDialog: a framework AlertDialog that takes the builder's parameters
// and, when first shown, the custom view set in its controller (d.h).
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {
    public final AlertController d = new AlertController();

    public g(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (d.h != null) {
            setView(d.h);
        }
        super.onCreate(savedInstanceState);
    }

    // The button of the given kind (DialogInterface.BUTTON_*), once shown.
    public Button c(int which) {
        return getButton(which);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g a() {
            g dialog = new g(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_NEUTRAL, a.i, a.j);
            dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            dialog.setButton(BUTTON_POSITIVE, a.m, a.n);
            dialog.setCancelable(a.o);
            return dialog;
        }
    }
}
