/*
 * Shows a start screen where a select button opens an arc-shaped menu of three choices: two open a
 * grid dialog of frames or backgrounds, and the third starts Act_Creation. showMenu fans each arc
 * child out from the select button's position, and hideMenu spins them back and hides the
 * container when the animation ends. The static menuHidden flag records whether the menu is open
 * and is flipped in onClick. The menu opens only once WRITE_EXTERNAL_STORAGE is granted; otherwise
 * the permission is requested, and a denial shows an explanatory dialog. An online check decides
 * whether the web view or banner image is shown and whether the ad view or header text gets its
 * height, and the ad follows the activity lifecycle.
 */
package dual.Mahashivratri.Photo.Frames.Shiva;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.face.projector.adapter.EditorListener;
import com.face.projector.adapter.ResourceLists;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ogaclejapan.arclayout.ArcLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the select button, the three menu images and every arc child. Its
 * EditorListener callbacks do nothing on this screen.
 */
public class Act_Slash extends Activity implements View.OnClickListener, EditorListener {

	public boolean landSelected 				= 	false;
	public boolean  portSelected 				= 	false;
	public boolean  creationSelected 			= 	false;
	
	Toast 			toast 						= 	null;
	private ImageView landImage, portImage, creationImage;
	
	/**
	 * Static, so the open or closed state is shared by every instance and outlives one activity
	 * object. hideMenu also sets it to true, so a menu item that closes the menu keeps the next
	 * select tap in step.
	 */
	public static boolean menuHidden = true;
	ImageView selectButton;
	View menuLayout;
	ArcLayout arcLayout;
	AnimatorSet menuAnimatorSet;

	private WebView webView;
	private ImageView slashBanner;
	private AdView adView;
	
	
	/**
	 * Offsets the view by the gap between the select button's position and the view's own, then
	 * animates it back to translation 0 while it spins two full turns. getX includes any current
	 * translation, so the gap is measured from where the view is now. Example: button at x=500 and
	 * an untranslated item at x=300 give deltaX=200, so the item starts 200px to the right and
	 * slides left into place.
	 */
	@SuppressLint("NewApi")
	private Animator createEnterAnimator(final View view) {
		float deltaX = selectButton.getX() - view.getX();
		float deltaY = selectButton.getY() - view.getY();

		// The start state is set before the animator runs, and visibility is switched on here
		// because createExitAnimator leaves each view GONE.
		view.setRotation(0f);
		view.setTranslationX(deltaX);
		view.setTranslationY(deltaY);
		view.setVisibility(View.VISIBLE);

		// Rotation and both translations run on one animator, so they share the duration and
		// interpolator set by the AnimatorSet in showMenu.
		Animator rotation = ObjectAnimator.ofPropertyValuesHolder(view,
				AnimatorUtils.rotation(0f, 720f),
				AnimatorUtils.translationX(deltaX, 0f),
				AnimatorUtils.translationY(deltaY, 0f));

		return rotation;
	}

