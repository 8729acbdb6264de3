// Stand-in for the mobile ads SDK RequestConfiguration: a and b are -1 while unset.
package c.b.b.a.a;

public class m {
    public int a = -1;
    public int b = -1;
}
