/*
 * Computes the DC current drawn for a given horsepower, efficiency and voltage, and recomputes it
 * whenever any input field or unit spinner changes. Each text watcher and spinner listener checks
 * that voltage, horsepower and efficiency all hold text before calling DCCurrentHPCalculate;
 * otherwise it blanks the current field. DCCurrentHPCalculate reads every field and spinner
 * position afresh, converts the voltage to volts, applies the formula and writes the result back
 * in the chosen current unit. The clear button and the clear menu item run the same reset.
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

public class DCCurrentActivity extends Activity  {
	/**
	 * These hold the values from the most recent calculation and are overwritten on each run;
	 * clearing sets them back to zero.
	 */
	double current,hp,eff,voltage;
	int cunit = 0;
	int vunit = 0;
	int dchpcflag;
	/**
	 * The array order matters: the calculation treats position 0 as the base unit (Amps, Volt) and
	 * any other position as milli or kilo.
	 */
	public String[] dchpccur = {"Amps","milliAmps"};
	public String[] dchpcvol = {"Volt","KiloVolt"};
	private EditText dchpc_voltage,dchpc_current;
	private EditText dchpc_hp,dchpc_eff;
	private Button dchpc_clear;
	public String gvoltage;
	public String gcurrent;
	public String ghead;
	private Spinner dchpc_voltageunit,dchpc_currentunit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dccurrent);
		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		ghead = getResources().getString(R.string.dccurrenthp_head);
		setTitle(ghead);
		
		dchpc_voltage = (EditText)findViewById(R.id.dchpcvoltage);
		dchpc_current = (EditText)findViewById(R.id.dchpccurrent);
		dchpc_eff = (EditText)findViewById(R.id.dchpceff);
		dchpc_hp = (EditText)findViewById(R.id.dchpchp);
		dchpc_voltageunit = (Spinner)findViewById(R.id.dchpcvoltageunit) ;
		dchpc_currentunit = (Spinner)findViewById(R.id.dchpccurrentunit);
		dchpc_clear = (Button)findViewById(R.id.dchpcclear);
		
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, dchpcvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dchpc_voltageunit.setAdapter(vadapter);
		dchpc_voltageunit.setPrompt(gvoltage);
		
		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, dchpccur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dchpc_currentunit.setAdapter(cadapter);
		dchpc_currentunit.setPrompt(gcurrent);
		
	    //Listener event for any change in efficiency
		dchpc_eff.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A lone "." becomes "0." so that parseDouble receives a number. The setText call
				// runs this watcher again, and on that pass the "0." text goes on to the later
				// branches. The cursor is then moved to the end of the text.
				if ((dchpc_eff.length() > 0) && (dchpc_eff.getText().toString().contentEquals("."))) {
					dchpc_eff.setText("0.");
					dchpc_eff.setSelection(dchpc_eff.getText().length());
				}
				else if ((dchpc_eff.length() > 0) && (Double.parseDouble(dchpc_eff.getText().toString()) > 100)) {
					dchpc_eff.setText("100");
					dchpc_eff.setSelection(dchpc_eff.getText().length());
				}
				else if (dchpc_voltage.length() > 0 && dchpc_hp.length() > 0 && dchpc_eff.length() > 0) {
					DCCurrentHPCalculate();
				} else {
					dchpc_current.setText("");
				}

			}
		}); 
		
		//Listener event for any change in Voltage
		dchpc_voltage.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, 
					int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, 
					int before, int count) {
				
				if (dchpc_voltage.length() > 0 && (dchpc_voltage.getText().toString().contentEquals("."))) {
					dchpc_voltage.setText("0.");
					dchpc_voltage.setSelection(dchpc_voltage.getText().length());
				}
				else if (dchpc_voltage.length() > 0 && dchpc_hp.length() > 0 && dchpc_eff.length() > 0) {
					DCCurrentHPCalculate();
				} else {
					dchpc_current.setText("");
				}

			}
			
		});
		
		//Listener event for any change in Horsepower
		dchpc_hp.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, 
					int count, int after) {
			}
			
			public void onTextChanged(CharSequence s, int start, 
					int before, int count) {
				
				if (dchpc_hp.length() > 0 && (dchpc_hp.getText().toString().contentEquals("."))) {
					dchpc_hp.setText("0.");
					dchpc_hp.setSelection(dchpc_hp.getText().length());
				}
				else if (dchpc_voltage.length() > 0 && dchpc_hp.length() > 0 && dchpc_eff.length() > 0) {
					DCCurrentHPCalculate();
				} else {
					dchpc_current.setText("");
				}

			}
			
		});
		
	    //listener event to check change in Voltage unit selection
		dchpc_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    // Changing a unit recalculates with the new spinner position, because
		    // DCCurrentHPCalculate reads the positions rather than these callback arguments.
		    public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
		    	if(dchpc_voltage.length() > 0 && dchpc_hp.length() > 0 && dchpc_eff.length() > 0) {
					DCCurrentHPCalculate();
		    	}
		    	else {

					dchpc_current.setText("");
				}
		    }
		    public void onNothingSelected (AdapterView<?> parent) {
		    }
		});
		
		
	    //listener event to check change in Current unit selection
		dchpc_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
		    	if(dchpc_voltage.length() > 0 && dchpc_hp.length() > 0 && dchpc_eff.length() > 0) {
		    		DCCurrentHPCalculate();
		    	}
		    	else {

					dchpc_current.setText("");
				}
		    }
		    public void onNothingSelected (AdapterView<?> parent) {
		    }
		});

	    //Click event to clear all the values
		dchpc_clear.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Emptying the fields fires their text watchers, which blank the current field.
				// Resetting the spinners to position 0 fires their listeners, which find the
				// fields empty and do the same.
				cunit=0;
				vunit=0;
				current=0.0;
				hp=0.0;
				eff=0.0;
				voltage=0.0;
				dchpc_voltage.setText("");
				dchpc_current.setText("");
				dchpc_eff.setText("");
				dchpc_hp.setText("");
				dchpc_voltageunit.setSelection(0);
				dchpc_currentunit.setSelection(0);
				dchpc_voltage.requestFocus();

			}
		});
	}

	//Function to calculate current based on Voltage, Efficiency and HP
	private void DCCurrentHPCalculate() {
		// The voltage is parsed from the field on every call rather than taken from the cached
		// field value, so the displayed text is always the source.
		voltage = Double.parseDouble(dchpc_voltage.getText().toString());
		vunit = dchpc_voltageunit.getSelectedItemPosition();
				
		// Position 0 keeps the value in volts; any other position multiplies by 1000. For example,
		// 0.5 kV becomes 500 V.
		if (vunit==0) { //If selected unit is Volt
		  voltage = voltage*1;
		  }
		else { //If selected unit is KiloVolt
			 voltage = voltage * 1000;
		}

	    hp = Double.parseDouble(dchpc_hp.getText().toString());
	    eff = Double.parseDouble(dchpc_eff.getText().toString());
	    
		// The current unit is read before the formula runs but applied only after it, so the
		// formula itself always yields amps.
		cunit = dchpc_currentunit.getSelectedItemPosition();
		// 746 converts horsepower to watts, and eff is a percentage. Example: 2 hp at 0.5 kV
		// with eff 80 gives 1492 / 400 = 3.73 A. A zero voltage or efficiency gives Infinity, or
		// NaN if hp is also zero, not an exception.
		current = (hp*746)/(voltage*(eff/100.0));
		
		if (cunit==0) { //If selected unit is Ampere
			current = current * 1;
		  }
		else { //If selected unit is milliAmpere
			// Example: 3.73 A shows as 3730.0 in milliAmps.
			current = current * 1000;
		}
		// String.valueOf prints the full double, so non-finite results appear as "Infinity" or
		// "NaN".
		dchpc_current.setText(String.valueOf(current));
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	//Event to clear the fields
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// This performs the same reset as the clear button, leaving focus on the voltage field.
		case R.id.clrmenu:
			cunit=0;
			vunit=0;
			current=0.0;
			hp=0.0;
			eff=0.0;
			voltage=0.0;
			dchpc_voltage.setText("");
			dchpc_current.setText("");
			dchpc_eff.setText("");
			dchpc_hp.setText("");
			dchpc_voltageunit.setSelection(0);
			dchpc_currentunit.setSelection(0);
			dchpc_voltage.requestFocus();
			break;
		default:
			break;
		}
		// The superclass result is returned even after the clear item has been handled here.
		return super.onOptionsItemSelected(item);
	}
 
}
