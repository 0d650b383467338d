// Stand-in for the StartApp SDK: it takes the consent call and sends nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
	public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
	}
}
