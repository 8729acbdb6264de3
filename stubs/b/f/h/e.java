// Stand-in for AndroidX NotificationCompat.Action: a framework notification action.
package b.f.h;

import android.app.Notification;
import android.app.PendingIntent;

public class e extends Notification.Action {
    public e(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
