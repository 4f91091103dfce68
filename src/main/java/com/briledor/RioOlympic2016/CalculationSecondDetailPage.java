/*
 * Shows one of five panels chosen by the "Type" intent extra, links several tiles and buttons to
 * other activities, and runs a unit converter on the first panel. onCreate finds the views, loads
 * or collapses the ad area based on a string resource, then makes only the matching panel visible.
 * A text watcher on editText1 writes the raw text and the parsed number into two shared fields.
 * The three type buttons read those fields and fill the two answer views, so they give a result
 * only after a number has been typed.
 */
package com.briledor.RioOlympic2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CalculationSecondDetailPage extends Activity {
	//Initialization
	 RelativeLayout rel1,rel2,rel3,rel4,rel5;
	 RelativeLayout relSinglePhase,relThreePhase;
	 EditText editText1,editText2;
	 EditText editText21,editText22,editText31,editText32,editText33,editText41,editText42,editText43;
	 TextView txtAnswer11,txtAnswer12,txtAnswer31,txtAnswer32,txtAnswer33,txtAnswer41,txtAnswer42,txtAnswer43;
	 Button btnAnswer1,btnAnswer2,btnAnswer3,btnAnswer4;
	 TextView txtSelectType;
	 Button btnType1,btnType2,btnType3;
	 /**
	  * Raw text of editText1; it starts null and is set back to null whenever the text fails to
	  * parse, which is what disables the type buttons.
	  */
	 String strEdite1;
	 /**
	  * Last number that parsed. A failed parse leaves the old value here, but it is never shown
	  * because strEdite1 is null at that point.
	  */
	 double editdblConvter;
	 /**
	  * Multipliers applied to editdblConvter; the type1 pair is used by btnType1, type2 by
	  * btnType2 and type3 by btnType3, e.g. 10 × type1kw 0.8 gives 8.0.
	  */
	 double type1kw=0.8,type1hp=1.0723;
	 double type2kva=1.25,type2hp=1.3404;
	 double type3kva=0.932,type3kw=0.746;
	 Button btnKva,btnVoltage;
	 RelativeLayout relAmptoWatt,relWatttoAmp;
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculation_second_detail_page);
		// Pans the window so the focused field stays above the soft keyboard instead of resizing
		// the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		//find id
		relAmptoWatt=(RelativeLayout)findViewById(R.id.relAmptoWatt);
		relWatttoAmp=(RelativeLayout)findViewById(R.id.relWatttoAmp);
		rel1=(RelativeLayout)findViewById(R.id.rel1);
		rel2=(RelativeLayout)findViewById(R.id.rel2);
		rel3=(RelativeLayout)findViewById(R.id.rel3);
		rel4=(RelativeLayout)findViewById(R.id.rel4);
		rel5=(RelativeLayout)findViewById(R.id.rel5);
		relSinglePhase=(RelativeLayout)findViewById(R.id.relSinglePhase);
		relThreePhase=(RelativeLayout)findViewById(R.id.relThreePhase);
		editText1=(EditText)findViewById(R.id.editText1);
		editText2=(EditText)findViewById(R.id.editText2);
		editText21=(EditText)findViewById(R.id.editText21);
		editText22=(EditText)findViewById(R.id.editText22);
		editText31=(EditText)findViewById(R.id.editText31);
		editText32=(EditText)findViewById(R.id.editText32);
		editText33=(EditText)findViewById(R.id.editText33);
		editText41=(EditText)findViewById(R.id.editText41);
		editText42=(EditText)findViewById(R.id.editText42);
		editText43=(EditText)findViewById(R.id.editText43);
		txtAnswer11=(TextView)findViewById(R.id.txtAnswer11);
		txtAnswer12=(TextView)findViewById(R.id.txtAnswer12);
		txtAnswer31=(TextView)findViewById(R.id.txtAnswer31);
		txtAnswer32=(TextView)findViewById(R.id.txtAnswer32);
		txtAnswer33=(TextView)findViewById(R.id.txtAnswer33);
		txtAnswer41=(TextView)findViewById(R.id.txtAnswer41);
		txtAnswer42=(TextView)findViewById(R.id.txtAnswer42);
		txtAnswer43=(TextView)findViewById(R.id.txtAnswer43);
		btnAnswer1=(Button)findViewById(R.id.btnAnswer1);
		btnAnswer2=(Button)findViewById(R.id.btnAnswer2);
		btnAnswer3=(Button)findViewById(R.id.btnAnswer3);
		btnAnswer4=(Button)findViewById(R.id.btnAnswer4);
		txtSelectType=(TextView)findViewById(R.id.txtSelectType);
		btnType1=(Button)findViewById(R.id.btnType1);
		btnType2=(Button)findViewById(R.id.btnType2);
		btnType3=(Button)findViewById(R.id.btnType3);
		//ad
		final RelativeLayout ad=(RelativeLayout)findViewById(R.id.ad);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		//to know ad is YES or NO 	
		if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
			ad.setVisibility(View.VISIBLE);
			//ad
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			ad.getLayoutParams().height = 0;
		}
	
	  //Intent in Data
	  String strType=getIntent().getStringExtra("Type");
	  // The caller must supply a "Type" extra; matches are exact and case-sensitive, and a value
	  // that matches none of the five leaves every panel at its layout-defined visibility.
	  if(strType.equals("KVA")){
	  rel1.setVisibility(View.VISIBLE);//set Visible 		
	  rel2.setVisibility(View.GONE);//GONE	
	  rel3.setVisibility(View.GONE);//GONE	
	  rel4.setVisibility(View.GONE);//GONE
	  rel5.setVisibility(View.GONE);//GONE
	  }else if(strType.equals("Volt")){
	  rel1.setVisibility(View.GONE);//GONE 		
	  rel2.setVisibility(View.VISIBLE);//Visible	
	  rel3.setVisibility(View.GONE);//GONE	
	  rel4.setVisibility(View.GONE);//GONE
	  rel5.setVisibility(View.GONE);//GONE
	  }else if(strType.equals("AmptoWatt")){
	  rel1.setVisibility(View.GONE);//GONE 		
	  rel2.setVisibility(View.GONE);//GONE	
	  rel3.setVisibility(View.VISIBLE);//Visible	
	  rel4.setVisibility(View.GONE);//GONE
	  rel5.setVisibility(View.GONE);//GONE
		
	  }else if(strType.equals("WatttoAmp")){
		  rel1.setVisibility(View.GONE);//GONE 		
		  rel2.setVisibility(View.GONE);//GONE	
		  rel3.setVisibility(View.GONE);//GONE	
		  rel4.setVisibility(View.VISIBLE);//Visible
		  rel5.setVisibility(View.GONE);//GONE
			
	  }else if(strType.equals("KVACalculator")){
		  rel1.setVisibility(View.GONE);//GONE 		
		  rel2.setVisibility(View.GONE);//GONE	
		  rel3.setVisibility(View.GONE);//GONE	
		  rel4.setVisibility(View.GONE);//GONE
		  rel5.setVisibility(View.VISIBLE);//VISIBLE
			
	  }
	  
	  // Each navigation listener starts its target activity with no extras.
	  relSinglePhase.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i=new Intent(CalculationSecondDetailPage.this,singlephase.class);
			startActivity(i);
		}
	});
	  
	  relThreePhase.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i=new Intent(CalculationSecondDetailPage.this,ThreePhase.class);
			startActivity(i);
		}
	});
	  
	  
	  //Edit 
	  editText1.addTextChangedListener(new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			
		}
		
		// Runs after every edit, so the fields always reflect the current contents of editText1.
		@Override
		public void afterTextChanged(Editable s) {
			// Keep the raw text so the type buttons can tell whether a number has been typed;
			// the number is parsed separately below.
			strEdite1=s.toString();
			try{
				// Text that does not parse counts as no value, so the buttons ask for one.
				editdblConvter= Double.parseDouble(strEdite1);	
			}catch(NumberFormatException e){
				// An empty field also lands here, because parsing "" throws, so clearing the field
				// makes the buttons show the prompt again.
				strEdite1=null;
				
			}

		
		}
	});
	  
	  //Type click
	  btnType1.setOnClickListener(new OnClickListener() {
		
		// Treats the input as Kva and writes the Kw and Hp equivalents; for input 10 the first
		// line reads "10.0 Kva : 8.0 Kw". Results are raw double strings with no rounding.
		@Override
		public void onClick(View v) {
			// strEdite1 is null while editText1 holds no number.
			if(strEdite1==null){//Enter Value
			   Toast.makeText(CalculationSecondDetailPage.this,"Enter Value",Toast.LENGTH_LONG).show();
			}else{
				
			// The label records which unit the current input is being read as; it changes only on
			// a successful click.
			txtSelectType.setText("Kva");
			txtAnswer11.setText(editdblConvter+" Kva : "+(editdblConvter*type1kw)+" Kw");
			txtAnswer12.setText(editdblConvter+" Kva : "+(editdblConvter*type1hp)+" Hp");
			
			}
		}
	});
	  btnType2.setOnClickListener(new OnClickListener() {
			
			// Treats the input as Kw; type2kva 1.25 is the reciprocal of type1kw 0.8, so input 8
			// gives "8.0 Kw : 10.0 Kva".
			@Override
			public void onClick(View v) {
				if(strEdite1==null){//Enter Value
				   Toast.makeText(CalculationSecondDetailPage.this,"Enter Value",Toast.LENGTH_LONG).show();
				}else{
					
	                txtSelectType.setText("Kw");
					txtAnswer11.setText(editdblConvter+" Kw : "+(editdblConvter*type2kva)+" Kva");
					txtAnswer12.setText(editdblConvter+" Kw : "+(editdblConvter*type2hp)+" Hp");
					
				}
			}
		});
	  btnType3.setOnClickListener(new OnClickListener() {
			
			// Treats the input as Hp; input 2 gives about 1.864 Kva (× 0.932) and about 1.492 Kw
			// (× 0.746).
			@Override
			public void onClick(View v) {
				if(strEdite1==null){//Enter Value
				   Toast.makeText(CalculationSecondDetailPage.this,"Enter Value",Toast.LENGTH_LONG).show();
				}else{
					
	                txtSelectType.setText("Hp");
					txtAnswer11.setText(editdblConvter+" Hp : "+(editdblConvter*type3kva)+" Kva");
					txtAnswer12.setText(editdblConvter+" Hp : "+(editdblConvter*type3kw)+" Kw");
					
				}
			}
		});
	  
	  // These two buttons are looked up here, next to their listeners, rather than in the earlier
	  // findViewById block.
	  btnKva=(Button)findViewById(R.id.btnKva);
	  btnVoltage=(Button)findViewById(R.id.btnVoltage);
	  btnKva.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Intent i=new Intent(CalculationSecondDetailPage.this,KvaConvter.class);
			startActivity(i);
			
		}
	});
	  
	  btnVoltage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(CalculationSecondDetailPage.this,Voltage.class);
				startActivity(i);
				
			}
		});
	  
	  
	  // Opens the amp-to-watt detail screen from the tile inside the panel.
	  relAmptoWatt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(CalculationSecondDetailPage.this,AmptoWattDetailpage.class);
				startActivity(i);
				
			}
		});
	  
	  // Opens the watt-to-amp detail screen in the same way as the tile above.
	  relWatttoAmp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(CalculationSecondDetailPage.this,WatttoAmpDetailpage.class);
				startActivity(i);
				
			}
		});
	}

}
