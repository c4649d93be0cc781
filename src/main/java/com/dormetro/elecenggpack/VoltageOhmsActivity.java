package com.dormetro.elecenggpack;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

public class VoltageOhmsActivity extends Activity {
	
	private Spinner vohms_currentunit;
	private Spinner vohms_powresunit;
	private Spinner vohms_voltageunit;
	
	private EditText vohms_current;
	private EditText vohms_powres;
	private EditText vohms_voltage;
	
	private TextView vohms_powrestext;
	
	private RadioButton vohms_powradio;
	private RadioButton vohms_resradio;
	private Button vohms_clear;
	
	// 0 = power entered, 1 = resistance entered
	int vselect = 0;
	/**
	 * Spinner positions cached by VoltageOhmsCalculate: position 0 is the base unit, any other
	 * position the scaled unit.
	 */
	int cunit = 0;
	int punit = 0;
	int runit = 0;
	int vunit = 0;
	
	/**
	 * Working values in base units (amps, watts, ohms, volts), overwritten on each calculation and
	 * zeroed by both reset paths.
	 */
	double current;
	double power;
	double resistance;
	double voltage;

	public String gvoltage;
	public String gcurrent;
	public String gpower;
	public String gresistance;
	public String ghead;
	
	/**
	 * Array order must match the factors in VoltageOhmsCalculate: index 0 is factor 1, and index 1
	 * is ×0.001 for current, ×1000 for power and resistance, and ÷1000 for the voltage result.
	 */
	public String[] vcur = { "Amps", "milliAmps"};
	public String[] vpow = { "Watt", "KiloWatt"};
	public String[] vvol = { "Volt", "KiloVolt"};
	public String[] vres = { "Ohm", "KiloOhm"};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voltageohms);
		vohms_powrestext=(TextView)findViewById(R.id.vohmspowrestext);
		vohms_current=(EditText)findViewById(R.id.vohmscurrent);
		vohms_powres=(EditText)findViewById(R.id.vohmspowres);
		vohms_voltage=(EditText)findViewById(R.id.vohmsvoltage);
		vohms_currentunit=(Spinner)findViewById(R.id.vohmscurrentunit);
		vohms_powresunit=(Spinner)findViewById(R.id.vohmspowresunit);
		vohms_voltageunit=(Spinner)findViewById(R.id.vohmsvoltageunit);
		vohms_powradio=(RadioButton)findViewById(R.id.vohmspowradio);
		vohms_resradio=(RadioButton)findViewById(R.id.vohmsresradio);
		vohms_clear=(Button)findViewById(R.id.vohmsclear);
		
		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		gpower = getResources().getString(R.string.power_name);
		gresistance = getResources().getString(R.string.resistance_name);
		ghead = getResources().getString(R.string.voltage_head);
		
		this.setTitle(ghead);
		
		ArrayAdapter<String> iadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, vcur);
		iadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vohms_currentunit.setAdapter(iadapter);
		vohms_currentunit.setPrompt(gcurrent);
		
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, vvol);
		vadapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vohms_voltageunit.setAdapter(vadapter);
		vohms_voltageunit.setPrompt(gvoltage);
		
		// The shared second spinner starts with power units because vselect starts at 0.
		ArrayAdapter<String> eadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, vpow);
		eadapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vohms_powresunit.setAdapter(eadapter);
		vohms_powresunit.setPrompt(gpower);
		
		// Power mode: unchecks the other radio, relabels the second field and refills its spinner
		// with power units. Emptying the field fires its TextWatcher, which then blanks the
		// voltage because one input is now empty.
		vohms_powradio.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vselect = 0;
				vohms_resradio.setChecked(false);
				vohms_powrestext.setText(gpower);
				vohms_powres.requestFocus();
				vohms_powres.setText("");
				ArrayAdapter<String> eadapter = new ArrayAdapter<String>(VoltageOhmsActivity.this,
						android.R.layout.simple_spinner_item, vpow);
				eadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				vohms_powresunit.setAdapter(eadapter);
				vohms_powresunit.setPrompt(gpower);
			}
			
		});
		
		// Resistance mode mirrors the power handler with vselect 1, the resistance label and ohm
		// units.
		vohms_resradio.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vselect = 1;
				vohms_powradio.setChecked(false);
				vohms_powrestext.setText(gresistance);
				vohms_powres.requestFocus();
				vohms_powres.setText("");
				ArrayAdapter<String> radapter = new ArrayAdapter<String>(VoltageOhmsActivity.this,
						android.R.layout.simple_spinner_item, vres);
				radapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				vohms_powresunit.setAdapter(radapter);
				vohms_powresunit.setPrompt(gresistance);
			}
			
		});
		// When the screen is recreated, the second option is chosen again before the fields get
		// their saved text back, so the restored values are read in the right mode.
		if (savedInstanceState != null && savedInstanceState.getInt("vselect") == 1)
			vohms_resradio.performClick();
				
		// A lone "." would make Double.parseDouble throw, so it is rewritten to "0." and the
		// cursor moved past it. That setText fires this watcher again, and "0." then takes the
		// calculation branch if the second field has text.
		vohms_current.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				if(vohms_current.length()>0 && vohms_current.getText().toString().contentEquals(".")){
					vohms_current.setText("0.");
					vohms_current.setSelection(vohms_current.getText().length());
				}
				else if (vohms_current.length() > 0 && vohms_powres.length() > 0) {		
					VoltageOhmsCalculate();
				}
				else{
					vohms_voltage.setText("");
				}
			}

		});
		
		// Same guard and recalculation as the current field, for the shared power or resistance
		// field.
		vohms_powres.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				if(vohms_powres.length()>0 && vohms_powres.getText().toString().contentEquals(".")){
					vohms_powres.setText("0.");
					vohms_powres.setSelection(vohms_powres.getText().length());
				}
				else if (vohms_current.length() > 0 && vohms_powres.length() > 0) {					
					VoltageOhmsCalculate();
				}
				else{
					vohms_voltage.setText("");
				}
			}

		});
		
		// A unit change only rescales the inputs, so the result is recomputed with the new
		// factors, or blanked if an input is empty.
		vohms_currentunit.setOnItemSelectedListener(new OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				if (vohms_current.length() > 0 && vohms_powres.length() > 0) {					
					VoltageOhmsCalculate();
				}
				else{
					vohms_voltage.setText("");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		
		vohms_powresunit.setOnItemSelectedListener(new OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				if (vohms_current.length() > 0 && vohms_powres.length() > 0) {
					VoltageOhmsCalculate();
				}
				else{
					vohms_voltage.setText("");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		
		vohms_voltageunit.setOnItemSelectedListener(new OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				if (vohms_current.length() > 0 && vohms_powres.length() > 0) {					
					VoltageOhmsCalculate();
				}
				else{
					vohms_voltage.setText("");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		
		
		// Resets values, units and spinners to their defaults but keeps vselect, so the second
		// field stays in its current mode. Emptying the fields fires the watchers, which blank the
		// voltage as well.
		vohms_clear.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				cunit = 0;
				punit = 0;
				runit = 0;
				vunit = 0;
				current = 0;
				power = 0;
				resistance = 0;
				voltage = 0;
				vohms_current.setText("");
				vohms_powres.setText("");
				vohms_voltage.setText("");
				vohms_currentunit.setSelection(0);
				vohms_powresunit.setSelection(0);
				vohms_voltageunit.setSelection(0);
				vohms_current.requestFocus();
			}
			
		});
	}
	
	
	/**
	 * Callers ensure both fields hold text before calling. Example: 500 milliAmps gives 0.5 A and
	 * 2 KiloWatt gives 2000 W, so the voltage is 2000 / 0.5 = 4000 V, shown as 4.0 when KiloVolt
	 * is chosen. In resistance mode, 0.5 A × 2 KiloOhm (2000 Ω) gives 1000 V.
	 */
	private void VoltageOhmsCalculate()    
	{
		current = Double.parseDouble(vohms_current.getText().toString());
		cunit = vohms_currentunit.getSelectedItemPosition();
		if(cunit==0){
			current= current * 1;
		}
		else{
			current = current * 0.001;
		}
		
		if(vselect==0){
			power = Double.parseDouble(vohms_powres.getText().toString());
			punit = vohms_powresunit.getSelectedItemPosition();
			if(punit==0){
				power = power * 1;
			}
			else{
				power = power * 1000;
			}
			vunit = vohms_voltageunit.getSelectedItemPosition();
			// With double division a current of 0 does not throw: it gives Infinity, or NaN if the
			// power is also 0, and that text is shown.
			voltage = power / current;
		}
		else if(vselect==1){
			resistance = Double.parseDouble(vohms_powres.getText().toString());
			runit = vohms_powresunit.getSelectedItemPosition();
			if(runit==0){
				resistance = resistance * 1;
			}
			else{
				resistance = resistance * 1000;
			}
			vunit = vohms_voltageunit.getSelectedItemPosition();
			voltage = current * resistance;
		}
		
		// The voltage spinner is read inside each branch, so vunit keeps its earlier value if
		// vselect were neither 0 nor 1.
		if(vunit==0){
			voltage = voltage * 1;
		}
		else{
			voltage = voltage / 1000;
		}
		
		// String.valueOf prints the full double, so whole results show a trailing ".0", such as
		// "4000.0".
		vohms_voltage.setText(String.valueOf(voltage));
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the mode is stored here. The onCreate check on this key re-selects resistance mode
		// before the fields' own saved text comes back.
		outState.putInt("vselect", vselect);
	}

	/**
	 * Adds the clear item from the clearmenu resource. Returning true makes the menu shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);
		return true;
	}	
	
	/**
	 * The clear item repeats the clear button's reset. Every item, including clear, is still
	 * passed to the superclass, whose result is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId())
		{
		case R.id.clrmenu:
			cunit = 0;
			punit = 0;
			runit = 0;
			vunit = 0;
			current = 0;
			power = 0;
			resistance = 0;
			voltage = 0;
			vohms_current.setText("");
			vohms_powres.setText("");
			vohms_voltage.setText("");
			vohms_currentunit.setSelection(0);
			vohms_powresunit.setSelection(0);
			vohms_voltageunit.setSelection(0);
			vohms_current.requestFocus();
		}
		return super.onOptionsItemSelected(item);
	}

}
