/*
 * Checks the routes between screens. The home buttons start the four main screens, and each
 * calculation button sends a type that makes the detail page show only its panel.
 */
package com.briledor.RioOlympic2016;

import static com.briledor.RioOlympic2016.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void homeOpensCalculationEnergyPowerAndTime() {
		MainActivity home = start(MainActivity.class);
		int[] entries = {R.id.btnCalculation, R.id.btnEnergy, R.id.btnPower, R.id.btnTime};
		Class<?>[] screens = {CalculationPage.class, Energy.class, Power.class, Time.class};
		for (int i = 0; i < entries.length; i++) {
			click(home, entries[i]);
			// Reads the screen that this click started before the next click starts another.
			assertEquals(screens[i].getName(), next(home));
		}
	}

	@Test
	public void eachCalculationOpensTheDetailPageShowingOnlyItsPanel() {
		CalculationPage page = start(CalculationPage.class);
		int[] entries = {R.id.btnKVA, R.id.btnVolt, R.id.btnAmptoWatt, R.id.btnWatttoAmp, R.id.btnKVACalculator};
		String[] types = {"KVA", "Volt", "AmptoWatt", "WatttoAmp", "KVACalculator"};
		int[] panels = {R.id.rel1, R.id.rel2, R.id.rel3, R.id.rel4, R.id.rel5};
		for (int i = 0; i < entries.length; i++) {
			click(page, entries[i]);
			// The started intent itself builds the detail page, so the page sees exactly the extra
			// the button set.
			Intent intent = shadowOf(page).getNextStartedActivity();
			assertEquals(types[i], intent.getStringExtra("Type"));
			Activity detail = Robolectric.buildActivity(CalculationSecondDetailPage.class, intent).setup().get();
			for (int j = 0; j < panels.length; j++) {
				// Panel j is visible only when j matches the clicked entry i; the other four must
				// be GONE, not merely INVISIBLE.
				assertEquals(i == j ? View.VISIBLE : View.GONE, detail.findViewById(panels[j]).getVisibility());
			}
		}
	}
}
