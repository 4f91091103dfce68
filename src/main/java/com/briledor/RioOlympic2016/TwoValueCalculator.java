package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A screen with two values and an Answer button that shows one result line. Voltage,
 * AmptoWattDetailpage and WatttoAmpDetailpage each give their layout and their formula.
 */
public abstract class TwoValueCalculator extends Activity {

	Button btnAnswer;
	TextView txtAnswer1;
	EditText editText1, editText2;
	private int layout;

	TwoValueCalculator(int layout) {
		this.layout = layout;
	}

	/**
	 * The result line for the first and second value, e.g. "Volt : 230.0".
	 */
	abstract String Answer(double dbl1, double dbl2);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);

		btnAnswer = (Button) findViewById(R.id.btnAnswer);
		txtAnswer1 = (TextView) findViewById(R.id.txtAnswer1);
		editText1 = (EditText) findViewById(R.id.editText1);
		editText2 = (EditText) findViewById(R.id.editText2);

		btnAnswer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					txtAnswer1.setText(Answer(Double.parseDouble(editText1.getText().toString()),
							Double.parseDouble(editText2.getText().toString())));
				} catch (NumberFormatException nfe) {
					// An empty or unfinished value
					Toast.makeText(TwoValueCalculator.this, "Enter Value", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
