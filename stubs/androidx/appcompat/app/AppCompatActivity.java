// Stand-in for AndroidX AppCompatActivity: an activity whose fragment controller (mFragments) holds
// a host (mFragments.mHost) that owns this activity's fragment manager (mHost.mFragmentManager).
package androidx.appcompat.app;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends ComponentActivity {
    public final FragmentController mFragments = new FragmentController();

    public class FragmentController {
        public final FragmentHostCallback mHost = new FragmentHostCallback();
    }

    public class FragmentHostCallback {
        public final FragmentManager mFragmentManager = new FragmentManager(AppCompatActivity.this);
    }
}
