/*
 * Tests the Energy, Power and Time converters. Typing a value and then picking a unit in spinner1
 * fills the result lines. Answer recomputes them from a new value under the same unit, and Answer
 * with no unit picked leaves them empty. The expected strings carry each screen's own unit label
 * and a trailing space.
 */
package com.briledor.RioOlympic2016;

import static com.briledor.RioOlympic2016.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Energy, Power and Time: a value, a unit picked, the results; Answer after a new value.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

	@Test
	public void energyConvertsFromThePickedUnit() {
		// Unit position 1 turns 1000 into 0.2777778 on txt1. Doubling the input to 2000 doubles
		// the result, which shows that Answer reuses the picked unit.
		Activity energy = converts(Energy.class, "1000", 1, R.id.txt1, "0.2777778 Watt-hour ", "2000",
				"0.5555556 Watt-hour ");
		type(energy, R.id.editText1, "1000");
		// Position 6 with the same 1000 fills txt4. The long decimal is the double exactly as the
		// screen prints it, so it must match to the last digit.
		pick(energy, 6);
		assertEquals("5.120553865000001E-4 Horsepower ", text(energy, R.id.txt4));
	}

	@Test
	public void powerConvertsFromThePickedUnit() {
		Activity power = converts(Power.class, "100", 1, R.id.txt2, "341.21416331 Btu (IT) ", "200",
				"682.42832662 Btu (IT) ");
		type(power, R.id.editText1, "3600");
		pick(power, 6);
		assertEquals("1.3558179483000001 Watt ", text(power, R.id.txt1));
		type(power, R.id.editText1, "1");
		pick(power, 4);
		assertEquals("9338031.1472 Pound-foot/hour ", text(power, R.id.txt5));
	}

	@Test
	public void timeConvertsFromThePickedUnit() {
		Activity time = converts(Time.class, "60", 1, R.id.txt1, "60000.0 Millisecond ", "120",
				"120000.0 Millisecond ");
		assertEquals("2.0 Minutre ", text(time, R.id.txt5));
	}

	@Test
	public void answerWithNoUnitPickedChangesNothing() {
		Energy energy = start(Energy.class);
		type(energy, R.id.editText1, "1000");
		// Nothing was picked, so Answer has no unit to convert from.
		click(energy, R.id.btnAnswer);
		assertEquals("", text(energy, R.id.txt1));
	}

	/** Picks the unit after the first value, and presses Answer after the second. */
	private Activity converts(Class<? extends Activity> screen, String value, int unit, int result, String shown,
			String newValue, String newShown) {
		Activity converter = start(screen);
		type(converter, R.id.editText1, value);
		pick(converter, unit);
		assertEquals(shown, text(converter, result));
		type(converter, R.id.editText1, newValue);
		click(converter, R.id.btnAnswer);
		assertEquals(newShown, text(converter, result));
		converter.onBackPressed();
		assertTrue(converter.isFinishing());
		return converter;
	}
}
