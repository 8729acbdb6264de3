package app.ui.privacy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import b.i.a.c_2;

import com.beautiful.naat.fee.R;

public class PrivacyPolicyDialog extends c_2 {

	@Override
	public Dialog T(Bundle savedInstanceState) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(f());

		alertDialogBuilder.setIcon(R.drawable.icon).setTitle(p().getString(R.string.app_name));
		alertDialogBuilder
				.setMessage(p().getString(R.string.optin_message));

		// A positive button must be registered here. AlertDialog.getButton(BUTTON_POSITIVE)
		// returns null when no such button was set.
		alertDialogBuilder.setPositiveButton( f().getResources().getString(R.string.optin_yesbtn), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// the button's click handling is replaced in E()
			}
		});

		alertDialogBuilder.setView(f().getLayoutInflater().inflate(R.layout.frg_privacy_policy, null));

		return alertDialogBuilder.create();
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
	    super.onDismiss(dialog);
	    
	    // Releases the orientation lock set in y(), so the user's rotation setting applies again
	    // once the dialog is gone.
	    f().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

	}
	
	 public Button okButton;

	    @Override
	    public void E() {
	        E = true;

	        // show the dialog if there is one
	        if (d0 != null) {
	            e0 = false;
	            d0.show();
	        }

	        // This runs after show() because AlertDialog creates its buttons only when it is
	        // shown. Before that, getButton returns null.
	        okButton = ((AlertDialog) d0).getButton(AlertDialog.BUTTON_POSITIVE);
	        okButton.setOnClickListener  (new View.OnClickListener(){
	                @Override
	                public void onClick (View view){
	                    // This handler only dismisses the dialog. The orientation is then restored
	                    // by onDismiss.
	                    d0.dismiss();
	                }
	            }

	        );
	    }

	    @Override
	    public void y(Bundle savedInstanceState) {
	        super.y(savedInstanceState);
	        int style = 2;
	        int theme = f().getApplicationInfo().theme;

	        Y = style;
	        // An application theme of 0 means no theme is set in the manifest, so Theme_Panel is
	        // used instead.
	        Z = theme == 0 ? android.R.style.Theme_Panel : theme;

            // Locks the current orientation so the screen cannot rotate while the dialog is open.
            if (p().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                f().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                f().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
	    }
	}
