// Stand-in for the mobile ads SDK client singleton: its flagReader reads a flag's value.
package com.google.android.gms.internal.ads;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
