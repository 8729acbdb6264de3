// Stand-in for the mobile ads SDK adapter creator handed to the settings service: holds nothing.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
