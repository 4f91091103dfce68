/*
 * Converts a number typed into one field from a chosen time unit into the other ten units in the
 * spinner, showing each result in its own text view, with optional banner and full-screen ads.
 * Typing only parses the text into dblEdit. The spinner listener reads dblEdit and fills txt1 to
 * txt10, and the Answer button reruns that listener for the current selection. Ads are enabled
 * only when the ADS_VISIBILITY string resource is YES. onResume prepares a fresh interstitial and
 * onPause drops it; a back press shows the ad if it is loaded and finishes once it is closed, or
 * finishes at once otherwise.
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

public class Time extends Activity {

	EditText editText1;
	Spinner spinner1;
	Button btnAnswer;
	TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7,txt8,txt9,txt10,txt11;
	/**
	 * Last value parsed from editText1. It is 0 until the text first changes, and any text
	 * Double.parseDouble rejects, such as a lone minus sign or a single dot, also gives 0.
	 */
	double dblEdit;
	String strEdit , strType;
	/**
	 * Spinner entries by position. Index 0 is a prompt that matches none of the unit branches, so
	 * choosing it changes no result. The listener compares these exact strings, so renaming an
	 * entry here also means changing its equals check.
	 */
	String[] Type = { "Select Unit", "Second", "Millisecond", "Microsecond", "Nanosecond",
			"Picosecond", "Minutre", "Houre", "Day", "Week", "Month", "Year" };

	private ConnectionDetector cd;
	InterstitialAd mInterstitialAd;
	int MAINPOSITION;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time);

		// Pans the window instead of resizing it when the keyboard opens, so the layout keeps its
		// size while typing.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		RelativeLayout ad = (RelativeLayout) findViewById(R.id.ad);
		AdView mAdView = (AdView) findViewById(R.id.adView);

		// The banner here and the interstitial in onResume both depend on this resource being
		// exactly YES; any other value turns ads off.
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			ad.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			// Collapses the banner container to zero height so it takes no space in the layout.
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
		txt11 = (TextView) findViewById(R.id.txt11);
		
		// Spinner position i shows Type[i], and the listener maps the position back through the
		// same array.
		ArrayAdapter aa = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, Type);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(aa);

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// Results are computed only when this fires. Typing a new number afterwards leaves
				// the shown values as they are until Answer is pressed or a unit is selected again.
				strType = Type[position];
				// Show the entered value converted from the selected unit into every other unit
				if (strType.equals("Second")) {
					// Each product starts with the double dblEdit, so the int literals after it
					// are promoted and the whole chain is done in double; 1000000 * 1000000 on its
					// own would overflow int. The result is joined with Double's string form, so
					// an input of 2 shows 2000.0, and 1 second in picoseconds prints as 1.0E12.
					txt1.setText(dblEdit * 1000 + " Millisecond ");
					txt2.setText(dblEdit * 1000000 + " Microsecond ");
					txt3.setText(dblEdit * 1000000000 + " Nanosecond ");
					txt4.setText(dblEdit * 1000000 * 1000000 + " Picosecond ");
					// This one divides instead of multiplying by a factor: 90 seconds gives 90 /
					// 60 = 1.5 Minutre.
					txt5.setText(dblEdit / 60 + " Minutre ");
					txt6.setText(dblEdit * 0.000277 + " Houre ");
					txt7.setText(dblEdit * 0.0000115 + " Day ");
					txt8.setText(dblEdit * 0.000001653 + " Week ");
					txt9.setText(dblEdit * 0.00000038 + " Month ");
					txt10.setText(dblEdit * 0.00000003168 + " Year ");
					// Every branch hides txt11, so each unit shows exactly ten results in txt1 to
					// txt10.
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Millisecond")) {
					// Each branch lists the other units in the same order and skips its own, so
					// what a given view holds depends on the branch: txt1 is Second here but
					// Millisecond in the Second branch.
					txt1.setText(dblEdit * 0.001 + " Second ");
					txt2.setText(dblEdit * 1000 + " Microsecond ");
					txt3.setText(dblEdit * 1000000 + " Nanosecond ");
					txt4.setText(dblEdit * 1000000000 + " Picosecond ");
					txt5.setText(dblEdit * 0.00001666 + " Minutre ");
					txt6.setText(dblEdit * 0.0000002777 + " Houre ");
					txt7.setText(dblEdit * 0.00000001157 + " Day ");
					txt8.setText(dblEdit * 0.0000000016534 + " Week ");
					txt9.setText(dblEdit * 0.00000000038025 + " Month ");
					txt10.setText(dblEdit * 0.000000000031688 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Microsecond")) {
					txt1.setText(dblEdit * 0.000001 + " Second ");
					txt2.setText(dblEdit * 0.001 + " Millisecond ");
					txt3.setText(dblEdit * 1000 + " Nanosecond ");
					txt4.setText(dblEdit * 1000000 + " Picosecond ");
					// The small factors are in E notation: 1.66e-08 is 1.66 times ten to the minus
					// eight, so 1000000 microseconds shows about 0.0166 Minutre.
					txt5.setText(dblEdit * 1.66e-08 + " Minutre ");
					txt6.setText(dblEdit * 2.77e-10 + " Houre ");
					txt7.setText(dblEdit * 1.157e-11 + " Day ");
					txt8.setText(dblEdit * 1.653e-12 + " Week ");
					txt9.setText(dblEdit * 3.8e-13 + " Month ");
					txt10.setText(dblEdit * 3.16e-14 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Nanosecond")) {
					txt1.setText(dblEdit * 0.000000001 + " Second ");
					txt2.setText(dblEdit * 0.000001 + " Millisecond ");
					txt3.setText(dblEdit * 0.001 + " Microsecond ");
					txt4.setText(dblEdit * 1000 + " Picosecond ");
					txt5.setText(dblEdit * 1.66e-11 + " Minutre ");
					txt6.setText(dblEdit * 2.77e-13 + " Houre ");
					txt7.setText(dblEdit * 1.157e-14 + " Day ");
					txt8.setText(dblEdit * 1.65e-15 + " Week ");
					txt9.setText(dblEdit * 3.8e-16 + " Month ");
					txt10.setText(dblEdit * 3.168e-17 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Picosecond")) {
					txt1.setText(dblEdit * 1e-12 + " Second ");
					txt2.setText(dblEdit * 1e-09 + " Millisecond ");
					txt3.setText(dblEdit * 0.000001 + " Microsecond ");
					txt4.setText(dblEdit * 0.001 + " Nanosecond ");
					txt5.setText(dblEdit * 1.666e-14 + " Minutre ");
					txt6.setText(dblEdit * 2.77e-16 + " Houre ");
					txt7.setText(dblEdit * 1.157e-17 + " Day ");
					txt8.setText(dblEdit * 1.653e-18 + " Week ");
					txt9.setText(dblEdit * 3.8e-19 + " Month ");
					txt10.setText(dblEdit * 3.168e-20 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Minutre")) {
					txt1.setText(dblEdit * 60 + " Second ");
					txt2.setText(dblEdit * 60000 + " Millisecond ");
					txt3.setText(dblEdit * 60000000 + " Microsecond ");
					// Factors split into two int literals multiply out in double to one constant:
					// 600000 * 100000 is 6.0E10 per minute, so 2 minutes gives 1.2E11 Nanosecond.
					txt4.setText(dblEdit * 600000 * 100000 + " Nanosecond ");
					txt5.setText(dblEdit * 600000 * 100000000 + " Picosecond ");
					txt6.setText(dblEdit * 0.0166 + " Houre ");
					txt7.setText(dblEdit * 0.0006944 + " Day ");
					txt8.setText(dblEdit * 0.0000992 + " Week ");
					txt9.setText(dblEdit * 0.00002281 + " Month ");
					txt10.setText(dblEdit * 0.000001901 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Houre")) {
					txt1.setText(dblEdit * 3600 + " Second ");
					txt2.setText(dblEdit * 3600000 + " Millisecond ");
					// 36 * 100000000 applied to the double gives 3.6E9 per hour, so 0.5 hour
					// prints 1.8E9 Microsecond.
					txt3.setText(dblEdit * 36 * 100000000 + " Microsecond ");
					txt4.setText(dblEdit * 36 * 100000000 * 1000 + " Nanosecond ");
					txt5.setText(dblEdit * 36 * 100000000 * 1000000 + " Picosecond ");
					txt6.setText(dblEdit * 60 + " Minutre ");
					txt7.setText(dblEdit * 0.0416 + " Day ");
					txt8.setText(dblEdit * 0.00595 + " Week ");
					txt9.setText(dblEdit * 0.00136 + " Month ");
					txt10.setText(dblEdit * 0.000114 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Day")) {
					txt1.setText(dblEdit * 86400 + " Second ");
					txt2.setText(dblEdit * 86400000 + " Millisecond ");
					txt3.setText(dblEdit * 864 * 100000000 + " Microsecond ");
					txt4.setText(dblEdit * 864 * 1000000 * 100000 + " Nanosecond ");
					// Here four factors chain in double: 864 * 100000 * 100000 * 10000 is 8.64E16
					// per day.
					txt5.setText(dblEdit * 864 * 100000 * 100000 * 10000 + " Picosecond ");
					txt6.setText(dblEdit * 1440 + " Minutre ");
					txt7.setText(dblEdit * 24 + " Houre ");
					txt8.setText(dblEdit * 0.1428 + " Week ");
					txt9.setText(dblEdit * 0.03285 + " Month ");
					txt10.setText(dblEdit * 0.00273 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Week")) {
					txt1.setText(dblEdit * 604800 + " Second ");
					txt2.setText(dblEdit * 604800000 + " Millisecond ");
					txt3.setText(dblEdit * 6048 * 100000000 + " Microsecond ");
					txt4.setText(dblEdit * 6048 * 1000000 * 100000 + " Nanosecond ");
					txt5.setText(dblEdit * 60480000 * 100000 * 100000 + " Picosecond ");
					txt6.setText(dblEdit * 10080 + " Minutre ");
					txt7.setText(dblEdit * 168 + " Houre ");
					txt8.setText(dblEdit * 7 + " Day ");
					txt9.setText(dblEdit * 0.229 + " Month ");
					txt10.setText(dblEdit * 0.019 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Month")) {
					// Month and Year use average lengths: 2629800 seconds is 30.4375 days of 86400
					// seconds, and the Year branch uses 31557600 seconds, which is 365.25 days.
					txt1.setText(dblEdit * 2629800 + " Second ");
					txt2.setText(dblEdit * 26298 * 100000 + " Millisecond ");
					txt3.setText(dblEdit * 26298 * 100000000 + " Microsecond ");
					txt4.setText(dblEdit * 262980 * 100000 * 100000 + " Nanosecond ");
					txt5.setText(dblEdit * 26298 * 1000000000 * 100000 + " Picosecond ");
					txt6.setText(dblEdit * 43830 + " Minutre ");
					txt7.setText(dblEdit * 730.5 + " Houre ");
					txt8.setText(dblEdit * 30.437 + " Day ");
					txt9.setText(dblEdit * 4.348 + " Week ");
					txt10.setText(dblEdit * 0.0833 + " Year ");
					txt11.setVisibility(View.GONE);
				} else if (strType.equals("Year")) {
					txt1.setText(dblEdit * 31557600 + " Second ");
					txt2.setText(dblEdit * 315576 * 100000 + " Millisecond ");
					txt3.setText(dblEdit * 315576 * 100000000 + " Microsecond ");
					txt4.setText(dblEdit * 315576 * 1000000 * 100000 + " Nanosecond ");
					txt5.setText(dblEdit * 31557600 * 10000000 * 100000 + " Picosecond ");
					txt6.setText(dblEdit * 525960 + " Minutre ");
					txt7.setText(dblEdit * 8766 + " Houre ");
					txt8.setText(dblEdit * 365.25 + " Day ");
					txt9.setText(dblEdit * 52.1785 + " Week ");
					txt10.setText(dblEdit * 12 + " Month ");
					txt11.setVisibility(View.GONE);
				}
			}
			// Left empty, so if the selection is cleared the last results stay on screen.
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		// Answer runs the listener above again for the unit already picked
		btnAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the spinner's current view, position and id. The listener then reads Type
				// at that position and dblEdit as last parsed, and at position 0 nothing changes.
				spinner1.getOnItemSelectedListener().onItemSelected(spinner1, spinner1.getSelectedView(),
						spinner1.getSelectedItemPosition(), spinner1.getSelectedItemId());
			}
		});
		// Only afterTextChanged does any work. It runs after each edit and stores the parsed
		// number for the spinner listener.
		editText1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				strEdit = s.toString();
				try {
					 // An empty field also throws NumberFormatException, so clearing the text
					 // resets it to zero, as before any typing, rather than keeping the last number.
					 dblEdit = Double.parseDouble(strEdit);
			        } catch(NumberFormatException nfe) {
			            dblEdit = 0;
			        }
			}
		});
	}

	/**
	 * Both the back press and the closing of the interstitial end the activity through here.
	 */
	private void ContinueIntent() {
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables the back handler, which onPause turns off.
		interstitialCanceled = false;
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			CallNewInsertial();
		}
	}

	/**
	 * Builds a new interstitial on each resume when a connection is reported and starts loading it
	 * at once. Its close listener finishes the activity, so dismissing the ad completes the back
	 * press that showed it. With no connection, no ad is created and mInterstitialAd stays null,
	 * because it starts null and onPause clears it.
	 */
	private void CallNewInsertial() {
		cd = new ConnectionDetector(this);
		if (cd.isConnectingToInternet()) {
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
			requestNewInterstitial();
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					ContinueIntent();
				}
			});
		}
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	boolean interstitialCanceled;

	@Override
	public void onPause() {
		// Dropping the reference means an ad loaded before a pause is never shown after it;
		// onResume builds a new one.
		mInterstitialAd = null;
		interstitialCanceled = true;
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity ends only through ContinueIntent. A
		// loaded ad is shown first and its close callback finishes the activity; otherwise back
		// finishes at once, even while the ad is still loading.
		if (!interstitialCanceled) {
			if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				ContinueIntent();
			}
		}
	}
}
