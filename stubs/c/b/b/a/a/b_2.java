// Stand-in for the mobile ads SDK AdListener: a() is called when a shown ad closes.
package c.b.b.a.a;

public abstract class b_2 {
    public void a() {
    }
}
