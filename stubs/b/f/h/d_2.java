// Stand-in for AndroidX ComponentActivity: an Activity that keeps extra data objects by their class.
package b.f.h;

import android.app.Activity;

import java.util.HashMap;

public class d_2 extends Activity {
    public HashMap<Class<?>, Object> b_4 = new HashMap<>();
}
