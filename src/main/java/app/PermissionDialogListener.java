package app;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK button of the permission-reasons dialog: asks for the permissions with request code 1, which
 * the activity's onRequestPermissionsResult handles.
 */
public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public Activity activity;
    public String[] permissions;

    public PermissionDialogListener(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(permissions, 1);
    }
}
