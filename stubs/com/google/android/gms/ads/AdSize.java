// Stand-in for Google's ad size (an ad service, not rebuilt here): only the size the app names.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Real sizes carry dimensions; this one has none.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
