/*
 * Checks the ads under Robolectric. The banner must be visible and must get a background once an
 * ad is asked for. Back with a connection shows the loaded interstitial and then moves on, and
 * offline back finishes at once. Since show() reports the ad closed straight away, the whole back
 * path runs inside one onBackPressed call.
 */
package com.briledor.RioOlympic2016;

import static com.briledor.RioOlympic2016.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerIsShownAndAskedForAnAd() {
		Power power = start(Power.class);
		assertEquals(View.VISIBLE, power.findViewById(R.id.ad).getVisibility());
		assertNotNull(power.findViewById(R.id.adView).getBackground());
	}

	@Test
	public void backWithAConnectionShowsTheInterstitialThenContinues() {
		singlephase phase = start(singlephase.class);
		assertTrue(phase.mInterstitialAd.isLoaded());
		phase.onBackPressed();
		assertEquals(MainActivity.class.getName(), next(phase));
	}

	@Test
	public void backWithoutAConnectionContinuesAtOnce() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionDetector report no connection, so the Time screen
		// must not build an interstitial.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Time time = start(Time.class);
		assertNull(time.mInterstitialAd);
		time.onBackPressed();
		assertTrue(time.isFinishing());
	}
}
