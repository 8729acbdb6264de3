// Stand-in for the mobile ads SDK adapter creator handed to the settings service: holds nothing.
package c.b.b.a.e.a;

public class ra {
}
