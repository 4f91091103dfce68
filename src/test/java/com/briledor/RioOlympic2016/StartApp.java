/*
 * Starts MainActivity and prints the text of each visible TextView in its layout. It walks the
 * view tree depth-first from the content root.
 */
package com.briledor.RioOlympic2016;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: opens MainActivity on Robolectric's phone and prints its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity home = Screens.start(MainActivity.class);
		print(home.findViewById(android.R.id.content));
	}

	private void print(View view) {
		// isShown also needs every parent to be visible, so views inside hidden groups are
		// skipped; Buttons print too, being TextViews.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("[ " + ((TextView) view).getText() + " ]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
