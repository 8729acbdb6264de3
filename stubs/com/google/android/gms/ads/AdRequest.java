// Stand-in for the mobile ads SDK AdRequest: carries nothing here; its Builder makes it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
