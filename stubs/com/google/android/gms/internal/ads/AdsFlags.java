// Stand-in for the mobile ads SDK flags: INITIALIZATION_AVAILABLE says the SDK's initialisation is
// available.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    public static final Flag<Boolean> INITIALIZATION_AVAILABLE = new Flag<>(true);

    // Loads the flags for the context; the flags here keep their values.
    public static void load(Context context) {
    }
}
