/*
 * Solves the three-phase relation kVA = amps × volts × 1.732 / 1000 for whichever of the three
 * quantities the user picks, and runs a banner ad and a back-button interstitial ad. A type button
 * records the unknown in strButtonClick, disables and clears that field, and relabels the other
 * two through their hints. Each field's watcher keeps its parsed number in editdblN and its text
 * in strEditN, and sets the text to null when it does not parse. The Answer handler reads only
 * these fields. The banner loads once in onCreate, while the interstitial is rebuilt in each
 * onResume and dropped in onPause; Back either shows it and leaves when it closes, or leaves at
 * once.
 */
package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

public class ThreePhase extends Activity {

	double dblV;
    Button btnAnswer, btnType1,btnType2,btnType3;
    EditText editText1, editText2, editText3;
    
    TextView txtAnswer1;
    
    /**
     * Each of these is null while its field is empty or holds no number, so the null checks ask
     * for it.
     */
    String strEdit1, strEdit2, strEdit3;
    
    /**
     * These hold the last number each field parsed, plus the kVA and amps results. A failed parse
     * leaves the old number in place, so the matching strEdit null check is what keeps a stale
     * number out of a result.
     */
    double editdbl1, editdbl2, editdbl3, dblKVA, dblAmp;
    
    /**
     * The type buttons set this to "KVA", "V" or "Amp". It stays null until one is pressed, and
     * until then Answer only shows "Select Type".
     */
    String strButtonClick;
    
