/*
 * Wires five buttons so that each one opens the same detail screen with its own type string.
 * onCreate sets the layout first, because findViewById finds nothing before that. It then hands
 * each button and its string to OpenDetail, whose listener keeps the string until the click.
 */
package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Lists the five calculations. Each entry opens CalculationSecondDetailPage with the "Type" that
 * picks its panel there.
 */
public class CalculationPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculation_page);

		OpenDetail((Button) findViewById(R.id.btnKVA), "KVA");
		OpenDetail((Button) findViewById(R.id.btnVolt), "Volt");
		OpenDetail((Button) findViewById(R.id.btnAmptoWatt), "AmptoWatt");
		OpenDetail((Button) findViewById(R.id.btnWatttoAmp), "WatttoAmp");
		OpenDetail((Button) findViewById(R.id.btnKVACalculator), "KVACalculator");
	}

	/**
	 * strType is final so that the anonymous listener can use it, and each button's listener keeps
	 * its own string.
	 */
	private void OpenDetail(Button btn, final String strType) {
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CalculationPage.this, CalculationSecondDetailPage.class);
				i.putExtra("Type", strType);
				startActivity(i);
			}
		});
	}
}
