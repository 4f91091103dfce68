/*
 * Converts a typed number between kVA, kW and horsepower using fixed factors. Each of three
 * buttons treats the value as one source unit and writes it, converted into the other two units,
 * in two answer views. The text watcher keeps the parsed number and uses strConvter as a has-value
 * flag that every button checks first. Ads work as in Energy: a banner when ADS_VISIBILITY is YES,
 * and a full-screen ad rebuilt on each resume and shown on Back, after which the user is sent to
 * CalculationPage.
 */
package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class KvaConvter extends Activity {

	/**
	 * Factors are named source then target: type1 converts from Kva, type2 from Kw, type3 from Hp.
	 * With 2 typed, Kva gives 1.6 Kw and 2.1446 Hp, and Kw gives 2.5 Kva and 2.6808 Hp.
	 */
	double type1kw = 0.8;
	double type1hp = 1.0723;
	double type2kva = 1.25;
	double type2hp = 1.3404;
	double type3kva = 0.932;
	double type3kw = 0.746;

	Button btnType1, btnType2, btnType3;
	TextView txtAnswer1, txtAnswer2, txtSelectType;
	EditText editConvter;

	double editdblConvter;
	String strConvter;

	InterstitialAd mInterstitialAd;
	boolean interstitialCanceled;
	private ConnectionDetector cd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kva_convter);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		RelativeLayout ad = (RelativeLayout) findViewById(R.id.ad);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			ad.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			ad.getLayoutParams().height = 0;
		}

		txtAnswer1 = (TextView) findViewById(R.id.txtAnswer1);
		txtAnswer2 = (TextView) findViewById(R.id.txtAnswer2);
		txtSelectType = (TextView) findViewById(R.id.txtSelectType);
		btnType1 = (Button) findViewById(R.id.btnType1);
		btnType2 = (Button) findViewById(R.id.btnType2);
		btnType3 = (Button) findViewById(R.id.btnType3);
		editConvter = (EditText) findViewById(R.id.editConvter);

		editConvter.addTextChangedListener(new TextWatcher() {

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
				// Stored on every edit. An empty field or text that does not parse sets it back to
				// null, so the buttons ask for a value instead of using an old number.
				strConvter = s.toString();
				try {
					editdblConvter = Double.parseDouble(strConvter);
				} catch (NumberFormatException nfe) {
					strConvter = null;
				}
			}
		});

		btnType1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Null until a number is typed, and while the field holds none.
				if (strConvter == null) {
					Toast.makeText(KvaConvter.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				} else {
					// The header names the source unit, and both answer lines repeat the typed
					// value before the result.
					txtSelectType.setText("Kva");
					txtAnswer1.setText(editdblConvter + " Kva : "
							+ (editdblConvter * type1kw) + " Kw");
					txtAnswer2.setText(editdblConvter + " Kva : "
							+ (editdblConvter * type1hp) + " Hp");
				}
			}
		});

		btnType2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (strConvter == null) {
					Toast.makeText(KvaConvter.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				} else {
					txtSelectType.setText("Kw");
					txtAnswer1.setText(editdblConvter + " Kw : "
							+ (editdblConvter * type2kva) + " Kva");
					txtAnswer2.setText(editdblConvter + " Kw : "
							+ (editdblConvter * type2hp) + " Hp");
				}
			}
		});

		btnType3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (strConvter == null) {
					Toast.makeText(KvaConvter.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				} else {
					// Hp to Kva uses 0.932 and Hp to Kw uses 0.746, so 2 Hp shows 1.864 Kva and
					// 1.492 Kw.
					txtSelectType.setText("Hp");
					txtAnswer1.setText(editdblConvter + " Hp : "
							+ (editdblConvter * type3kva) + " Kva");
					txtAnswer2.setText(editdblConvter + " Hp : "
							+ (editdblConvter * type3kw) + " Kw");
				}
			}
		});
	}

	private void ContinueIntent() {
		// Back leads to CalculationPage, closing this activity and any screen between them, so
		// the back stack does not grow.
		Intent i = new Intent(KvaConvter.this, CalculationPage.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared on each return so Back works again after onPause set it.
		interstitialCanceled = false;
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			CallNewInsertial();
		}
	}

	/**
	 * Builds and starts loading a new ad only when a connection is found; otherwise
	 * mInterstitialAd stays null from onPause.
	 */
	private void CallNewInsertial() {
		cd = new ConnectionDetector(KvaConvter.this);
		if (cd.isConnectingToInternet()) {
			// Setup the interstitial ad
			mInterstitialAd = new InterstitialAd(KvaConvter.this);

			mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
			requestNewInterstitial();

			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// Closing the ad sends the user on to CalculationPage, the same as Back
					// without an ad.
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
		// Dropping the reference makes Back skip the ad if it runs before onResume loads a new
		// one.
		mInterstitialAd = null;
		interstitialCanceled = true;
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is not called, so Back either shows a loaded ad or goes to
		// CalculationPage through ContinueIntent.
		if (!interstitialCanceled) {
			if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				ContinueIntent();
			}
		}
	}

}
