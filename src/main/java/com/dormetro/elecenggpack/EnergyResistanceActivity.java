/*
 * Calculates the energy dissipated in a resistor, resistance times current squared times time, and
 * updates it as the user types. Three text watchers and two unit spinners each call
 * EnergyResistanceCalculate only when resistance, current and time all hold text; otherwise they
 * blank the energy field. The calculation parses the three fields, scales resistance and current
 * by their spinner positions and writes the product, leaving the converted values in the shared
 * fields. The clear button and the clear menu item perform the same reset of inputs, spinners and
 * stored values.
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

public class EnergyResistanceActivity extends Activity{
	private EditText esr_resistance;
	private EditText esr_current;
	private EditText esr_time;
	private EditText esr_energy;
	private Spinner esr_resistanceunit;
	private Spinner esr_currentunit;
	private Button esr_clear;
	/**
	 * Last spinner positions read by the calculation: runit 1 means KiloOhm and cunit 1 means
	 * milliAmps.
	 */
	int cunit=0, runit=0;
	double resistance, current, time, esr;
	public String[] esrcur = {"Amps","milliAmps"};
	/**
	 * Index order matters: position 0 is taken as the base unit and any other position as the
	 * scaled one.
	 */
	public String[] esrres = {"Ohm","KiloOhm"};
	public String gcurrent, gresistance, ghead;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.esresistance);
		
		gresistance=getResources().getString(R.string.resistance_name);
		gcurrent=getResources().getString(R.string.current_name);
		ghead=getResources().getString(R.string.rstorage_head);
		this.setTitle(ghead);
		
		
		esr_resistance = (EditText) findViewById(R.id.esrresistance);
		esr_current = (EditText) findViewById(R.id.esrcurrent);
		// The time field has no unit spinner; its number is used exactly as entered.
		esr_time = (EditText) findViewById(R.id.esrtime);
		esr_energy = (EditText) findViewById(R.id.esrenergy);
		esr_resistanceunit = (Spinner) findViewById(R.id.esrresistanceunit);
		esr_currentunit = (Spinner) findViewById(R.id.esrcurrentunit);
		esr_clear = (Button) findViewById(R.id.esrclear);
		
		ArrayAdapter<String> radapter = new ArrayAdapter<String>(
				this,android.R.layout.simple_spinner_item, esrres );
		radapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		esr_resistanceunit.setAdapter(radapter);
		esr_resistanceunit.setPrompt(gresistance);
		
		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(
				this,android.R.layout.simple_spinner_item, esrcur );
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		esr_currentunit.setAdapter(cadapter);
		esr_currentunit.setPrompt(gcurrent);
		
		esr_resistance.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start,
								  int before, int count) {
			// A lone decimal point becomes 0. so parsing never sees a bare point; the replacement
			// re-enters this watcher, and then the cursor is put after the point.
			if((esr_resistance.length()>0) && 
			   esr_resistance.getText().toString().contentEquals(".")){
				esr_resistance.setText("0.");
				esr_resistance.setSelection(esr_resistance.getText().length());
			}
			else if ((esr_resistance.length()>0) && (esr_current.length()>0) && (esr_time.length()>0)){
				EnergyResistanceCalculate();
	        }
	        else {
		        esr_energy.setText("");
		    }
		}

		});
		
		esr_current.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start,
								  int before, int count) {
			if((esr_current.length()>0) && 
			   esr_current.getText().toString().contentEquals(".")){
				esr_current.setText("0.");
				esr_current.setSelection(esr_current.getText().length());
			}
			else if ((esr_resistance.length()>0) && (esr_current.length()>0) && (esr_time.length()>0)){
				EnergyResistanceCalculate();
	        }
	        else {
		        esr_energy.setText("");
		    }
		}

		});
		
		esr_time.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
		}

		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start,
								  int before, int count) {
			// Same handling as the other two fields: a bare point becomes 0., and otherwise the
			// result is either recomputed or cleared.
			if((esr_time.length()>0) && 
			   esr_time.getText().toString().contentEquals(".")){
				esr_time.setText("0.");
				esr_time.setSelection(esr_time.getText().length());
			}
			else if ((esr_resistance.length()>0) && (esr_current.length()>0) && (esr_time.length()>0)){
				EnergyResistanceCalculate();
	        }
	        else {
		        esr_energy.setText("");
		    }
		}

		});
		
		
		
		// A unit change reapplies the scaling to the numbers already entered, under the same
		// three-field guard.
		esr_resistanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent,
					View view, int pos, long id) {
				if ((esr_resistance.length()>0) && (esr_current.length()>0) && (esr_time.length()>0)){
					EnergyResistanceCalculate();
		        }
				else {
					esr_energy.setText("");
					}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		
		esr_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent,
					View view, int pos, long id) {
				if ((esr_resistance.length()>0) && (esr_current.length()>0) && (esr_time.length()>0)){
					EnergyResistanceCalculate();
		        }
				else {
					esr_energy.setText("");
					}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// Clearing the text fields triggers their watchers, which blank the result too; the
		// spinners return to Ohm and Amps, and focus goes to the resistance field.
		esr_clear.setOnClickListener (new Button.OnClickListener() {
			  public void onClick (View v) {
				cunit=0;
				runit=0;
				current=0;
				resistance=0;
				time=0;
				esr=0;
				esr_resistance.setText("");
				esr_current.setText("");
				esr_time.setText("");
				esr_energy.setText("");
				esr_resistanceunit.setSelection(0);
			    esr_currentunit.setSelection(0);
			    esr_resistance.requestFocus();
			  }
			});
		
		}
		/**
		 * Example: 2 KiloOhm, 10 milliAmps and time 5 become 2000 and 0.01, so the energy is 2000
		 * × 0.0001 × 5 = 1.0.
		 */
		private void EnergyResistanceCalculate(){
			resistance = Double.parseDouble(esr_resistance.getText().toString());
			runit = esr_resistanceunit.getSelectedItemPosition();
			if(runit == 0){
				resistance = resistance*1;
			}
			else {
				// KiloOhm scales up by 1000, while the current's milli unit scales down by 0.001.
				resistance = resistance*1000;
			}
			
			current = Double.parseDouble(esr_current.getText().toString());
			cunit = esr_currentunit.getSelectedItemPosition();
			if(cunit == 0){
				current = current*1;
			}
			else {
				current = current*0.001;
			}
			
			time = Double.parseDouble(esr_time.getText().toString());
			
			// Energy grows with the square of the current: doubling the current at fixed
			// resistance and time gives four times the result.
			esr = resistance*current*current*time;
			esr_energy.setText(String.valueOf(esr));
		}
		
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.clearmenu, menu);
	        return true;
	    }
	 
	    /**
	     * The menu reset mirrors the clear button; the item is still passed to the superclass, and
	     * its result is returned.
	     */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        case R.id.clrmenu:
	        	cunit=0;
				runit=0;
				current=0;
				resistance=0;
				time=0;
				esr=0;
				esr_resistance.setText("");
				esr_current.setText("");
				esr_time.setText("");
				esr_energy.setText("");
				esr_resistanceunit.setSelection(0);
			    esr_currentunit.setSelection(0);
			    esr_resistance.requestFocus();
	            break;
	        default:
	            break;
	        }
	        return super.onOptionsItemSelected(item);
	    }
}
