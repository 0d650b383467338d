// Stand-in for Unity Ads: no network; a placement is ready on the main looper's next turn after
// initialize and after each show, and a shown video, having no screen, ends at once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {

	public enum FinishState { COMPLETED }

	public enum UnityAdsError {}

	private static final List<IUnityAdsListener> listeners = new ArrayList<>();
	private static boolean ready;

	public static void initialize(Context context, String gameId, boolean testMode) {
		fill();
	}

	private static void fill() {
		new Handler(Looper.getMainLooper()).post(() -> ready = true);
	}

	/**
	 * Ignores the placement: one flag serves every placement, whereas the real SDK tracks
	 * readiness per placement.
	 */
	public static boolean isReady(String placement) {
		return ready;
	}

	public static void addListener(IUnityAdsListener listener) {
		listeners.add(listener);
	}

	public static void show(Activity activity, String placement) {
		Log.i("ads", "Unity " + placement);
		ready = false;
		for (IUnityAdsListener listener : listeners) {
			listener.onUnityAdsStart(placement);
			listener.onUnityAdsFinish(placement, FinishState.COMPLETED);
		}
		fill();
	}
}
