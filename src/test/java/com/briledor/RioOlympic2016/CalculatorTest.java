/*
 * Runs each two-value calculator first with one value typed, expecting the toast, then with both,
 * expecting the result line. The inputs make each answer exact in a double, so 2300 / 10 prints as
 * 230.0 with its trailing .0 from string concatenation.
 */
package com.briledor.RioOlympic2016;

import static com.briledor.RioOlympic2016.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Voltage, AmptoWattDetailpage and WatttoAmpDetailpage: two values and Answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	@Test
	public void voltageIsWattsOverAmps() {
		answers(Voltage.class, "2300", "10", "Volt : 230.0");
	}

	@Test
	public void wattsAreAmpsTimesVolts() {
		answers(AmptoWattDetailpage.class, "10", "230", "Watt : 2300.0");
	}

	@Test
	public void ampsAreWattsOverVolts() {
		answers(WatttoAmpDetailpage.class, "2300", "230", "Amps : 10.0");
	}

	private void answers(Class<? extends Activity> screen, String first, String second, String answer) {
		Activity calculator = start(screen);
		type(calculator, R.id.editText1, first);
		click(calculator, R.id.btnAnswer);
		// editText2 is still empty, so parsing it throws NumberFormatException, and the catch
		// shows the toast without touching txtAnswer1.
		assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(calculator, R.id.txtAnswer1));
		type(calculator, R.id.editText2, second);
		click(calculator, R.id.btnAnswer);
		assertEquals(answer, text(calculator, R.id.txtAnswer1));
	}
}
