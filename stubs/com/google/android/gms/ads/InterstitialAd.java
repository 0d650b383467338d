// Stand-in for Google Mobile Ads' InterstitialAd: no network; a load fills the unit on the main
// looper's next turn, and a shown ad, having no screen, closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private String unitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		// Logs under tag ads instead of showing an ad; MainActivityTest reads these lines.
		Log.i("ads", "AdMob " + unitId);
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
