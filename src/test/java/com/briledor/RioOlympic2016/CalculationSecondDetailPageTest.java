/*
 * Tests the detail screen that shows one panel chosen by its "Type" extra. It covers the KVA
 * panel's conversions, its toast when nothing is typed, and the links on each panel that open the
 * calculator screens.
 */
package com.briledor.RioOlympic2016;

import static com.briledor.RioOlympic2016.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationSecondDetailPageTest {

	@Test
	public void kvaPanelConvertsTheTypedValueFromEachUnit() {
		CalculationSecondDetailPage page = start(CalculationSecondDetailPage.class, "KVA");
		convertsKva(page, R.id.editText1, R.id.txtAnswer11, R.id.txtAnswer12);
	}

	@Test
	public void nothingTypedAsksForAValue() {
		CalculationSecondDetailPage page = start(CalculationSecondDetailPage.class, "KVA");
		click(page, R.id.btnType2);
		assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
		// The toast takes the place of a result, so the answer line stays empty.
		assertEquals("", text(page, R.id.txtAnswer11));
	}

	@Test
	public void panelLinksOpenTheirCalculators() {
		// The three arrays are read in step: types[i] picks the panel that holds links[i], and
		// that link must open screens[i].
		String[] types = {"KVACalculator", "KVACalculator", "KVACalculator", "Volt", "AmptoWatt", "WatttoAmp"};
		int[] links = {R.id.relSinglePhase, R.id.relThreePhase, R.id.btnKva, R.id.btnVoltage, R.id.relAmptoWatt, R.id.relWatttoAmp};
		Class<?>[] screens = {singlephase.class, ThreePhase.class, KvaConvter.class, Voltage.class,
				AmptoWattDetailpage.class, WatttoAmpDetailpage.class};
		for (int i = 0; i < links.length; i++) {
			// A fresh page for each link, since each link sits on the panel that its own type
			// shows.
			Activity page = start(CalculationSecondDetailPage.class, types[i]);
			click(page, links[i]);
			assertEquals(screens[i].getName(), next(page));
		}
	}
}