	/**
	 * Reverses the entry motion, spinning from 720 back to 0 degrees while translating from the
	 * laid-out spot toward the select button. The listener keeps the view visible during the
	 * motion and sets it GONE at the end, so hidden items take no taps.
	 */
	@SuppressLint("NewApi")
	private Animator createExitAnimator(final View view) {
		float deltaX = selectButton.getX() - view.getX();
		float deltaY = selectButton.getY() - view.getY();

		Animator rotation = ObjectAnimator.ofPropertyValuesHolder(view,
				AnimatorUtils.rotation(720f, 0f),
				AnimatorUtils.translationX(0f, deltaX),
				AnimatorUtils.translationY(0f, deltaY));

		rotation.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				view.setVisibility(View.GONE);
			}
		});

		return rotation;
	}

	/**
	 * Called from onClick after menuHidden has been set to false. It hides the web view, shows the
	 * banner image and plays the enter animator of every arc child together for 400 ms. The
	 * overshoot makes each item pass its spot slightly before it settles.
	 */
	@SuppressLint("NewApi")
	private void showMenu() {
		// Exceptions from the online check or a missing view are swallowed, so the menu still
		// opens.
		try {
		if (AppUtils.isOnline(getApplicationContext())) {
	    	webView.setVisibility(View.GONE);
	    	slashBanner.setVisibility(View.VISIBLE);
		} else {
	    	webView.setVisibility(View.GONE);
	    	slashBanner.setVisibility(View.VISIBLE);
		}
		} catch (Exception e1) {
		}
		// The container must be visible before its children animate, because the end listener from
		// hideMenu left it GONE.
		menuLayout.setVisibility(View.VISIBLE);

		List<Animator> animList = new ArrayList<Animator>();

		for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
			animList.add(createEnterAnimator(arcLayout.getChildAt(i)));
		}

		AnimatorSet animSet = new AnimatorSet();
		animSet.setDuration(400);
		animSet.setInterpolator(new OvershootInterpolator());
		animSet.playTogether(animList);
		animSet.start();
	}

	@SuppressLint("NewApi")
	private void hideMenu() {
		menuHidden = true;
		try {
			if (AppUtils.isOnline(getApplicationContext())) {
				slashBanner.setVisibility(View.GONE);
		    	webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
				slashBanner.setVisibility(View.VISIBLE);
			}
			} catch (Exception e1) {
			}
	
		List<Animator> animList = new ArrayList<Animator>();

		for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
			animList.add(createExitAnimator(arcLayout.getChildAt(i)));
		}

		// A fresh AnimatorSet on every close. Its end listener hides the whole menu container.
		menuAnimatorSet = new AnimatorSet();
		menuAnimatorSet.setDuration(400);
		menuAnimatorSet.setInterpolator(new AnticipateInterpolator());
		menuAnimatorSet.playTogether(animList);
		menuAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				menuLayout.setVisibility(View.GONE);
			}
		});
		menuAnimatorSet.start();
	}

	/**
	 * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts an
	 * asynchronous request with code 123 and returns false at once, so the tap that triggered it
	 * does nothing and the user has to tap again after granting. The answer arrives in
	 * onRequestPermissionsResult.
	 */
	@SuppressLint("InlinedApi") 
	private boolean checkStoragePermission() {

		int rc1 = ContextCompat.checkSelfPermission(this,
		        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

		List<String> reqPermissions = new ArrayList<String>();

		if (rc1 != PackageManager.PERMISSION_GRANTED) {
			reqPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		boolean perValue = false;
		if (!reqPermissions.isEmpty()) {
			String[] permissions =  reqPermissions.toArray(new String[reqPermissions.size()]);
			ActivityCompat.requestPermissions(this, permissions, 123);
		} else {
			perValue = true;
		}

		return perValue;
	}

	/**
	 * Handles only request code 123. An empty result array or a denial of the first, and only,
	 * requested permission shows the permission dialog.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 123: {

			if(!(grantResults.length > 0 &&
					grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				showPermissionDialog();
			}
		}
		}
	}

	/**
	 * Full-screen dialog with a transparent background that a tap outside doesn't close. Both
	 * buttons only dismiss it, so the next select tap goes through checkStoragePermission again.
	 */
	private void showPermissionDialog() {

		final Dialog pr = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		pr.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pr.setContentView(R.layout.permission_view);
		pr.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		pr.setCanceledOnTouchOutside(false);

		Button later 	= (Button) pr.findViewById(R.id.permissionLater);
		Button does 	= (Button) pr.findViewById(R.id.permissionDoes);

		later.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pr.dismiss();
			}

		});

		does.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pr.dismiss();
			}
		});

		pr.show();

	}
	
	
	Dialog frameDialog;
	private GridView frameGrid;
	private BackgroundAdapter frameAdapter;
	
	/**
	 * Builds a new dialog on each call, holding a grid backed by BackgroundAdapter. frameType 2
	 * lists ResourceLists.backgrounds, and any other value lists ResourceLists.frames. Example:
	 * tapping imgPort1 sets frameType to 2 before this runs, so backgrounds are shown. Item taps
	 * go to a BackgroundItemClickListener built with this activity.
	 */
	protected void showFrameDialog() {
		frameDialog = new Dialog(this, R.style.PauseDialog);
		frameDialog.setContentView(R.layout.dialog_sticker);
		frameDialog.setCancelable(true);
		frameDialog.setCanceledOnTouchOutside(true);
		frameGrid = (GridView) frameDialog.findViewById(R.id.gvSticker);
		if (frameType == 1) {
			frameAdapter = new BackgroundAdapter(this, this, R.layout.item_background_land,
					ResourceLists.frames, this);
		} else if (frameType == 2) {
			frameAdapter = new BackgroundAdapter(this, this, R.layout.item_background_land,
					ResourceLists.backgrounds, this);
		} else {
			frameAdapter = new BackgroundAdapter(this, this, R.layout.item_background_land,
					ResourceLists.frames, this);
		}
	
		frameGrid.setAdapter(frameAdapter);
		frameGrid.setOnItemClickListener(new BackgroundItemClickListener(this));
		frameDialog.show();
	}

	private TextView headerText;
	private AlertDialog.Builder alertBuilder;

	/**
	 * Set in onClick just before showFrameDialog and read only there. Starts at 1; the creation
	 * item leaves it unchanged.
	 */
	int frameType 				= 1;

	/**
	 * Replaces the default back action with a confirmation. Yes finishes the activity, and No
	 * cancels the dialog and stays.
	 */
	@Override
	public void onBackPressed() {
		alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setMessage("Are you sure want to exit?");
		alertBuilder.setCancelable(true);
		alertBuilder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		alertBuilder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		AlertDialog alert = alertBuilder.create();
		alert.show();
	}

	@Override
	public void onClick(View v) {

		// The menu toggles only when checkStoragePermission returns true, and any exception in the
		// toggle is swallowed.
		if (v.getId() == R.id.btnSelect) {
			try {
				if(checkStoragePermission()) {
					if(menuHidden) {
						menuHidden = false;
						showMenu();
					} else {
						menuHidden = true;
						hideMenu();
					}
				}
			} catch (Exception e) {
			}
		} else if(v.getId() == R.id.imgLand1) {
			// Records the choice and closes the menu. frameType then drives which items
			// showFrameDialog lists.
			landSelected = true;
			frameType 	 = 1;
			hideMenu();
			showFrameDialog();
		} else if(v.getId() == R.id.imgPort1) {
			portSelected = true;
			frameType 	 = 2;
			hideMenu();
			showFrameDialog();
		} else if(v.getId() == R.id.imgCreation) {
			// Closes the menu and opens Act_Creation without showing the frame dialog.
			creationSelected = true;
			hideMenu();
			Intent 
			intent = new Intent(Act_Slash.this, Act_Creation.class);
			startActivity(intent);
		}
	}

	/**
	 * Wires up the screen. When online, the header text is collapsed to zero height and a banner
	 * ad request tagged for child-directed treatment is loaded; when offline, the ad view is
	 * collapsed instead. Each block is wrapped in try so that a failure leaves the rest of the
	 * setup running.
	 */
	@SuppressLint({
			"NewApi", "SetJavaScriptEnabled"
	})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);
		
		try {
		headerText = (TextView) findViewById(R.id.txtHeaders123);
		adView = (AdView) findViewById(R.id.mainLayout123);
		if (AppUtils.isOnline(getApplicationContext())) {
			// Zero height removes the view from the layout without changing its visibility.
			headerText.getLayoutParams().height = 0;
			AdRequest ar = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adView.loadAd(ar);
		} else {
			adView.getLayoutParams().height = 0;
		}
		} catch (Exception e) {
		}


		selectButton = (ImageView) findViewById(R.id.btnSelect);
		selectButton.setOnClickListener(this);
		
		try {
		webView 			= (WebView) findViewById(R.id.webview1);
		slashBanner			= (ImageView) findViewById(R.id.imgSlashBanner);
				
		// JavaScript, DOM storage and wide-viewport settings are applied before loadUrl, so the
		// page loads with them. The transparent background lets the screen behind show through.
		if (AppUtils.isOnline(getApplicationContext())) {
			slashBanner.setVisibility(View.GONE);
			android.view.ViewGroup.LayoutParams params = webView.getLayoutParams();
			webView.setLayoutParams(params);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.loadUrl(Act_Creation.resolveUrl(AppUtils.baseUrl) + "rings_start.html");
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.setVisibility(View.VISIBLE);
		} else {
			webView.setVisibility(View.GONE);
		}
		} catch (Exception e1) {
		}
		
		landImage 		= (ImageView) findViewById(R.id.imgLand1);
		portImage 		= (ImageView) findViewById(R.id.imgPort1);
		creationImage 	= (ImageView) findViewById(R.id.imgCreation);

		landImage.setOnClickListener(this);
		portImage.setOnClickListener(this);
		creationImage.setOnClickListener(this);
		
		
		menuLayout = findViewById(R.id.menu_layout);
		arcLayout = (ArcLayout) findViewById(R.id.arc_layout);

		// Every arc child sends taps to onClick. Children whose ids match none of its branches do
		// nothing there.
		for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
			arcLayout.getChildAt(i).setOnClickListener(this);
		}

		// hideMenu replaces this set with a fresh one on every close.
		menuAnimatorSet = new AnimatorSet();
		menuAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				menuLayout.setVisibility(View.GONE);
			}
		});
	}


	/**
	 * adView can be null if the lookup failed. The check and the catch keep teardown reaching
	 * super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}


	/**
	 * The ad is paused before super.onPause and resumed after super.onResume, mirroring the order
	 * of the lifecycle.
	 */
	@Override
	protected void onPause() {
		try {
			if (adView != null) {
				adView.pause();
			}
		} catch (Exception e) {
		}
		super.onPause();
	}


	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The EditorListener callbacks have no effect on this screen.
	 */
	@Override
	public void onTextColorSelected(int color) {
	}

	@Override
	public void setFont(Object emoji) {
	}

	@Override
	public void onBackgroundColorSelected(int bgColor) {
	}

	@Override
	public void addSticker(int resId) {
	}
}
