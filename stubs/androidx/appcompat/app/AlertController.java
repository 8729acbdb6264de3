// Stand-in for AndroidX AlertController: the custom view settings of an alert dialog, and (b_2)
// the parameters its builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    // h custom view, i its layout id, n whether view spacing is given
    public View h;
    public int i;
    public boolean n;

    public static class b_2 {
        public CharSequence f, h, i, k, m;
        public DialogInterface.OnClickListener j, l, n;
        public boolean o = true;
    }
}
