// Stand-in for the mobile ads SDK fallback initialisation status: holds its settings manager.
package c.b.b.a.e.a;

public class ek2 {
    public final bk2 a;

    public ek2(bk2 a) {
        this.a = a;
    }
}
