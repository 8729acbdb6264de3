// Stand-in for the mobile ads SDK request configuration parcel: wraps an m.
package c.b.b.a.e.a;

import c.b.b.a.a.m;

public class uk2 {
    public final m a;

    public uk2(m a) {
        this.a = a;
    }
}
