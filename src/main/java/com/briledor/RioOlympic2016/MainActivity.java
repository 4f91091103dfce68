/*
 * Home screen that wires four buttons, each of which starts one screen. onCreate sets the layout,
 * then OpenScreen gives each button a listener that starts the given class with a plain intent
 * carrying no extras.
 */
package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Home screen: opens the calculations and the energy, power and time converters.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		OpenScreen((Button) findViewById(R.id.btnCalculation), CalculationPage.class);
		OpenScreen((Button) findViewById(R.id.btnEnergy), Energy.class);
		OpenScreen((Button) findViewById(R.id.btnPower), Power.class);
		OpenScreen((Button) findViewById(R.id.btnTime), Time.class);
	}

	/**
	 * The bound limits the argument to Activity subclasses, the only kind of class the intent is
	 * meant to start here.
	 */
	private void OpenScreen(Button btn, final Class<? extends Activity> screen) {
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