    RelativeLayout relEdit1, relEdit2, relEdit3;
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_three_phase);
		
		getWindow().setSoftInputMode(
			      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		RelativeLayout ad = (RelativeLayout) findViewById(R.id.ad);
		AdView mAdView = (AdView)findViewById(R.id.adView);
		
		// The flag is a string resource compared with "YES" exactly, so any other value hides the
		// banner.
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
			ad.getLayoutParams().height = 0;
		}
		
		btnAnswer = (Button) findViewById(R.id.btnAnswer);
		
		txtAnswer1 = (TextView) findViewById(R.id.txtAnswer1);
		
		relEdit1 = (RelativeLayout) findViewById(R.id.relEdit1);
		relEdit2 = (RelativeLayout) findViewById(R.id.relEdit2);
		relEdit3 = (RelativeLayout) findViewById(R.id.relEdit3);
		
		btnType1 = (Button) findViewById(R.id.btnType1);
		btnType2 = (Button) findViewById(R.id.btnType2);
		btnType3 = (Button) findViewById(R.id.btnType3);
		
		editText1 = (EditText) findViewById(R.id.editText1);
		editText2 = (EditText) findViewById(R.id.editText2);
		editText3 = (EditText) findViewById(R.id.editText3);
		
		editText1.addTextChangedListener(new TextWatcher()
		{
			   public void afterTextChanged(Editable s)
			   {			
				   strEdit1 = s.toString();
				   
				   try
				   {
					   // If the text does not parse, the field counts as empty. The same holds
					   // for the two watchers below.
					   editdbl1 = Double.parseDouble(strEdit1);
				   }
				   
				   catch (NumberFormatException nfe)
				   {
					   strEdit1 = null;
				   }
			   }

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {   }
				
			public void onTextChanged(CharSequence s, int start, int before,int count) {   }
			
		});
		
		editText2.addTextChangedListener(new TextWatcher()
		{
			   public void afterTextChanged(Editable s)
			   {			
				   strEdit2 = s.toString();
				   
				   try
				   {
					   editdbl2 = Double.parseDouble(strEdit2);
				   }
				   
				   catch (NumberFormatException nfe)
				   {
					   strEdit2 = null;
				   }
			   }

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {   }
				
			public void onTextChanged(CharSequence s, int start, int before,int count) {   }
			
		});
		
		editText3.addTextChangedListener(new TextWatcher()
		{
			   public void afterTextChanged(Editable s)
			   {			
				   strEdit3 = s.toString();
				   
				   try
				   {
					   editdbl3 = Double.parseDouble(strEdit3);
				   }
				   
				   catch (NumberFormatException nfe)
				   {
					   strEdit3 = null;
				   }
			   }

			public void beforeTextChanged(CharSequence s, int start,int count, int after) {   }
				
			public void onTextChanged(CharSequence s, int start, int before,int count) {   }
			
		});
		
		btnType1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				strButtonClick = "KVA";
				
				// The field being solved for is disabled and emptied. Emptying it runs its watcher
				// with "", which fails to parse, so strEdit3 becomes null until a number is typed.
				editText3.setEnabled(false);
				editText1.setEnabled(true);
				editText2.setEnabled(true);
				
				editText3.setText("");
				editText3.setHint("");
				editText2.setHint("Enter Volt");
				editText1.setHint("Enter Amps");
			}
		});
		
		btnType2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// This follows the KVA pattern with volts as the unknown: editText2 is cleared so
				// strEdit2 goes null, and amps and kVA stay editable.
				strButtonClick = "V";
				
				editText2.setEnabled(false);
				editText1.setEnabled(true);
				editText3.setEnabled(true);
				
				editText2.setText("");
				editText2.setHint("");
				editText3.setHint("Enter Kva");
				editText1.setHint("Enter Amps");
			}
		});
		
		btnType3.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{				
				// With amps as the unknown, editText1 is cleared and only the volts and kVA fields
				// are read.
				strButtonClick = "Amp";
				
				editText1.setEnabled(false);
				editText2.setEnabled(true);
				editText3.setEnabled(true);
				
				editText1.setText("");
				editText1.setHint("");
				editText2.setHint("Enter Volt");
				editText3.setHint("Enter Kva");
			}
		});
		
		btnAnswer.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The checks run in order: type chosen, then each field that type needs. The first
				// failure shows its Toast and nothing is computed.
				if (strButtonClick == null)
				{
					Toast.makeText(ThreePhase.this, "Select Type", Toast.LENGTH_LONG).show();
				}
				
				else if (strButtonClick.equals("KVA"))
				{
					if (strEdit1 == null)
					{
						Toast.makeText(ThreePhase.this, "Enter Value", Toast.LENGTH_LONG).show();
					}
					
					else if (strEdit2 == null)
					{
						Toast.makeText(ThreePhase.this, "Enter Value", Toast.LENGTH_LONG).show();
					}
					
					else
					{
						// Line current times voltage times 1.732 gives volt-amperes, then dividing
						// by 1000 gives kVA. For example, 10 A at 400 V gives 10 × 400 × 1.732 =
						// 6928, which becomes 6.928 kVA.
						dblKVA = editdbl1 * editdbl2 * 1.732;
						
						Log.d("Hello", "" +dblKVA);
										
						dblKVA = dblKVA / 1000;
						
						Log.d("Hello1", "" +dblKVA);
						
						txtAnswer1.setText("KVA : " + dblKVA);
					}
				}
				
				else if (strButtonClick.equals("V"))
				{
					if (strEdit1 == null)
					{
						Toast.makeText(ThreePhase.this, "Enter Value", Toast.LENGTH_LONG).show();
					}
					
					else if (strEdit3 == null)
					{
						Toast.makeText(ThreePhase.this, "Enter Value", Toast.LENGTH_LONG).show();
					}
					
					else
					{
						// This inverts the kVA formula: volts = kVA × 1000 / (amps × 1.732), so
						// 6.928 kVA at 10 A gives 6928 / 17.32 = 400. With 0 amps the double
						// division shows Infinity, or NaN when kVA is also 0.
						dblV = editdbl3 * 1000;
						
						Log.d("Type2", "" +dblV);
						
						dblV = dblV / (editdbl1 * 1.732);
						
						Log.d("Type22", "" +dblV);
						
						txtAnswer1.setText("Volt : " + dblV);
					}
				}
				
				else if (strButtonClick.equals("Amp"))
				{
					if (strEdit2 == null)
					{
						Toast.makeText(ThreePhase.this, "Enter Value", Toast.LENGTH_LONG).show();
					}
					
					else if (strEdit3 == null)
					{
						Toast.makeText(ThreePhase.this, "Enter Value", Toast.LENGTH_LONG).show();
					}
					
					else
					{
						// Amps = kVA × 1000 / (volts × 1.732), so 6.928 kVA at 400 V gives 6928 /
						// 692.8 = 10. A zero volts entry gives Infinity or NaN as in the volts
						// case.
						dblAmp = editdbl3 * 1000;
						
						Log.d("Type3", "" +dblAmp);
						
						dblAmp= dblAmp / (editdbl2 * 1.732);
						
						Log.d("Type33", "" +dblAmp);
						
						txtAnswer1.setText("Amps : " + dblAmp);
					}
				}
			}
		});
	}
	
	/**
	 * These fields drive the back-button interstitial: it is rebuilt in onResume, nulled in
	 * onPause and read in onBackPressed.
	 */
	private ConnectionDetector cd;
	InterstitialAd mInterstitialAd;
	boolean interstitialCanceled;
	
	//IF PRESS BACK THIS METHOD WILL BE CALLED
	private void ContinueIntent()
	{
		// Back opens CalculationPage, closing this activity and any screen between them.
		Intent i = new Intent(this, CalculationPage.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
	
	public void onResume()
	{  
	    super.onResume();  
	    
	    // The flag is cleared here and set in onPause, so Back acts only while the activity is
	    // resumed. While the flag is true, Back does nothing, not even the default finish.
	    interstitialCanceled = false;
	
	    // IF THE VISIBILITY IS YES THEN IT WILL SHOW THE ADS ELSE IT WILL BE HIDDEN
	  	if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES"))
	  			CallNewInsertial(); // Call the full screen ads
	}
	
	// FULL SCREEN ADS
	private void CallNewInsertial()	{
		cd = new ConnectionDetector(this);
		
		// With no connection reported, no interstitial is built and mInterstitialAd stays null, so
		// Back leaves at once.
		if (cd.isConnectingToInternet())
		{
			// CREATE THE FULL SCREEN ADS
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
			requestNewInterstitial();
			// The listener is attached after loadAd but is needed only on close, so leaving waits
			// until the user dismisses the shown ad.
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
	
	@Override
	public void onPause(){
		// SET THE ADS TO NULL AND SET THE VARIABLE INTERSTITIALCANCELED TO TRUE
		mInterstitialAd = null;
		// Nulling drops the ad built in onResume, and the next resume requests a fresh one.
		interstitialCanceled = true;
		super.onPause();
	}
	
	/**
	 * super.onBackPressed is never called. Leaving always goes through ContinueIntent, either
	 * right away or from onAdClosed after the interstitial was shown.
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
