// Stand-in for AndroidX ComponentActivity: an Activity that keeps extra data objects by their class.
package androidx.core.app;

import android.app.Activity;

import java.util.HashMap;

public class ComponentActivity extends Activity {
    public HashMap<Class<?>, Object> mExtraDataMap = new HashMap<>();
}
