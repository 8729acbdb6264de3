// Stand-in for the mobile ads SDK client singleton j; its f reads a flag's value.
package c.b.b.a.e.a;

public class sh2 {
    public static final sh2 j = new sh2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(i<T> flag) {
            return flag.a;
        }
    }
}
