// Stand-in for AndroidX AppCompatActivity: an activity whose fragment controller (h) holds a host
// (h.a) that owns this activity's fragment manager (h.a.f).
package b.b.k;

import b.f.h.d_2;
import b.i.a.k;

public class h extends d_2 {
    public final Controller h = new Controller();

    public class Controller {
        public final Host a = new Host();
    }

    public class Host {
        public final k f = new k(h.this);
    }
}
