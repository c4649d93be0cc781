/*
 * Computes the resonant frequency of an inductor–capacitor pair, f = 1/(2π√(LC)), from an
 * inductance and a capacitance with selectable units. The text watchers on both inputs and the
 * listeners on all three unit spinners call ResonantFrequencyCalculate once both inputs hold text,
 * and otherwise blank the frequency field. The calculation converts the inputs to henry and farad,
 * computes hertz and then scales to the chosen output unit. The clear button and the clear menu
 * item reset values, unit positions and fields the same way.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class RFrequencyActivity extends Activity{
	
	/**
	 * Localized names used as spinner prompts and as the title.
	 */
	public String gfrequency,gcapacitance,ginductance,ghead;
	
	/**
	 * Working values in henry, farad and hertz, overwritten on each calculation.
	 */
	double capacitance,inductance,frequency;

	/**
	 * Unit lists whose index order must match the multiplier chains in ResonantFrequencyCalculate;
	 * the capacitance list steps down by a factor of 1000 per position.
	 */
	public String rffrq[] = {"Hertz","KiloHertz"},
			rfcap[] = {"Farad","milliFarad","microFarad","nanoFarad","picoFarad"},
			rfind[] = {"Henry","milliHenry"};
	
	int funit = 0;		//frequency unit selection
	int cpunit = 0;		//capacitance unit selection
	int iunit = 0; 		//inductance unit selection
	
	private EditText rf_frequency,rf_capacitance,rf_inductance;
	private Spinner rf_frequencyunit,rf_capacitanceunit,rf_inductanceunit;
	private Button rf_clear;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rfrequency);
		
		gfrequency = getResources().getString(R.string.frequency_name);
		gcapacitance = getResources().getString(R.string.capacitance_name);
		ginductance  = getResources().getString(R.string.inductance_name);
		ghead = getResources().getString(R.string.rfrequency_head);
		
		setTitle(ghead);
		
		rf_frequency = (EditText) findViewById(R.id.rffrequency);
		rf_capacitance = (EditText) findViewById(R.id.rfcapacitance);
		rf_inductance = (EditText)findViewById(R.id.rfinductance);
		rf_frequencyunit = (Spinner)findViewById(R.id.rffrequencyunit);
		rf_capacitanceunit = (Spinner)findViewById(R.id.rfcapacitanceunit);
		rf_inductanceunit = (Spinner)findViewById(R.id.rfinductanceunit);
		rf_clear = (Button) findViewById(R.id.rfclear);
		
		//frequency unit list
		ArrayAdapter<String> fadapter = new ArrayAdapter<String>(RFrequencyActivity.this,android.R.layout.simple_spinner_item,rffrq);
		fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rf_frequencyunit.setAdapter(fadapter); 
        rf_frequencyunit.setPrompt(gfrequency);
        
        //capacitance unit list
        ArrayAdapter<String> cpadapter = new ArrayAdapter<String>(RFrequencyActivity.this,android.R.layout.simple_spinner_item,rfcap);
		cpadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rf_capacitanceunit.setAdapter(cpadapter); 
        rf_capacitanceunit.setPrompt(gcapacitance);
        
        //inductance unit list
        ArrayAdapter<String> iadapter = new ArrayAdapter<String>(RFrequencyActivity.this,android.R.layout.simple_spinner_item,rfind);
		iadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rf_inductanceunit.setAdapter(iadapter); 
        rf_inductanceunit.setPrompt(ginductance);
        
        // A lone "." becomes "0." with the cursor after it; the re-entry this causes sees "0.",
        // which parses to 0.0, and calculates if the capacitance is also present.
        rf_inductance.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (rf_inductance.length() > 0 && rf_inductance.getText().toString().contentEquals("."))
				{
					rf_inductance.setText("0.");
					rf_inductance.setSelection(rf_inductance.getText().length());
				}
				else if (rf_inductance.length() > 0 && rf_capacitance.length() > 0)
				{
					ResonantFrequencyCalculate();
				}
				else
				{
					rf_frequency.setText("");
				}
		}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
        
		// Same rule as the inductance watcher, so whichever input is filled second triggers the
		// result.
		rf_capacitance.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (rf_capacitance.length() > 0 && rf_capacitance.getText().toString().contentEquals("."))
				{
					rf_capacitance.setText("0.");
					rf_capacitance.setSelection(rf_capacitance.getText().length());
				}
				else if (rf_inductance.length() > 0 && rf_capacitance.length() > 0)
				{	
					ResonantFrequencyCalculate();
				}
				else
				{
					rf_frequency.setText("");
								
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Any unit change recomputes immediately, rescaling the shown frequency without retyping.
		rf_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (rf_inductance.length() > 0 && rf_capacitance.length() > 0)
				{
					ResonantFrequencyCalculate();
				}
				else
				{
					rf_frequency.setText("");
				}
				
			}
		});
		
		rf_capacitanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (rf_inductance.length() > 0 && rf_capacitance.length() > 0)
				{
					ResonantFrequencyCalculate();
				}
				else
				{
					rf_frequency.setText("");
				}
			}
		});
				
		rf_frequencyunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (rf_inductance.length() > 0 && rf_capacitance.length() > 0)
				{
					ResonantFrequencyCalculate();
				}
				else
				{
					rf_frequency.setText("");
				}

			}
		});
		
		// Emptying the inputs fires their watchers, which blank the frequency field; focus goes
		// back to inductance, the first input.
		rf_clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				funit  = 0;
				cpunit = 0;
				iunit  = 0;

				frequency = 0;
				capacitance = 0;
				inductance = 0;
				
				rf_frequency.setText("");
				rf_capacitance.setText("");
				rf_inductance.setText("");
				
				rf_frequencyunit.setSelection(0);
				rf_capacitanceunit.setSelection(0);
				rf_inductanceunit.setSelection(0);
				
				rf_inductance.requestFocus();
			}
		});

	}
	
	//Calculation Routine
	
	private void ResonantFrequencyCalculate() {
		
		// Both inputs are converted to base units before the formula, because LC must be in henry
		// times farad for the result to come out in hertz.
		inductance = Double.parseDouble(rf_inductance.getText().toString());
		iunit = rf_inductanceunit.getSelectedItemPosition();
		
		if (iunit == 0)      //H
			inductance = inductance*1;
		else			     //mH
			inductance = inductance*0.001;
		
		capacitance = Double.parseDouble(rf_capacitance.getText().toString());
		cpunit = rf_capacitanceunit.getSelectedItemPosition();
		
		// The chain covers positions 0 to 4 of rfcap; a position outside that range would leave
		// the typed value unscaled.
		if (cpunit == 0)	     //F
			capacitance = capacitance*1;
		else if (cpunit == 1)	 //mf
			capacitance = capacitance*0.001;
		else if (cpunit == 2)   //uf
			capacitance = capacitance*0.000001;
		else if (cpunit == 3)    //nf
			capacitance = capacitance*0.000000001;
		else if(cpunit == 4)     //pf
			capacitance = capacitance*0.000000000001;

		funit = rf_frequencyunit.getSelectedItemPosition();
		
		// Example: 10 milliHenry (0.01 H) and 1 microFarad (1e-6 F) give LC = 1e-8, a root of 1e-4
		// and 2π·1e-4 ≈ 6.283e-4, so f ≈ 1591.5 Hz, or about 1.5915 in KiloHertz. A zero in either
		// input makes the root zero and the double division yields Infinity, displayed as text.
		frequency = 1/(2*Math.PI*Math.sqrt(inductance*capacitance));
		
		// Hertz is converted to the selected unit last, after the formula.
		if(funit == 0)  //Hz
			frequency = frequency*1;
		else            //KHz
			frequency = frequency*0.001;

		rf_frequency.setText(String.valueOf(frequency));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {						
				case R.id.clrmenu:
					// Mirrors the clear button so both leave the same empty state.
					funit  = 0;
					cpunit = 0;
					iunit  = 0;

					frequency = 0;
					capacitance = 0;
					inductance = 0;
					
					rf_frequency.setText("");
					rf_capacitance.setText("");
					rf_inductance.setText("");
					
					rf_frequencyunit.setSelection(0);
					rf_capacitanceunit.setSelection(0);
					rf_inductanceunit.setSelection(0);
					
					rf_inductance.requestFocus();
	            break;
	            
				default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

}
