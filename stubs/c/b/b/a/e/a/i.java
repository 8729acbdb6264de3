// Stand-in for a mobile ads SDK flag: a holds its value.
package c.b.b.a.e.a;

public class i<T> {
    public final T a;

    public i(T a) {
        this.a = a;
    }
}
