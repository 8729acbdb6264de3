// Stand-in for AndroidX NotificationManagerCompat: posts through the framework NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final Context mContext;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        mNotificationManager.notify(id, notification);
    }

    /** Side-channel task of pre-API-20 systems: cancels its notification. */
    public void pushSideChannelQueue(CancelTask task) {
        // Cancels at once through the platform manager; the library queues the task for
        // side-channel listener services instead.
        mNotificationManager.cancel(task.tag, task.id);
    }

    public static class CancelTask {
        final int id;
        final String tag;

        public CancelTask(String packageName, int id, String tag) {
            this.id = id;
            this.tag = tag;
        }
    }
}
