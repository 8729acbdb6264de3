// Stand-in for AndroidX NotificationCompat.Builder: builds through Notification.Builder (n) with
// the actions b_4, media style, small icon of y and colour r_2.
package b.f.h;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;

public class f {
    public final Notification.Builder n;
    public ArrayList<e> b_4 = new ArrayList<>();
    public Notification y = new Notification();
    public int r_2;
    b.m.x.a_2 style;

    public f(Context context, String channelId) {
        n = new Notification.Builder(context, channelId);
    }

    public void d(b.m.x.a_2 s) {
        style = s;
    }

    public Notification a() {
        for (e action : b_4) {
            n.addAction(action);
        }
        n.setSmallIcon(y.icon).setColor(r_2).setStyle(new Notification.MediaStyle()
                .setShowActionsInCompactView(style.b_4).setMediaSession(style.c.b));
        return n.build();
    }
}
