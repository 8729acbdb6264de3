// Stand-in for the mobile ads SDK RequestConfiguration: both tags are -1 while unset.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
