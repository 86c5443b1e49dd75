// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): init does nothing.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {

	private StartAppSDK() {
	}

	/**
	 * Ignores every argument; the real SDK initializes its ads.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
