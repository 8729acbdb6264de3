// Stand-in for the mobile ads SDK banner AdView: a plain "Ad" placeholder as wide as its ad size;
// no ad fills, so a load shows nothing else.
package c.b.b.a.a;

import android.content.Context;
import android.widget.TextView;

public class g extends TextView {
    public String unitId;
    public b_2 listener;

    public g(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(e size) {
        setWidth(Math.round(size.width * getResources().getDisplayMetrics().density));
    }

    public void a(d_2 request) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // Called when a screen with banners closes; the placeholder holds nothing to release.
    public static void a() {
    }
}
