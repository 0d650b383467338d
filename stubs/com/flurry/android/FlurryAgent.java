// Stand-in for the Flurry analytics SDK: it takes the calls and sends nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

	public static class Builder {
		public Builder withLogEnabled(boolean enabled) {
			return this;
		}

		public Builder withCaptureUncaughtExceptions(boolean capture) {
			return this;
		}

		public void build(Context context, String apiKey) {
		}
	}
}
