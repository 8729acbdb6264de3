// Stand-in for AndroidX NotificationManagerCompat: posts through the framework NotificationManager.
package b.f.h;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class j {
    public final Context a_5;
    public final NotificationManager b_4;

    public j(Context context) {
        a_5 = context;
        b_4 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id, Notification n) {
        b_4.notify(id, n);
    }

    /** Side-channel task of pre-API-20 systems: cancels its notification. */
    public void b(a_2 task) {
        b_4.cancel(task.tag, task.id);
    }

    public static class a_2 {
        final int id;
        final String tag;

        public a_2(String packageName, int id, String tag) {
            this.id = id;
            this.tag = tag;
        }
    }
}
