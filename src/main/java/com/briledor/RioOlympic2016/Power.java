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
 * Power unit converter. The user types a value, then picks its unit, and txt1..txt6 show that
 * value in the other six units.
 */
public class Power extends Activity
{
	Spinner spinner1;
	String strType, strEdit;
	/**
	 * This is the value in editText1. It is 0 before any typing and while the text does not
	 * parse.
	 */
	double dblEdit;
	
	TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7;
	
	/**
	 * onItemSelected matches these entries by exact string, so renaming one means renaming its
	 * branch as well. Index 0 is a prompt that has no branch, so picking it leaves the labels as
	 * they are.
	 */
	String[] Type =
		{
			"Select Unit",
			"Watt", 
			"Horsepower",
			"Btu (IT)",
			"Ton (refrigeration)",
			"Newton meter/second",
			"Pound-foot/hour",
			"Erg/second"
		};
	
	Button btnAnswer;
	EditText editText1;
	
	int MAINPOSITION;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_power);
		
		getWindow().setSoftInputMode(
			      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		RelativeLayout ad = (RelativeLayout) findViewById(R.id.ad);
		AdView mAdView = (AdView)findViewById(R.id.adView);
		
		// Ads show only when the resource is exactly "YES". Any other value hides them.
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES"))
		{
			// IF THE VISIBILITY IS YES THEN IT WILL SHOW THE ADS ELSE IT WILL BE HIDDEN
			ad.setVisibility(View.VISIBLE);

			// ADS CODE
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		else
		{
			// HIDE THE AD
			// This collapses the banner container to zero height. It runs in onCreate, before the
			// first layout pass, so the new height is used without asking for a relayout.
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
		
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, Type);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(aa);
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			 public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
			 {
				 // Results are computed only here, when a unit is selected or Answer is pressed,
				 // from the current dblEdit. Editing the number alone does not refresh the labels.
				 // Picking the already selected unit again does not fire this callback; Answer does.
				 strType = Type[position];
				 
				 // Each branch fills txt1..txt6 with value × factor. For example, 100 W gives 100
				 // × 3.4121416331 = 341.21416331 Btu (IT). Seven units leave six targets, so txt7
				 // is hidden.
				 if (strType.equals("Watt"))
				 {
					 //#1
					 txt1.setText((dblEdit * 0.0013596216) + " Horsepower ");
					 //#2
					 txt2.setText((dblEdit * 3.4121416331) + " Btu (IT) ");
					 //#3
					 txt3.setText((dblEdit * 0.0002843451) + " Ton (refrigeration) ");
					 //#4
					 txt4.setText((dblEdit * 1) + " Newton meter/second ");
					 //#5
					 txt5.setText((dblEdit * 2655.2237374) + " Pound-foot/hour ");
					 //#6
					 txt6.setText((dblEdit * 10000000) + " Erg/second ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
				 
				 else if (strType.equals("Horsepower"))
				 {
					 //#1
					 txt1.setText((dblEdit * 735.49875) + " Watt ");
					 //#2
					 txt2.setText((dblEdit * 2509.625906) + " Btu (IT) ");
					 //#3
					 txt3.setText((dblEdit * 0.2091354922) + " Ton (refrigeration) ");
					 //#4
					 txt4.setText((dblEdit * 735.49875) + " Newton meter/second ");
					 //#5
					 txt5.setText((dblEdit * 1952913.7398) + " Pound-foot/hour ");
					 //#6
					 txt6.setText((dblEdit * 73549875.0) * 100 + " Erg/second ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
				 
				 else if (strType.equals("Btu (IT)"))
				 {
					 //#1
					 txt1.setText((dblEdit * 0.2930710702) + " Watt ");
					 //#2
					 txt2.setText((dblEdit * 0.0003984658) + " Horsepower ");
					 //#3
					 txt3.setText((dblEdit * 0.0000833333) + " Ton (refrigeration) ");
					 //#4
					 txt4.setText((dblEdit * 0.2930710702) + " Newton meter/second ");
					 //#5
					 txt5.setText((dblEdit * 778.16926227) + " Pound-foot/hour ");
					 //#6
					 txt6.setText((dblEdit * 2930710.7017) + " Erg/second ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
				 
				 else if (strType.equals("Ton (refrigeration)"))
				 {
					 //#1
					 txt1.setText((dblEdit * 3516.8528421) + " Watt ");
					 //#2
					 txt2.setText((dblEdit * 4.781589149) + " Horsepower ");
					 //#3
					 txt3.setText((dblEdit * 12000) + " Btu (IT) ");
					 //#4
					 txt4.setText((dblEdit * 3516.8528421) + " Newton meter/second ");
					 //#5
					 txt5.setText((dblEdit * 9338031.1472) + " Pound-foot/hour ");
					 //#6
					 txt6.setText((dblEdit * 351688.8) * 99999 + " Erg/second ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
				 
				 else if (strType.equals("Newton meter/second"))
				 {
					 //#1
					 txt1.setText((dblEdit * 1) + " Watt ");
					 //#2
					 txt2.setText((dblEdit * 0.0013596216) + " Horsepower ");
					 //#3
					 txt3.setText((dblEdit * 3.4121416331) + " Btu (IT) ");
					 //#4
					 txt4.setText((dblEdit * 0.0002843451) + " Ton (refrigeration) ");
					 //#5
					 txt5.setText((dblEdit * 2655.2237374) + " Pound-foot/hour ");
					 //#6
					 txt6.setText((dblEdit * 10000000) + " Erg/second ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
				 
				 else if (strType.equals("Pound-foot/hour"))
				 {
					 //#1
					 txt1.setText((dblEdit * 0.00037661609675) + " Watt ");
					 //#2
					 txt2.setText((dblEdit * 0.00000051205539) + " Horsepower ");
					 //#3
					 txt3.setText((dblEdit * 0.0012850674634) + " Btu (IT) ");
					 //#4
					 txt4.setText((dblEdit * 0.00000010708894) + " Ton (refrigeration) ");
					 //#5
					 txt5.setText((dblEdit * 0.00037661609675) + " Newton meter/second ");
					 //#6
					 txt6.setText((dblEdit * 3766.1609675) + " Erg/second ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
				 
				 else if (strType.equals("Erg/second"))
				 {
					 //#1
					 txt1.setText((dblEdit * 0.0000001) + " Watt ");
					 //#2
					 txt2.setText((dblEdit * 0.0000000001359621617) + " Horsepower ");
					 //#3
					 txt3.setText((dblEdit * 0.0000003412141633) + " Btu (IT) ");
					 //#4
					 txt4.setText((dblEdit * 0.0000000000284345136) + " Ton (refrigeration) ");
					 //#5
					 txt5.setText((dblEdit * 0.0000001) + " Newton meter/second ");
					 //#6
					 txt6.setText((dblEdit * 0.0002655224) + " Pound-foot/hour ");
					 //#7
					 txt7.setVisibility(View.GONE);
				 }
			 }

	            public void onNothingSelected(AdapterView<?> parentView) {
	            }
			
		});
		
		// Answer runs the listener above again for the unit already picked
		btnAnswer.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				spinner1.getOnItemSelectedListener().onItemSelected(spinner1, spinner1.getSelectedView(),
						spinner1.getSelectedItemPosition(), spinner1.getSelectedItemId());
			}
		});
		
		editText1.addTextChangedListener(new TextWatcher()
		{
			   public void afterTextChanged(Editable s)
			   {			
				   strEdit = s.toString();
				   
				   try
				   {
					   // parseDouble throws on empty text or partial input such as "-" or ".". The
					   // field then counts as 0, as before any typing, not as the last number.
					   dblEdit = Double.parseDouble(strEdit);
				   }
				   
				   catch (NumberFormatException nfe)
				   {
					   dblEdit = 0;
				   }
			   }

			public void beforeTextChanged(CharSequence s, int start,int count, int after)
			{
					
			}
			
			public void onTextChanged(CharSequence s, int start, int before,int count) {   }
			
		});
		
	}
	
	private ConnectionDetector cd;
	InterstitialAd mInterstitialAd;
	boolean interstitialCanceled;
	
	//IF PRESS BACK THIS METHOD WILL BE CALLED
	private void ContinueIntent()
	{
		// Back leaves this screen by closing it and returning to whatever started it.
		finish();
	}
	
	public void onResume()
	{  
	    super.onResume();  
	    
	    // Re-arms back handling on every resume. onPause sets this flag back to true.
	    interstitialCanceled = false;
	
	    // IF THE VISIBILITY IS YES THEN IT WILL SHOW THE ADS ELSE IT WILL BE HIDDEN
	  	if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES"))
	  			CallNewInsertial(); // Call the full screen ads
	}
	
	// FULL SCREEN ADS
	private void CallNewInsertial()	{
		cd = new ConnectionDetector(this);
		
		// With no connection no interstitial is built, so mInterstitialAd stays null and back
		// leaves at once. It is also null after any earlier onPause.
		if (cd.isConnectingToInternet())
		{
			// CREATE THE FULL SCREEN ADS
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
			// The load is requested before the listener is attached. onAdClosed can only follow
			// show(), which waits for a back press, so no close event is lost.
			requestNewInterstitial();
			mInterstitialAd.setAdListener(new AdListener() {
			  @Override
			  public void onAdClosed() {
				  // When an ad was shown, the screen is left only after the user closes it.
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
	public void onPause(){
		// SET THE ADS TO NULL AND SET THE VARIABLE INTERSTITIALCANCELED TO TRUE
		mInterstitialAd = null;
		// A fresh interstitial is built on each onResume, so the old one is dropped here.
		interstitialCanceled = true;
		super.onPause();
	}
	
	/**
	 * This does not call super, so back leaves only through ContinueIntent, either at once or
	 * after the ad closes. While interstitialCanceled is true the press is ignored.
	 */
	@Override
	public void onBackPressed()	{
		// IF THE FULL SCREEN ADS IS NOT CANCELED
		if (!interstitialCanceled)
		{
			// IF THE FULL SCREEN ADS IS LOADED
			if (mInterstitialAd != null && mInterstitialAd.isLoaded())
				mInterstitialAd.show();
			else
				ContinueIntent();
			
		}	
	}
}
