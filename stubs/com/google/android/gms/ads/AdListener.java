// Stand-in for the ad SDK's AdListener (the SDK is not served here): told when an interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
