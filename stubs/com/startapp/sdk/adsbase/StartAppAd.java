// Stand-in for StartApp's ads: it shows nothing and logs each call that would show one.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public static void disableSplash() {
	}

	public static void showAd(Context context) {
		Log.i("ads", "StartApp showAd");
	}

	public static void onBackPressed(Context context) {
		Log.i("ads", "StartApp onBackPressed");
	}
}
