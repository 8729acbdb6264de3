// Stand-in for the mobile ads SDK AdRequest: carries nothing here; its builder a_2 makes it.
package c.b.b.a.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
