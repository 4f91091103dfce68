/*
 * Tests the KVA converter: a unit button with nothing typed asks for a value, the three unit
 * buttons convert 10 from each unit, and back reopens CalculationPage with clear-top.
 */
package com.briledor.RioOlympic2016;

import static com.briledor.RioOlympic2016.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KvaConvterTest {

	@Test
	public void convertsFromEachUnitAndBackOpensCalculationPage() {
		KvaConvter convter = start(KvaConvter.class);
		click(convter, R.id.btnType1);
		assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
		convertsKva(convter, R.id.editConvter, R.id.txtAnswer1, R.id.txtAnswer2);

		convter.onBackPressed();
		backClearsTo(convter, CalculationPage.class);
	}
}
