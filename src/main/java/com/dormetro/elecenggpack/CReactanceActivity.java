/*
 * Computes capacitive reactance from a frequency and a capacitance the user types, each with its
 * own unit spinner, and shows the result in a third field in the chosen output unit. Every text
 * change and every spinner selection runs the same check: if both inputs are non-empty it calls
 * CapacitiveReactanceCalculate, otherwise it blanks the result field. That method reads the
 * current text and spinner positions each time, converts to Hertz and Farad, applies Xc = 1 /
 * (2πfC) and writes the scaled value back. The Clear button and the clear menu item run identical
 * reset code.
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

public class CReactanceActivity extends Activity {
	
	private EditText cr_frequency, cr_capacitance, cr_reactance;
	private Spinner cr_frequencyunit, cr_capacitanceunit, cr_reactanceunit;
	private Button cr_clear;
	/**
	 * Spinner positions captured by the last calculation; each calculation reads them again from
	 * the spinners, so these only mirror state and are zeroed on clear.
	 */
	int funit = 0;
	int cpunit = 0;
	int rcunit = 0;
	/**
	 * Input values after conversion to Hertz and Farad, and the reactance after output scaling, as
	 * left by the last calculation.
	 */
	double frequency, reactance, capacitance;
	/**
	 * The index of each label is the spinner position that CapacitiveReactanceCalculate maps to a
	 * scale factor, so reordering or adding entries means changing the matching if-chain too.
	 */
	public String[] crfrq = {"Hertz","KiloHertz"};
	public String[] crcap = {"Farad","milliFarad","microFarad","nanoFarad","picoFarad"};
	public String[]	crrct = {"Ohm","KiloOhm"};
	/**
	 * Filled from string resources in onCreate and used as the activity title and the spinner
	 * prompts.
	 */
	public String gfrequency, gcapacitance,greactance,ghead;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creactance);
		gfrequency = getResources().getString(R.string.frequency_name);
		gcapacitance = getResources().getString(R.string.capacitance_name);
		greactance = getResources().getString(R.string.creactance1_name);
		ghead = getResources().getString(R.string.creactance_head);
		this.setTitle(ghead);
		cr_frequency = (EditText) findViewById(R.id.crfrequency);
		cr_capacitance = (EditText) findViewById(R.id.crcapacitance);
		cr_reactance = (EditText) findViewById(R.id.crreactance);
		  
		cr_frequencyunit = (Spinner) findViewById(R.id.crfrequencyunit);
		cr_capacitanceunit = (Spinner) findViewById(R.id.crcapacitanceunit);
		cr_reactanceunit = (Spinner) findViewById(R.id.crreactanceunit);
		cr_clear = (Button) findViewById(R.id.crclear);
		
		// Each spinner shows one of the unit arrays above with the platform's stock row and
		// dropdown layouts.
		ArrayAdapter<String> fadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,crfrq);
	    fadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    cr_frequencyunit.setAdapter(fadapter);
	    cr_frequencyunit.setPrompt(gfrequency);
	    
	    ArrayAdapter<String> cpadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,crcap);
	    cpadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    cr_capacitanceunit.setAdapter(cpadapter);
	    cr_capacitanceunit.setPrompt(gcapacitance);
	    
	    ArrayAdapter<String> rcadapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,crrct);
	    rcadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    cr_reactanceunit.setAdapter(rcadapter);
	    cr_reactanceunit.setPrompt(greactance);
	    
		
		// Recomputes on every edit, so the result tracks the input as it is typed.
		cr_frequency.addTextChangedListener(new TextWatcher() {
	           
	           public void afterTextChanged(Editable s) {
	               
	           }
	           

	           public void beforeTextChanged(CharSequence s, int start,
	                   int count, int after) {
	               
	           }
	           

	           public void onTextChanged(CharSequence s, int start,
	                   int before, int count) {
	        	   // A lone "." is replaced by "0." and the caret moved to the end. The setText
	        	   // call fires this watcher again with "0.", which Double.parseDouble reads as
	        	   // 0.0, so a calculation can run at once when capacitance is filled.
	        	   if(cr_frequency.length()>0 && cr_frequency.getText().toString().contentEquals(".")){
	        		cr_frequency.setText("0.");
	           		int pos = cr_frequency.getText().length();
	           		cr_frequency.setSelection(pos);
	        	   }
	        	   else if (cr_frequency.length()>0 && cr_capacitance.length()>0)
	        	   	{
	        		   // Runs only when both fields hold text; if either is empty the else branch
	        		   // blanks the result so a stale value is not left showing.
	        		   CapacitiveReactanceCalculate();
	        	   	}
	               
	        	   else
	        		   cr_reactance.setText("");    
	           }
	       });
		
		cr_capacitance.addTextChangedListener(new TextWatcher() {
	           
	           public void afterTextChanged(Editable s) {
	               
	           }
	           

	           public void beforeTextChanged(CharSequence s, int start,
	                   int count, int after) {
	               
	           }
	           

	           public void onTextChanged(CharSequence s, int start,
	                   int before, int count) {
	        	   // Same "." to "0." handling as the frequency field, so either input can start
	        	   // with a decimal point.
	        	   if(cr_capacitance.length()>0 && cr_capacitance.getText().toString().contentEquals(".")){
	        		   cr_capacitance.setText("0.");
	           		int pos = cr_capacitance.getText().length();
	           		cr_capacitance.setSelection(pos);
	        	   }
	        	   else if (cr_frequency.length()>0 && cr_capacitance.length()>0)
	        	   	{
	        		   CapacitiveReactanceCalculate();
	        	   	}
	               
	        	   else
	        		   cr_reactance.setText("");    
	           }
	       });
	       
		// A unit change alters the converted value, so it triggers the same recompute-or-blank
		// check as a text edit.
		cr_frequencyunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (cr_frequency.length()>0 && cr_capacitance.length()>0)
					{
						CapacitiveReactanceCalculate();
					}
				
			   	else
			   		cr_reactance.setText("");
			}

			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
			
		});
		cr_capacitanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				if (cr_frequency.length()>0 && cr_capacitance.length()>0)
					{
						CapacitiveReactanceCalculate();
					}
				   	else
			   			cr_reactance.setText("");
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
		// The output unit only rescales the final value, but the whole calculation is rerun from
		// the inputs.
		cr_reactanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				if (cr_frequency.length()>0 && cr_capacitance.length()>0)
					{
						CapacitiveReactanceCalculate();
					}
				
			   	else
			   		cr_reactance.setText("");
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
		cr_clear.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				funit = 0;
				cpunit = 0;
				rcunit = 0;
				frequency = 0;
				capacitance = 0;
				reactance = 0;
				// Emptying the inputs fires their watchers, which take the else branch and blank
				// the result as well.
				cr_frequency.setText("");
				cr_capacitance.setText("");
				cr_reactance.setText("");
				cr_frequencyunit.setSelection(0);
				cr_capacitanceunit.setSelection(0);
				cr_reactanceunit.setSelection(0);
				// Puts the cursor back in the first input so the user can start typing again.
				cr_frequency.requestFocus();
			}
		});
		
	}
		/**
		 * Parses both fields, scales them to SI units by spinner position, computes 1 / (2πfC) in
		 * Ohm, scales to the output unit and writes it out. Example: 50 Hertz and 100 microFarad
		 * give C = 1e-4 F, 2π·50·1e-4 ≈ 0.0314159, so Xc ≈ 31.83 Ohm, shown as about 0.03183 with
		 * KiloOhm selected. Callers check that both fields are non-empty first.
		 */
		private void CapacitiveReactanceCalculate()
		{
				frequency=Double.parseDouble(cr_frequency.getText().toString());
				funit = cr_frequencyunit.getSelectedItemPosition();
				// Position 0 is Hertz and is left as is; any other position, that is KiloHertz,
				// multiplies by 1000.
				if(funit == 0){
					frequency = frequency * 1;
				}
				else{
					frequency = frequency * 1000;
				}
				
				capacitance = Double.parseDouble(cr_capacitance.getText().toString());
				cpunit = cr_capacitanceunit.getSelectedItemPosition();
				// Positions 0 to 4 follow crcap: Farad, milli, micro, nano, pico, each a further
				// factor of 1000 down. A position outside 0–4 matches no branch and leaves the
				// value unscaled.
				if(cpunit == 0){
					
					capacitance = capacitance * 1;
				}
				else if (cpunit == 1){
					
					capacitance = capacitance * 0.001; 
				}
				else if (cpunit == 2){
					
					capacitance = capacitance * 0.000001;
				}
				else if (cpunit == 3){
					
					capacitance = capacitance * 0.000000001;
				}
				else if (cpunit == 4){
					
					capacitance = capacitance * 0.000000000001;
				}
				
				rcunit = cr_reactanceunit.getSelectedItemPosition();
				
				// Zero frequency or zero capacitance makes the denominator 0.0; double division
				// then yields Infinity, which is what gets shown.
				reactance = 1 / ( 2 * Math.PI * frequency * capacitance);
			
				// Position 0 keeps Ohm; any other position, that is KiloOhm, divides by 1000.
				if(rcunit == 0){
					reactance = reactance * 1;
				}
				else{
					reactance = reactance * 0.001;
				}
				
				// String.valueOf prints the full double, for example 31.830988618379067, with no
				// rounding.
				cr_reactance.setText(String.valueOf(reactance));
		
		
		}
		//Functions for Options Menu
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.clearmenu, menu);
			// Returning true lets the inflated clear menu be shown.
			return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			switch (item.getItemId()) {
			// Same reset as the Clear button: the values are zeroed, the fields emptied (which
			// also blanks the result through the watchers) and the spinners set back to their
			// first unit.
			case R.id.clrmenu:
				// clear menuitem
				funit = 0;
				cpunit = 0;
				rcunit = 0;
				frequency = 0;
				capacitance = 0;
				reactance = 0;
				cr_frequency.setText("");
				cr_capacitance.setText("");
				cr_reactance.setText("");
				cr_frequencyunit.setSelection(0);
				cr_capacitanceunit.setSelection(0);
				cr_reactanceunit.setSelection(0);
				cr_frequency.requestFocus();
			
			break;
			default:
				break;

			}
			// The superclass result is returned for every item, including the handled clear item.
			return super.onOptionsItemSelected(item);
			}
}
