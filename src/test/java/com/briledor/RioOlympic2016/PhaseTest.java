/*
 * Tests the single and three phase screens, where btnType1, btnType2 and btnType3 pick whether
 * Answer solves for kVA, volts or amps from the other two fields. Answer before any pick shows a
 * toast that differs per screen. A missing or cleared input leaves the answer empty, and back
 * reopens a given screen with clear-top.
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
 * Single and three phase: editText1 holds amps, editText2 volts, editText3 kVA.
 */
@RunWith(RobolectricTestRunner.class)
public class PhaseTest {

	@Test
	public void singlePhaseSolvesEachValueAndBackOpensHome() {
		// Single phase: 10 A x 230 V = 2300 VA = 2.3 kVA, so each value solved here should give
		// back the one typed.
		solves(singlephase.class, "Enter Type", new String[] {"10", "230", "2.3"},
				new String[] {"KVA : 2.3", "Volt : 230.0", "Amps : 10.0"}, MainActivity.class);
	}

	@Test
	public void threePhaseSolvesEachValueAndBackOpensCalculationPage() {
		solves(ThreePhase.class, "Select Type", new String[] {"10", "400", "6.928"},
				new String[] {"KVA : 6.928", "Volt : 400.0", "Amps : 10.0"}, CalculationPage.class);
	}

	@Test
	public void aMissingValueIsAskedFor() {
		for (Class<? extends Activity> screen : new Class[] {singlephase.class, ThreePhase.class}) {
			Activity phase = start(screen);
			click(phase, R.id.btnType1);
			type(phase, R.id.editText1, "10");
			click(phase, R.id.btnAnswer);
			assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
			assertEquals("", text(phase, R.id.txtAnswer1));
			// kVA, emptied when it was solved for, is now an input
			click(phase, R.id.btnType2);
			click(phase, R.id.btnAnswer);
			assertEquals("", text(phase, R.id.txtAnswer1));
		}
	}

	@Test
	public void aClearedValueIsAskedForAgain() {
		int[] types = {R.id.btnType1, R.id.btnType3, R.id.btnType2};
		int[] cleared = {R.id.editText1, R.id.editText2, R.id.editText3};
		for (Class<? extends Activity> screen : new Class[] {singlephase.class, ThreePhase.class}) {
			// types[i] and cleared[i] pair each solve with an input it reads: kVA with amps, amps
			// with volts, and volts with kVA. Answer must then find that input empty.
			for (int i = 0; i < types.length; i++) {
				Activity phase = start(screen);
				type(phase, R.id.editText1, "10");
				type(phase, R.id.editText2, "230");
				type(phase, R.id.editText3, "2.3");
				click(phase, types[i]);
				type(phase, cleared[i], "");
				click(phase, R.id.btnAnswer);
				assertEquals("", text(phase, R.id.txtAnswer1));
			}
		}
	}

	/** Amps, volts and kVA in values; KVA, Volt and Amps answers in that order. */
	private void solves(Class<? extends Activity> screen, String noType, String[] values, String[] answers,
			Class<?> back) {
		Activity phase = start(screen);
		// No type is picked yet, so Answer shows the toast text that each screen uses for that
		// case.
		click(phase, R.id.btnAnswer);
		assertEquals(noType, ShadowToast.getTextOfLatestToast());

		click(phase, R.id.btnType1);
		type(phase, R.id.editText1, values[0]);
		type(phase, R.id.editText2, values[1]);
		click(phase, R.id.btnAnswer);
		assertEquals(answers[0], text(phase, R.id.txtAnswer1));

		// Solving for kVA emptied editText3, so it is typed again before volts are solved from
		// amps and kVA.
		click(phase, R.id.btnType2);
		type(phase, R.id.editText3, values[2]);
		click(phase, R.id.btnAnswer);
		assertEquals(answers[1], text(phase, R.id.txtAnswer1));

		click(phase, R.id.btnType3);
		// Solving for volts emptied editText2 in the same way, so volts are typed again before
		// amps are solved.
		type(phase, R.id.editText2, values[1]);
		click(phase, R.id.btnAnswer);
		assertEquals(answers[2], text(phase, R.id.txtAnswer1));

		phase.onBackPressed();
		backClearsTo(phase, back);
	}
}
