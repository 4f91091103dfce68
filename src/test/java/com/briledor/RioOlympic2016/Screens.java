package com.briledor.RioOlympic2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts screens and acts on them as a user would.
 */
class Screens {

	static <T extends Activity> T start(Class<T> screen, String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (type != null) {
			intent.putExtra("Type", type);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, null);
	}

	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static void pick(Activity activity, int position) {
		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types 10 and checks what the Kva, Kw and Hp buttons make of it. */
	static void convertsKva(Activity activity, int edit, int answer1, int answer2) {
		type(activity, edit, "10");
		click(activity, R.id.btnType1);
		assertEquals("Kva", text(activity, R.id.txtSelectType));
		assertEquals("10.0 Kva : 8.0 Kw", text(activity, answer1));
		assertEquals("10.0 Kva : 10.723 Hp", text(activity, answer2));
		click(activity, R.id.btnType2);
		assertEquals("10.0 Kw : 12.5 Kva", text(activity, answer1));
		assertEquals("10.0 Kw : 13.404 Hp", text(activity, answer2));
		click(activity, R.id.btnType3);
		assertEquals("10.0 Hp : 9.32 Kva", text(activity, answer1));
		assertEquals("10.0 Hp : 7.46 Kw", text(activity, answer2));
	}

	/** The class name of the screen that the activity started last, or null. */
	static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** Back opens the given screen, clearing the screens above it, this one among them. */
	static void backClearsTo(Activity screen, Class<?> back) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(back.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(screen.isFinishing());
	}
}
