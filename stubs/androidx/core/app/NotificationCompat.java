// Stand-in for AndroidX NotificationCompat: Action is a framework notification action; Builder
// builds through Notification.Builder (mBuilder) with the actions mActions, the media style, the
// small icon of mNotification and the colour mColor.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public class NotificationCompat {
    public static class Action extends Notification.Action {
        public Action(int icon, CharSequence title, PendingIntent intent) {
            super(icon, title, intent);
        }
    }

    public static class Builder {
        public final Notification.Builder mBuilder;
        public ArrayList<Action> mActions = new ArrayList<>();
        public Notification mNotification = new Notification();
        public int mColor;
        androidx.media.app.NotificationCompat.MediaStyle mStyle;

        public Builder(Context context, String channelId) {
            mBuilder = new Notification.Builder(context, channelId);
        }

        public void setStyle(androidx.media.app.NotificationCompat.MediaStyle style) {
            mStyle = style;
        }

        public Notification build() {
            for (Action action : mActions) {
                mBuilder.addAction(action);
            }
            mBuilder.setSmallIcon(mNotification.icon).setColor(mColor).setStyle(new Notification.MediaStyle()
                    .setShowActionsInCompactView(mStyle.mActionsToShowInCompact)
                    .setMediaSession(mStyle.mToken.mInner));
            return mBuilder.build();
        }
    }
}
