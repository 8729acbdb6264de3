// Stand-in for the mobile ads SDK ObjectWrapper: wraps an object handed to the ads service.
package c.b.b.a.c;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
