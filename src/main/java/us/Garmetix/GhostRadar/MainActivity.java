/*
 * Runs the settings screen: onCreate starts the AdMob, Unity Ads, Flurry and StartApp SDKs,
 * preloads three interstitials and restores four checkboxes from SharedPreferences. Each checkbox
 * change first tries to show an ad through ads() and then saves the new state, while tapping the
 * start image opens RadarActivity. Back presses walk the same ad chain as ads() but arrange for
 * the activity to finish once the ad closes. Both ad paths show nothing until the clock passes
 * AdConfig.show.
 */
package us.Garmetix.GhostRadar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MainActivity extends Activity {

	private ImageView start;

	private SharedPreferences prefs;
	
	private InterstitialAd mInterstitialAd;
	private InterstitialAd mInterstitialAd2; 
	private InterstitialAd mInterstitialAd3;
	private Context context = MainActivity.this;
	
	/**
	 * Each box mirrors its own preference key: eight uses "maxx", sens uses "sens" and max uses
	 * "talk".
	 */
	CheckBox eight,sens,max;
	
	Activity activity = MainActivity.this;
	
	/**
	 * Registered only from onBackPressed; whatever the finish state, the end of a Unity ad closes
	 * this activity, while the other callbacks do nothing.
	 */
	private class UnityAdsListener implements IUnityAdsListener{
		public void onUnityAdsReady(String s) {
		}

		public void onUnityAdsStart(String s) {
		}

		public void onUnityAdsFinish(String s, UnityAds.FinishState state) {
			finish();
		}

		public void onUnityAdsError(UnityAds.UnityAdsError e, String s) {

		}
	}
	
	// Shows the first available ad, but only after the configured start time
	private void ads(){
		// Order of preference: the admobAdsID5 interstitial, then admobAdsID3, then the Unity
		// "video" placement, then admobAdsID, and StartApp last with no readiness check. Closing
		// an AdMob ad shown here fires the reload listener set in onCreate.
		if (System.currentTimeMillis() > AdConfig.show) {
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else if (mInterstitialAd2.isLoaded()) {
				mInterstitialAd2.show();
			} else if (UnityAds.isReady("video")) {
					UnityAds.show(activity, "video");
			} else if (mInterstitialAd3.isLoaded()) {
				mInterstitialAd3.show();
			} else {
				StartAppAd.showAd(activity);
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (System.currentTimeMillis() > AdConfig.show) {
			if (mInterstitialAd.isLoaded()) {
				// Setting a new listener replaces the reload-on-close one from onCreate, so this
				// ad now finishes the activity when dismissed instead of reloading.
				mInterstitialAd.setAdListener(new AdListener() {
					public void onAdClosed() {
						finish();
					}
				});
				mInterstitialAd.show();
			} else if (mInterstitialAd2.isLoaded()) {
				mInterstitialAd2.setAdListener(new AdListener() {
					public void onAdClosed() {
						finish();
					}
				});
				mInterstitialAd2.show();
			} else if (UnityAds.isReady("video")) {
					UnityAds.addListener(new UnityAdsListener());
					UnityAds.show(activity, "video");
			} else if (mInterstitialAd3.isLoaded()) {
				mInterstitialAd3.setAdListener(new AdListener() {
					public void onAdClosed() {
						finish();
					}
				});
				mInterstitialAd3.show();
			} else {
				// Nothing else was ready, so StartApp gets its chance to show an ad, then the
				// default back handling finishes the activity.
				StartAppAd.onBackPressed(this);
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.ucxiqpf);

		MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(AdConfig.admobAdsID5);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// A shown interstitial cannot be shown again, so each one requests a fresh ad as soon as
		// it closes, keeping it ready for the next ads() call.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		mInterstitialAd2 = new InterstitialAd(this);
		mInterstitialAd2.setAdUnitId(AdConfig.admobAdsID3);
		mInterstitialAd2.loadAd(new AdRequest.Builder().build());
		mInterstitialAd2.setAdListener(new AdListener() {
			public void onAdClosed() {
				mInterstitialAd2.loadAd(new AdRequest.Builder().build());
			}
		});
		mInterstitialAd3 = new InterstitialAd(this);
		mInterstitialAd3.setAdUnitId(AdConfig.admobAdsID);
		mInterstitialAd3.loadAd(new AdRequest.Builder().build());
		mInterstitialAd3.setAdListener(new AdListener() {
			public void onAdClosed() {
				mInterstitialAd3.loadAd(new AdRequest.Builder().build());
			}
		});

		// false turns off Unity test mode.
		UnityAds.initialize(this, AdConfig.unityAdsID, false);

		// Logging is on and uncaught exceptions are reported to Flurry.
		new FlurryAgent.Builder()
				.withLogEnabled(true)
				.withCaptureUncaughtExceptions(true)
				.build(this, AdConfig.flurryID);

		StartAppSDK.setUserConsent (this,
				"pas",
				System.currentTimeMillis(),
				true);
		StartAppAd.disableSplash();
		
		// The file is named after the package.
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		
		eight = findViewById(R.id.kfvbrvhbhbxnfz);
		sens = findViewById(R.id.nejpuduisvxe);
		max = findViewById(R.id.mldrnegncbqxnliaxcvxczsd);
		
		// States are restored before the listeners are attached, so setChecked here neither shows
		// an ad nor rewrites the preference. Unsaved keys give false, except "talk", which starts
		// checked.
		eight.setChecked(prefs.getBoolean("maxx", false));
		sens.setChecked(prefs.getBoolean("sens", false));
		max.setChecked(prefs.getBoolean("talk", true));
		
		eight.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				ads();
				// commit() writes synchronously; its success result is ignored.
				prefs.edit().putBoolean("maxx", arg1).commit();
			}
		});
		
		sens.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				ads();
				prefs.edit().putBoolean("sens", arg1).commit();
			}
		});
		
		max.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p1, boolean p2)
			{
				ads();
				prefs.edit().putBoolean("talk", p2).commit();
			}
		});
		
		start = findViewById(R.id.zcoljqiyarcibqclduiqfekmyfh);
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), RadarActivity.class));
			}
		});
		
		// A fifth box kept only as a local; it follows the same show-ad-then-save pattern under
		// the key "aa".
		CheckBox aCheckBox = findViewById(R.id.pqlyrmaztmhl);
		aCheckBox.setChecked(prefs.getBoolean("aa", false));
		aCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton p1, boolean p2) {
					ads();
					prefs.edit().putBoolean("aa", p2).commit();
				}
			});
				
		
	}
	

}
