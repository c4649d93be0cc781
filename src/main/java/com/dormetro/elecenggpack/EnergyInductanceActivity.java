/*
 * Calculates the energy stored in an inductor, half of inductance times current squared, and
 * updates it as the user types. Two text watchers and two unit spinners all call
 * EnergyInductanceCalculate, but only when both input fields hold text; otherwise they blank the
 * energy field. The calculation reads the fields and spinner positions, scales each value to base
 * units and writes the result. The fields iunit, cunit, inductance, current and esi keep the last
 * values it used. A clear button and a menu item run the same reset of those fields, the inputs
 * and the spinners.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class EnergyInductanceActivity extends Activity {
	
	private EditText esi_inductance;
	private EditText esi_current;
	private EditText esi_energy;
	private Spinner esi_inductanceunit;
	private Spinner esi_currentunit;
	private Button esi_clear;
	/**
	 * Spinner positions last read by the calculation; 0 is the base unit and 1 the milli unit,
	 * following the order of the label arrays below.
	 */
	int iunit=0, cunit=0;
	double inductance, current, esi;
	/**
	 * Spinner labels; EnergyInductanceCalculate relies on this index order when it treats position
	 * 0 as factor 1 and any other position as 0.001.
	 */
	public String[] esicur = {"Amps","milliAmps"};
	public String[] esiind = {"Henry","milliHenry"};
	public String gcurrent, ginductance, ghead;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.esinductance);
		
		// Localized labels: the two names become spinner prompts and the heading becomes the
		// window title.
		ginductance=getResources().getString(R.string.inductance_name);
		gcurrent=getResources().getString(R.string.current_name);
		ghead=getResources().getString(R.string.istorage_head);
		this.setTitle(ghead);
		
		
		esi_inductance = (EditText) findViewById(R.id.esiinductance);
		esi_current = (EditText) findViewById(R.id.esicurrent);
		esi_energy = (EditText) findViewById(R.id.esienergy);
		esi_inductanceunit = (Spinner) findViewById(R.id.esiinductanceunit);
		esi_currentunit = (Spinner) findViewById(R.id.esicurrentunit);
		esi_clear = (Button) findViewById(R.id.esiclear);
		
		ArrayAdapter<String> iadapter = new ArrayAdapter<String>(
				this,android.R.layout.simple_spinner_item, esiind );
		iadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		esi_inductanceunit.setAdapter(iadapter);
		esi_inductanceunit.setPrompt(ginductance);
		
		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(
				this,android.R.layout.simple_spinner_item, esicur );
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		esi_currentunit.setAdapter(cadapter);
		esi_currentunit.setPrompt(gcurrent);
		
		esi_inductance.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start,
								  int before, int count) {
			// A lone decimal point is rewritten to 0. so the text always parses; setText fires
			// this watcher again, and the cursor is then moved to the end so typing continues
			// after the point.
			if((esi_inductance.length()>0) && 
			   esi_inductance.getText().toString().contentEquals(".")){
				esi_inductance.setText("0.");
				esi_inductance.setSelection(esi_inductance.getText().length());
			}
			else if ((esi_inductance.length()>0) && (esi_current.length()>0)){
				EnergyInductanceCalculate();
	        }
	        else {
		        esi_energy.setText("");
		    }
		}

		});
		
		esi_current.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start,
								  int before, int count) {
			if((esi_current.length()>0) && 
			   esi_current.getText().toString().contentEquals(".")){
				esi_current.setText("0.");
				esi_current.setSelection(esi_current.getText().length());
			}
			else if ((esi_inductance.length()>0) && (esi_current.length()>0)){
				EnergyInductanceCalculate();
	        }
	        else {
		        esi_energy.setText("");
		    }
		}

		});
		
		// Changing a unit recomputes immediately with the numbers already entered, under the same
		// guard as the text watchers.
		esi_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent,
					View view, int pos, long id) {
				if ((esi_inductance.length()>0) && (esi_current.length()>0)){
					EnergyInductanceCalculate();
		        }
				else {
					esi_energy.setText("");
					}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		
		esi_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent,
					View view, int pos, long id) {
				if ((esi_inductance.length()>0) && (esi_current.length()>0)){
					EnergyInductanceCalculate();
		        }
				else {
					esi_energy.setText("");
					}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// Emptying the fields fires their watchers, which blank the energy field as well; the
		// spinners go back to the base units and focus returns to the first input.
		esi_clear.setOnClickListener (new Button.OnClickListener() {
			  public void onClick (View v) {
				iunit=0;
				cunit=0;
				current=0;
				inductance=0;
				esi=0;
				esi_inductance.setText("");
				esi_current.setText("");
				esi_energy.setText("");
				esi_inductanceunit.setSelection(0);
			    esi_currentunit.setSelection(0);
			    esi_inductance.requestFocus();
			  }
			});
		
		}
		/**
		 * Example: 200 milliHenry and 500 milliAmps become 0.2 and 0.5, so the energy is 0.2 ×
		 * 0.25 / 2 = 0.025 in SI units.
		 */
		private void EnergyInductanceCalculate(){
			inductance = Double.parseDouble(esi_inductance.getText().toString());
			iunit = esi_inductanceunit.getSelectedItemPosition();
			if(iunit == 0){
				inductance = inductance*1;
			}
			else {
				inductance = inductance*0.001;
			}
			
			current = Double.parseDouble(esi_current.getText().toString());
			cunit = esi_currentunit.getSelectedItemPosition();
			if(cunit == 0){
				current = current*1;
			}
			else {
				current = current*0.001;
			}
			
			// Current is squared before halving, so E = L·I²/2; String.valueOf prints the raw
			// double with no rounding.
			esi = (inductance*current*current)/2;
			esi_energy.setText(String.valueOf(esi));
		}
		
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.clearmenu, menu);
	        return true;
	    }
	 
	    /**
	     * The clear menu item repeats the button's reset; every item is still passed on to the
	     * superclass, whose result is returned.
	     */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        case R.id.clrmenu:
	        	cunit=0;
				iunit=0;
				current=0;
				inductance=0;
				esi=0;
				esi_inductance.setText("");
				esi_current.setText("");
				esi_energy.setText("");
				esi_inductanceunit.setSelection(0);
			    esi_currentunit.setSelection(0);
			    esi_inductance.requestFocus();
	            break;
	        default:
	            break;
	        }
	        return super.onOptionsItemSelected(item);
	    }
}
