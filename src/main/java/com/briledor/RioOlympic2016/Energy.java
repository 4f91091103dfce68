/*
 * Lets the user type one energy value and pick its unit, then fills nine text views with that
 * value converted into the other units. The text watcher only stores the parsed number in dblEdit.
 * The spinner listener reads it and writes the results, and the Answer button reruns that same
 * listener so a new number shows without changing the unit. When the ADS_VISIBILITY string is YES,
 * a banner loads and, if a connection exists, a full-screen ad is shown on Back before finish().
 * onResume and onPause rebuild and drop that ad state each time the screen returns or leaves.
 */
package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Converts one energy value from the unit picked in the spinner into the other nine units. Results
 * are computed when a spinner item is selected or Answer is pressed, not while typing.
 */
public class Energy extends Activity {
	int MAINPOSITION;
	/**
	 * Order matters: the spinner shows these entries in this order and onItemSelected reads
	 * Type[position] to pick a branch. Position 0, "Select Unit", matches no branch and leaves the
	 * result views as they were. Each label must match its equals() string exactly or its branch
	 * never runs.
	 */
	String[] Type = {"Select Unit", "Joule", "Watt-hour",
			"Calorie (nutritional)", "Horsepower", "Electron-volt",
			"Pound-force foot", "Calorie (IT)", "Kilocalorie (IT)", "Therm",
			"Btu (IT)",};

