// Stand-in for the mobile ads SDK banner AdView: a plain "Ad" placeholder as wide as its ad size;
// no ad fills, so a load shows nothing else.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public String unitId;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize size) {
        setWidth(Math.round(size.width * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Called when a screen with banners closes; the placeholder holds nothing to release.
    public static void a() {
    }
}
