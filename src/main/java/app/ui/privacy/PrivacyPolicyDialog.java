/*
 * Shows the opt-in message in a frameless alert dialog, with the app icon and name as its header
 * and the frg_privacy_policy layout as its body. onCreate pins the host activity to its current
 * orientation, and onCreateDialog builds the dialog. onStart shows the dialog and wires its
 * positive button to dismiss it, and onDismiss releases the orientation lock.
 */
package app.ui.privacy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.beautiful.naat.fee.R;

public class PrivacyPolicyDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

		alertDialogBuilder.setIcon(R.drawable.icon).setTitle(getResources().getString(R.string.app_name));
		alertDialogBuilder
				.setMessage(getResources().getString(R.string.optin_message));

		alertDialogBuilder.setPositiveButton( getActivity().getResources().getString(R.string.optin_yesbtn), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// the button's click handling is replaced in onStart()
			}
		});

		alertDialogBuilder.setView(getActivity().getLayoutInflater().inflate(R.layout.frg_privacy_policy, null));

		return alertDialogBuilder.create();
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
	    super.onDismiss(dialog);
	    
	    // Releases the orientation lock set in onCreate(), so the user's rotation setting applies
	    // again once the dialog is gone.
	    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

	}
	
	 public Button okButton;

	    @Override
	    public void onStart() {
	        // The fragment manager checks mCalled after onStart returns, so it is set here before
	        // the dialog is shown directly.
	        mCalled = true;

	        // show the dialog if there is one
	        if (mDialog != null) {
	            mViewDestroyed = false;
	            mDialog.show();
	        }

	        // getButton finds the button only once show() has built the dialog's views, so this
	        // lookup must follow the show above. Pressing the button dismisses the dialog, which
	        // leads to onDismiss.
	        okButton = ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_POSITIVE);
	        okButton.setOnClickListener  (new View.OnClickListener(){
	                @Override
	                public void onClick (View view){
	                    mDialog.dismiss();
	                }
	            }

	        );
	    }

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        int style = STYLE_NO_FRAME;
	        int theme = getActivity().getApplicationInfo().theme;

	        mStyle = style;
	        // A theme id of 0 means the application declares no theme, so Theme_Panel is used
	        // instead.
	        mTheme = theme == 0 ? android.R.style.Theme_Panel : theme;

            // Pins the activity to whichever orientation it is in now, so rotating the device does
            // not turn the screen while the dialog is up.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
	    }
	}
