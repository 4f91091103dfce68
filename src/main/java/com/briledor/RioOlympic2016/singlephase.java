/*
 * A single-phase power calculator screen that solves for kVA, volts or amps from the other two
 * values. A type button sets strButtonClick, enables the two input fields, and clears and disables
 * the third. Three text watchers keep a string and a parsed double for each field, which the
 * answer button checks and then combines into the result. When the ADS_VISIBILITY resource is
 * "YES", a banner loads in onCreate, and each onResume builds a new interstitial if a connection
 * is reported. Back shows that interstitial if it is loaded and otherwise returns to MainActivity,
 * and closing the ad also returns to MainActivity.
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

public class singlephase extends Activity {	      
	   
	   Button btnType1;	   
	   Button btnType2;	   
	   Button btnType3;
	   Button btnAnswer;
	   TextView txtAnswer1;
	   EditText editText1;
	   EditText editText2;
	   EditText editText3;
	   RelativeLayout relEdit1;
	   RelativeLayout relEdit2;
	   RelativeLayout relEdit3;
	   /**
	    * Null until a type button is tapped, then "KVA", "V" or "Amp", which picks the formula in
	    * the answer handler.
	    */
	   String strButtonClick;
	   /**
	    * Each string starts null, so a field that was never typed in also produces "Enter Value".
	    * The string is non-null only while its field holds parsable text.
	    */
	   String strEdit1,strEdit2,strEdit3;
	   /**
	    * A double keeps its last good parse when later text fails to parse, so it may only be read
	    * while the matching string is non-null.
	    */
	   double editdbl1,editdbl2,editdbl3;
	   double dblKVA;
	   double dblV;
	   double dblAmp;
	   
	   
// ADMOB============================================
		InterstitialAd mInterstitialAd;
		private ConnectionDetector cd;
		boolean interstitialCanceled;
//==================================================		
	   
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
setContentView(R.layout.activity_singlephase);
        
        
        // Panning keeps the focused field visible above the soft keyboard instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); 
        
       
// ADMOB====================================================================
        
        RelativeLayout ad = (RelativeLayout) findViewById(R.id.ad);	 
        AdView mAdView = (AdView) findViewById(R.id.adView);
       
        // The same resource also decides in onResume whether an interstitial is built.
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")){
          	ad.setVisibility(View.VISIBLE);        
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            
            } else{
                // Zero height collapses the banner container so it takes no space, and no banner
                // request is made.
                ad.getLayoutParams().height=0;
        }        
           
	// ======================================================================
	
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

	editText1.addTextChangedListener(new TextWatcher() {
		  
	     @Override
	     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	     }
	     @Override
	     public void onTextChanged(CharSequence s, int start, int before, int count) {
	     }
	     @Override
	     public void afterTextChanged(Editable s) {
	    	 // Null again once a field is emptied or holds no number, so the null checks below
	    	 // ask for it.
	    	 strEdit1 = s.toString();
	    	 try {
	 	        // Unparsable text such as "", "-" or "." counts as no value.
	 	        editdbl1 = Double.parseDouble(strEdit1);
	 	    } catch (NumberFormatException nfe) {
	 	    	strEdit1 = null;
	 	    }
	     }
	    });
	
// Volts field, following the same pattern as the amps field above.
editText2.addTextChangedListener(new TextWatcher() {
		  
	     @Override
	     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	     }
	     @Override
	     public void onTextChanged(CharSequence s, int start, int before, int count) {
	     }
	     @Override
	     public void afterTextChanged(Editable s) {
	    	 strEdit2 = s.toString();
	    	 try {
	    	        editdbl2 = Double.parseDouble(strEdit2);
	    	    } catch (NumberFormatException nfe) {
	    	    	strEdit2 = null;
	    	    }
	     }
	    });

// kVA field, following the same pattern.
editText3.addTextChangedListener(new TextWatcher() {
	  
     @Override
     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
     }
     @Override
     public void onTextChanged(CharSequence s, int start, int before, int count) {
     }
     @Override
     public void afterTextChanged(Editable s) {
    	 strEdit3 = s.toString();
    	 try {
    	        editdbl3 = Double.parseDouble(strEdit3);
    	    } catch (NumberFormatException nfe) {
    	    	strEdit3 = null;
    	    }
     }
    });

	   
btnType1.setOnClickListener(new View.OnClickListener() {
public void onClick(View view) {
	strButtonClick="KVA";
	
	// kVA mode uses amps (field 1) and volts (field 2) as inputs and field 3 as the disabled
	// output slot.
	editText3.setEnabled(false);
	editText1.setEnabled(true);
	editText2.setEnabled(true);
	
	// Setting text fires the watcher, so strEdit3 becomes null and is asked for again once it is
	// an input.
	editText3.setText("");
	editText3.setHint("");
	editText2.setHint("Enter Volt");
	editText1.setHint("Enter Amps");
}
});

