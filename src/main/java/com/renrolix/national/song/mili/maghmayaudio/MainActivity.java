/*
 * Runs the song list screen and the ad, permission, menu and exit flows around it. onCreate
 * requests an interstitial, loads a banner sized to the screen width and binds SongData.titles to
 * the list; when READ_PHONE_STATE is missing, it explains that permission in a dialog. A tap saves
 * the row index to shared preferences and opens Noor_playing, after showing the interstitial if
 * one is ready. Back press and the exit menu item both go through confirmExit, which ends in a
 * rate dialog whose Yes button finishes the activity.
 */
package com.renrolix.national.song.mili.maghmayaudio;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.BannerAdListener;
import app.InterstitialAdListener;
import app.PermissionDialogListener;
import app.adapter.RecommendedAppsAdapter;
import app.model.MenuItemModel;
import app.data.songs.SongData;
import app.ui.list.ProgramListAdapter;
import app.ui.privacy.PrivacyPolicyDialog;

import com.beautiful.naat.fee.R;
import com.renrolix.national.song.mili.maghmayaudio.Models.MenuItemHolder;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
	public ListView listView;
	public AlertDialog rateDialog;

	public FrameLayout adContainer;
	public AdView bannerAd;
	/**
	 * One interstitial instance serves both the list-tap path and the exit path. Whichever of
	 * those ran last owns its listener, so what happens when an ad closes depends on that order.
	 */
	public InterstitialAd interstitialAd;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// The first interstitial is requested at startup, so it may already be loaded by the time
		// the user taps a song or exits.
		interstitialAd = new InterstitialAd(MainActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		loadInterstitialAd();

		adContainer = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
		adContainer.addView(bannerAd);

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Converts the screen width from pixels to density-independent pixels, the unit the
		// adaptive banner size expects; for example, 1080 px at density 2.75 gives 392.7, which
		// the cast truncates to 392.
		int adWidth = (int) (widthPixels / density);

		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

		// Set the banner parameters.
		bannerAd.setAdSize(adSize);
		// The ad size and unit id must both be set on an AdView before loadAd, so this call comes
		// after them.
		bannerAd.loadAd(adRequest);

		bannerAd.setAdListener(new BannerAdListener(MainActivity.this));


		listView = findViewById(R.id.listview);

		ProgramListAdapter adapter = new ProgramListAdapter(MainActivity.this, SongData.titles);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {


				// Each tap installs a fresh InterstitialAdListener, replacing the listener
				// confirmExit may have set, so closing an ad shown from here no longer opens the
				// rate dialog.
				interstitialAd.setAdListener(new InterstitialAdListener(MainActivity.this));

				// Show the interstitial ad, if it is loaded.

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}


				Intent intent = new Intent(MainActivity.this,Noor_playing.class);
				// The clicked row index is stored under "position" in the private "Position" file.
				// Because the adapter was built from SongData.titles, this index also points into
				// SongData's other arrays.
				SharedPreferences positionPrefs = getSharedPreferences("Position", MODE_PRIVATE);
				SharedPreferences.Editor editor = positionPrefs.edit();
				editor.putInt("position",position);
				// commit writes synchronously, so the position is saved before the next activity
				// starts.
				editor.commit();
				startActivity(intent);

			}

		});

		//Permission of dialog box
		String[] permissions = new String[]{
				Manifest.permission.READ_PHONE_STATE};

		// Stays true below Android 6.0, where permissions are granted at install, so the
		// explanation dialog can appear only on API 23 and up.
		boolean permissionsGranted = true;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			for (int i = 0; i < permissions.length; i++) {
				int result = ContextCompat.checkSelfPermission(this, permissions[i]);

				if (result != PackageManager.PERMISSION_GRANTED) {
					permissionsGranted = false;
					break;
				}
			}
		}

		if (!permissionsGranted) {
			AlertDialog.Builder permissionDialogBuilder = new AlertDialog.Builder(this);

			AlertController.AlertParams alertParams;


			// Fills the builder's params directly: the same fields that setTitle, setMessage,
			// setCancelable and setPositiveButton fill. The OK button hands the permission list to
			// PermissionDialogListener.
			alertParams = permissionDialogBuilder.P;
			alertParams.mTitle = "Reasons for permissions";
			alertParams.mMessage = "1) Phone Call: to Pause Naats audio if receive a call";

			alertParams.mCancelable = true;
			alertParams.mPositiveButtonText = "OK";
			alertParams.mPositiveButtonListener = new PermissionDialogListener(this, permissions);
			permissionDialogBuilder.create().show();

		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {



		Intent intent;


		switch (item.getItemId()) {

			case R.id.Share_App:
				intent = new Intent(Intent.ACTION_SEND);
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Try This Naats App");
				Intent createChooser = Intent.createChooser(intent, "Share via");
				startActivity(createChooser);
				break;



			case R.id.MoreApp:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
				startActivity(intent);
				break;


			case R.id.Rate_Us:
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
				startActivity(intent);
				break;


			case R.id.PrivcyAndPolices:
				// Adds the privacy dialog through the fragment manager's own transaction class,
				// with the tag frg_privacy_policy and no container view, so it appears only as a
				// dialog. Because mCancelable is false, back presses and outside taps cannot close
				// it, which leaves its positive button as the way out.
				FragmentManager manager = mFragments.mHost.mFragmentManager;
				PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
				Bundle bundle = new Bundle();
				bundle.putString("title", "www.google.com");
				dialog.setArguments(bundle);
				dialog.mCancelable = false;
				dialog.mShowsDialog = true;

				BackStackRecord fragmentTransaction = new BackStackRecord(manager);
				fragmentTransaction.doAddOp(0, dialog, "frg_privacy_policy", 1);
				fragmentTransaction.commitInternal(false);
				break;

			case R.id.btn_exit:
				confirmExit();
				break;
		}
		return super.onOptionsItemSelected(item);
	}




	/**
	 * Builds and shows the exit dialog, whose body is a recommended-apps list. Rate opens the
	 * store page, Yes finishes the activity and No only dismisses the dialog.
	 */
	public final void showRateDialog() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
				}

			}
		};

		AlertController.AlertParams alertParams = alertDialogBuilder.P;
		alertParams.mNeutralButtonText = "Rate";
		alertParams.mNeutralButtonListener = rateListener;

		DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		};
		alertParams.mPositiveButtonText = "Yes";
		alertParams.mPositiveButtonListener = yesListener;

		DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		};
		alertParams.mNegativeButtonText = "No";
		alertParams.mNegativeButtonListener = noListener;

		rateDialog = alertDialogBuilder.create();

		LayoutInflater inflater = getLayoutInflater();
		View content = inflater.inflate(R.layout.dlg_recomended_apps, null);

		RecyclerView recyclerView = content.findViewById(R.id.rv_recommended_apps);
		RecommendedAppsAdapter<MenuItemModel, MenuItemHolder> adapter = new RecommendedAppsAdapter<MenuItemModel, MenuItemHolder>(R.layout.li_apps, MenuItemHolder.class);
		StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(lm);
		recyclerView.setAdapter(adapter);

		List<MenuItemModel> list = new ArrayList<>();
		list.add(new MenuItemModel(-1, R.drawable.starns_ad, this.getResources().getString(R.string.star_ad), this.getPackageName()));
		// The list holds a single entry and is assigned straight to the adapter's field, so the
		// notify below is what makes the RecyclerView rebind.
		adapter.items = list;
		// tell the adapter's observers that the data changed
		adapter.mObservable.notifyChanged();

		// put the recommended apps view into the dialog
		AlertController alertController = rateDialog.mAlertController;
		// The custom view and the title removal must both be in place before show(), because the
		// dialog installs its content when it is first shown. With mViewLayoutResId at 0, the
		// controller uses this view instead of inflating a layout id.
		alertController.mView = content;
		alertController.mViewLayoutResId = 0;
		alertController.mViewSpacingSpecified = false;
		rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		rateDialog.show();
		// getButton returns the buttons only after show() has created them, so the colours are
		// applied last.
		rateDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.buttondialog));
		rateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.buttondialog));
		rateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.buttondialog));

	}

	@Override
	public void onBackPressed() {
		// Back does not leave directly; it goes through the same ad-then-rate-dialog flow as the
		// exit menu item.
		confirmExit();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.options_menu, menu);
		return true;

	}

	@Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1: {

				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0) {

					int resultcode = grantResults[0];
				}
			}
		}
	}


	public void loadInterstitialAd() {

		// Load an interstitial ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}


	/**
	 * Shows the interstitial when it is loaded and opens the rate dialog once the ad closes; if no
	 * ad is loaded, the rate dialog opens at once. The listener is set before show so it is in
	 * place when the ad closes.
	 */
	public void confirmExit(){
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				showRateDialog();
			}
		});

		// Show the interstitial ad, if it is loaded.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			showRateDialog();
		}

	}



}