	/**
	 * Holds the typed value, or 0.0 while the field holds no number, so picking a unit before
	 * typing shows zeros.
	 */
	double dblEdit;
	String strEdit, strType;
	Spinner spinner1;
	EditText editText1;
	/**
	 * Result slots filled in order; which unit each slot holds depends on the branch chosen, since
	 * the source unit itself is left out.
	 */
	TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10;
	Button btnAnswer;
	InterstitialAd mInterstitialAd;
	/**
	 * True from onPause until the next onResume; while it is true, Back does nothing.
	 */
	boolean interstitialCanceled;
	private ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_energy);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// When ADS_VISIBILITY is not exactly YES, the banner container is collapsed to zero height
		// and no banner request is made.
		RelativeLayout ad = (RelativeLayout) findViewById(R.id.ad);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			ad.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			ad.getLayoutParams().height = 0;
		}

		spinner1 = (Spinner) findViewById(R.id.spinner1);
		btnAnswer = (Button) findViewById(R.id.btnAnswer);
		editText1 = (EditText) findViewById(R.id.editText1);
		txt1 = (TextView) findViewById(R.id.txt1);
		txt2 = (TextView) findViewById(R.id.txt2);
		txt3 = (TextView) findViewById(R.id.txt3);
		txt4 = (TextView) findViewById(R.id.txt4);
		txt5 = (TextView) findViewById(R.id.txt5);
		txt6 = (TextView) findViewById(R.id.txt6);
		txt7 = (TextView) findViewById(R.id.txt7);
		txt8 = (TextView) findViewById(R.id.txt8);
		txt9 = (TextView) findViewById(R.id.txt9);
		txt10 = (TextView) findViewById(R.id.txt10);

		ArrayAdapter aa = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, Type);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner1.setAdapter(aa);
		// Converts the last entered value from the selected unit into the others
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parentView,
									   View selectedItemView, int position, long id) {
				// Each branch multiplies dblEdit by a fixed factor per target unit and appends the
				// unit name. Java prints doubles under 1e-3 or from 1e7 up in scientific notation,
				// so with 2 typed the Joule branch shows 2 * 0.0002777778 as "5.555556E-4
				// Watt-hour ", and the Watt-hour branch shows 2 * 3600.0 as "7200.0 Joule ".
				strType = Type[position];
				if (strType.equals("Joule")) {
					txt1.setText(dblEdit * 0.0002777778 + " Watt-hour ");
					txt2.setText(dblEdit * 0.0002388459
							+ " Calorie (nutritional) ");
					txt3.setText(dblEdit * 3.776726714e-7 + " Horsepower ");
					// The Electron-volt factors are written as products to reach large exponents;
					// here 6.241506363094e10 * 1e8 gives 6.241506363094E18 per joule.
					txt4.setText(dblEdit * 6.241506363094e10 * 1e8 + " Electron-volt ");
					txt5.setText(dblEdit * 0.7375621493 + " Pound-force foot ");
					txt6.setText(dblEdit * 0.2388458966 + " Calorie (IT) ");
					txt7.setText(dblEdit * 0.0002388459 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 9.480000e-9 + " Therm ");
					txt9.setText(dblEdit * 0.0009478171 + " Btu (IT) ");
					// Nine outputs fit txt1 to txt9, so the tenth view is hidden; nothing in this
					// file makes it visible again.
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Watt-hour")) {
					txt1.setText(dblEdit * 3600.0 + " Joule ");
					txt2.setText(dblEdit * 0.8598452279
							+ " Calorie (nutritional) ");
					txt3.setText(dblEdit * 0.0013596216 + " Horsepower ");
					// Four factors of 1e5 and one of 100 make this 2.24694229e22 per watt-hour.
					txt4.setText(dblEdit * 2.24694229 * 100000.0 * 100000.0
							* 100000.0 * 100000.0 * 100.0 + " Electron-volt ");
					txt5.setText(dblEdit * 2655.2237375 + " Pound-force foot ");
					txt6.setText(dblEdit * 859.84522786 + " Calorie (IT) ");
					txt7.setText(dblEdit * 0.8598452279 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 0.00003412140000 + " Therm ");
					txt9.setText(dblEdit * 3.4121416331 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Calorie (nutritional)")) {
					txt1.setText(dblEdit * 4186.8 + " Joule ");
					txt2.setText(dblEdit * 1.163 + " Watt-hour ");
					txt3.setText(dblEdit * 0.0015812399 + " Horsepower ");
					txt4.setText(dblEdit * 2.613193884 * 100000.0 * 100000.0
							* 100000.0 * 100000.0 * 100.0 + " Electron-volt ");
					txt5.setText(dblEdit * 3088.0252067 + " Pound-force foot ");
					txt6.setText(dblEdit * 1000.0 + " Calorie (IT) ");
					txt7.setText(dblEdit * 1.0 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 0.00003968320000 + " Therm ");
					txt9.setText(dblEdit * 3.9683207193 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Horsepower")) {
					txt1.setText(dblEdit * 2647795.5 + " Joule ");
					txt2.setText(dblEdit * 735.49875 + " Watt-hour ");
					txt3.setText(dblEdit * 632.41509028
							+ " Calorie (nutritional) ");
					// Five factors of 1e5 make this 1.652623246e25 per horsepower.
					txt4.setText(dblEdit * 1.652623246 * 100000.0 * 100000.0
							* 100000.0 * 100000.0 * 100000.0 + " Electron-volt ");
					txt5.setText(dblEdit * 1952913.7399 + " Pound-force foot ");
					txt6.setText(dblEdit * 632415.09028 + " Calorie (IT) ");
					txt7.setText(dblEdit * 632.41509028 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 0.02509625560 + " Therm ");
					txt9.setText(dblEdit * 2509.625906 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Electron-volt")) {
					txt1.setText(dblEdit * 1.60217733e-19 + " Joule ");
					txt2.setText(dblEdit * 4.5e-23 + " Watt-hour ");
					txt3.setText(dblEdit * 3.8e-23 + " Calorie (nutritional) ");
					txt4.setText(dblEdit * 6e-26 + " Horsepower ");
					txt5.setText(dblEdit * 1.18e-19 + " Pound-force foot ");
					txt6.setText(dblEdit * 3.82e-20 + " Calorie (IT) ");
					txt7.setText(dblEdit * 3.82e-23 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 1.51e-27 + " Therm ");
					txt9.setText(dblEdit * 1.51e-22 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Pound-force foot")) {
					txt1.setText(dblEdit * 1.3558179483 + " Joule ");
					txt2.setText(dblEdit * 0.0003766161 + " Watt-hour ");
					txt3.setText(dblEdit * 0.0003238316
							+ " Calorie (nutritional) ");
					txt4.setText(dblEdit * 5.120553865e-7 + " Horsepower ");
					// 8.462346351446645e13 * 1e5 gives 8.462346351446645e18 per unit.
					txt5.setText(dblEdit * 8.462346351446645e13 * 100000.0 + " Electron-volt ");
					txt6.setText(dblEdit * 0.3238315535 + " Calorie (IT) ");
					txt7.setText(dblEdit * 0.0003238316 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 1.285067283e-8 + " Therm ");
					txt9.setText(dblEdit * 0.0012850675 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Calorie (IT)")) {
					txt1.setText(dblEdit * 4.1868 + " Joule ");
					txt2.setText(dblEdit * 0.001163 + " Watt-hour ");
					txt3.setText(dblEdit * 0.001 + " Calorie (nutritional) ");
					txt4.setText(dblEdit * 1.5812e-6 + " Horsepower ");
					txt5.setText(dblEdit * 2.6131938841001516e14 * 100000.0 + " Electron-volt ");
					txt6.setText(dblEdit * 3.0880252067 + " Pound-force foot ");
					txt7.setText(dblEdit * 0.001 + " Kilocalorie (IT) ");
					txt8.setText(dblEdit * 3.968320164e-8 + " Therm ");
					txt9.setText(dblEdit * 0.0039683207 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Kilocalorie (IT)")) {
					txt1.setText(dblEdit * 4186.8 + " Joule ");
					txt2.setText(dblEdit * 1.163 + " Watt-hour ");
					txt3.setText(dblEdit * 1 + " Calorie (nutritional) ");
					txt4.setText(dblEdit * 0.0015812399 + " Horsepower ");
					txt5.setText(dblEdit * 2.613193884 * 100000.0 * 100000.0
							* 100000.0 * 100000.0 * 100.0 + " Electron-volt ");
					txt6.setText(dblEdit * 3088.0252067 + " Pound-force foot ");
					txt7.setText(dblEdit * 1000.0 + " Calorie (IT) ");
					txt8.setText(dblEdit * 0.00003968320000 + " Therm ");
					txt9.setText(dblEdit * 3.9683207193 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Therm")) {
					txt1.setText(dblEdit * 105505600.00 + " Joule ");
					txt2.setText(dblEdit * 29307.111111 + " Watt-hour ");
					txt3.setText(dblEdit * 25199.579631
							+ " Calorie (nutritional) ");
					txt4.setText(dblEdit * 39.846581807 + " Horsepower ");
					// Four factors of 1e5 and then 1e6 give 6.585138737e26 per therm.
					txt5.setText(dblEdit * 6.585138737 * 100000.0 * 100000.0
							* 100000.0 * 100000.0 * 1e6 + " Electron-volt ");
					txt6.setText(dblEdit * 77816937.099 + " Pound-force foot ");
					txt7.setText(dblEdit * 25199579.631 + " Calorie (IT) ");
					txt8.setText(dblEdit * 25199.579631 + " Kilocalorie (IT) ");
					txt9.setText(dblEdit * 100000.01397 + " Btu (IT) ");
					txt10.setVisibility(View.GONE);
				} else if (strType.equals("Btu (IT)")) {
					txt1.setText(dblEdit * 1055.0558526 + " Joule ");
					txt2.setText(dblEdit * 0.2930710702 + " Watt-hour ");
					txt3.setText(dblEdit * 0.2519957611
							+ " Calorie (nutritional) ");
					txt4.setText(dblEdit * 0.0003984658 + " Horsepower ");
					// Three factors of 1e5 and then 1e6 give 6.585137817e21 per Btu.
					txt5.setText(dblEdit * 6.585137817 * 100000.0 * 100000.0
							* 100000.0 * 1e6 + " Electron-volt ");
					txt6.setText(dblEdit * 778.16926229 + " Pound-force foot ");
					txt7.setText(dblEdit * 251.99576111 + " Calorie (IT) ");
					txt8.setText(dblEdit * 0.2519957611 + " Kilocalorie (IT) ");
					txt9.setText(dblEdit * 0.00001000 + " Therm ");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});

		// Answer runs the listener above again for the unit already picked, since a Spinner does not
		// re-fire for the item that is already selected.
		btnAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener reads only position, so the view and id passed here just fill the
				// signature.
				spinner1.getOnItemSelectedListener().onItemSelected(spinner1, spinner1.getSelectedView(),
						spinner1.getSelectedItemPosition(), spinner1.getSelectedItemId());
			}
		});

		// Only afterTextChanged does any work. Editing does not refresh the results: Answer or a new
		// unit pick does.
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// strEdit keeps the raw text; only dblEdit is read by the conversions.
				strEdit = s.toString();
				try {
					// Empty text, a lone "-" or "." throws, and counts as 0 as before any
					// typing, not as the previous number.
					dblEdit = Double.parseDouble(strEdit);
				} catch (NumberFormatException nfe) {
					dblEdit = 0;
				}
			}
		});
	}

	/**
	 * Ends this screen; reached from Back when no ad is ready, and from onAdClosed after the ad is
	 * dismissed.
	 */
	private void ContinueIntent() {
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared on each return so Back works again after onPause set it.
		interstitialCanceled = false;
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			// A fresh ad object and load request are made on every resume, since onPause drops the
			// previous one.
			CallNewInsertial();
		}
	}

	private void CallNewInsertial() {
		cd = new ConnectionDetector(Energy.this);
		// Offline, mInterstitialAd stays null because onPause cleared it, so Back goes straight to
		// ContinueIntent.
		if (cd.isConnectingToInternet()) {
			// Setup the interstitial ad
			mInterstitialAd = new InterstitialAd(Energy.this);

			mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
			// Loading finishes later; until isLoaded() turns true, onBackPressed skips the ad and
			// finishes at once.
			requestNewInterstitial();

			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// Closing the ad is what finishes the activity, so Back with a loaded ad takes
					// two steps: show, then close.
					ContinueIntent();
				}
			});
		}
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public void onPause() {
		// Dropping the reference makes onBackPressed finish directly if it runs before onResume
		// builds a new ad.
		mInterstitialAd = null;
		interstitialCanceled = true;
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is not called, so leaving happens only through ContinueIntent here
		// or after the ad closes.
		if (!interstitialCanceled) {
			if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				ContinueIntent();
			}
		}
	}
}