btnType2.setOnClickListener(new View.OnClickListener() {
public void onClick(View view) {
	strButtonClick="V";
	
	// Volt mode uses amps and kVA as inputs, and the volts field is cleared and disabled.
	editText2.setEnabled(false);
	editText1.setEnabled(true);
	editText3.setEnabled(true);

	
	editText2.setText("");
	editText2.setHint("");
	editText3.setHint("Enter Kva");
	editText1.setHint("Enter Amps");
	
}
});


btnType3.setOnClickListener(new View.OnClickListener() {
public void onClick(View view) {
	strButtonClick="Amp";
	
	// Amp mode uses volts and kVA as inputs, and the amps field is cleared and disabled.
	editText1.setEnabled(false);
	editText2.setEnabled(true);
	editText3.setEnabled(true);


	editText1.setText("");
	editText1.setHint("");
	
	editText2.setHint("Enter Volt");
	editText3.setHint("Enter Kva");
	
}
});



btnAnswer.setOnClickListener(new View.OnClickListener() {
public void onClick(View view) {
	// The mode is checked first, then each required input in field order, and one toast is shown
	// for the first missing value.
	if(strButtonClick==null){
		Toast.makeText(singlephase.this, "Enter Type", Toast.LENGTH_LONG).show();
	} else {
		if(strButtonClick.equals("KVA")){
			if(strEdit1==null){
				Toast.makeText(singlephase.this, "Enter Value", Toast.LENGTH_LONG).show();
			} else {
				if(strEdit2==null){
					Toast.makeText(singlephase.this, "Enter Value", Toast.LENGTH_LONG).show();
				} else {
					// Amps times volts gives VA, and dividing by 1000 gives kVA. For example, 10 A
					// and 230 V give 2300 / 1000 = 2.3.
					dblKVA=  (editdbl1 * editdbl2) / 1000.0; 
					txtAnswer1.setText("KVA : "+dblKVA);				
					}
				}
		} else{
			if(strButtonClick.equals("V")){
				if(strEdit1==null){
					Toast.makeText(singlephase.this, "Enter Value", Toast.LENGTH_LONG).show();
				} else {
					if(strEdit3==null){
						Toast.makeText(singlephase.this, "Enter Value", Toast.LENGTH_LONG).show();
					} else {
						// Volts are kVA times 1000 divided by amps. For example, 2.3 kVA and 10 A
						// give 2300 / 10 = 230. Since these are doubles, zero amps gives Infinity,
						// or NaN if kVA is also zero, and no exception is thrown.
						dblV=  (editdbl3 * 1000.0) / editdbl1; 
						txtAnswer1.setText("Volt : "+dblV);				
						}
					}
			} else {					
					if(strButtonClick.equals("Amp")){
						if(strEdit2==null){
							Toast.makeText(singlephase.this, "Enter Value", Toast.LENGTH_LONG).show();
						} else {
							if(strEdit3==null){
								Toast.makeText(singlephase.this, "Enter Value", Toast.LENGTH_LONG).show();
							} else {
								// Amps are kVA times 1000 divided by volts. For example, 2.3 kVA
								// at 230 V gives 10.
								dblAmp=  (editdbl3 * 1000.0) / editdbl2; 
								txtAnswer1.setText("Amps : "+dblAmp);				
								}
							}
					}
			}
		}
}
}
});



}

/**
 * Returns to MainActivity, finishing this one and any screen between them.
 */
private void ContinueIntent(){
	Intent i = new Intent(singlephase.this, MainActivity.class);
	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i);
	finish();
	}

// ============================ADMOB====================================

@Override
public void onResume() {
	super.onResume();
	// This clears the flag set in onPause, so back presses are handled again.
	interstitialCanceled = false;

	   if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")){
		   CallNewInsertial();
	   }     
	
	}

private void CallNewInsertial(){	
	cd = new ConnectionDetector(singlephase.this);
	// An ad object is created only when isConnectingToInternet returns true. Otherwise
	// mInterstitialAd stays null, and back goes straight to MainActivity.
	if(cd.isConnectingToInternet()){
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
        // The close listener only matters after onBackPressed shows the ad, and it does that only
        // once isLoaded is true.
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
        	@Override
        	public void onAdClosed() {
        		// Closing the ad completes the back action that showed it.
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
	// The reference is dropped on every pause, so the next resume builds and loads a new
	// interstitial.
	mInterstitialAd=null;
	interstitialCanceled = true;	
	super.onPause();
	
	}

@Override
public void onBackPressed(){
	// Back is ignored between onPause and the next onResume. The default back handling is never
	// called. Back either shows a loaded interstitial, whose close returns to MainActivity, or
	// returns to MainActivity directly.
	if(!interstitialCanceled){
		// If the ad was not created or has not finished loading, the screen is left right away.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
    		mInterstitialAd.show();
    	}else{
    		ContinueIntent();
    	}
	} 
}
	

}
