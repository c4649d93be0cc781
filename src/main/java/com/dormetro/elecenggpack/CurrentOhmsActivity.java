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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Computes current from voltage plus either power or resistance, and recalculates whenever a field
 * or unit changes. Power and resistance share one edit box and one unit spinner, and cselect says
 * which of the two they hold.
 */
public class CurrentOhmsActivity extends Activity  {
	/**
	 * Starts at 0 because onCreate loads the power units into the shared spinner. Only 0 and 1 are
	 * ever assigned.
	 */
	int cselect = 0;
	int cunit = 0;
	int punit = 0;
	int runit = 0;
	int vunit = 0;
	double current,resistance,voltage,power;
	/**
	 * Each unit list keeps the base unit at position 0 and the thousandfold unit at position 1.
	 * The calculation reads spinner positions, so reordering an array changes the scaling.
	 */
	public String[] ccur = {"Amps","milliAmps"};
	public String[] cpow = {"Watt","KiloWatt"};
	public String[] cvol = {"Volt","KiloVolt"};
	public String[] cres = {"Ohm","KiloOhm"};
	public String gvoltage;
	public String gcurrent;
	public String gresistance;
	public String gpower;
	private EditText cohms_current,cohms_voltage,cohms_powres;
	private TextView cohms_powrestext;
	private RadioButton cohms_powradio,cohms_resradio;
	private Button cohms_clear;
	private Spinner cohms_currentunit,cohms_voltageunit,cohms_powresunit ;
	public String ghead;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.currentohms);

		cohms_powrestext = (TextView)findViewById(R.id.cohmspowrestext);
		cohms_current = (EditText)findViewById(R.id.cohmscurrent);
		cohms_powres = (EditText)findViewById(R.id.cohmspowres);
		cohms_voltage = (EditText)findViewById(R.id.cohmsvoltage);
		cohms_currentunit = (Spinner)findViewById(R.id.cohmscurrentunit);
		cohms_powresunit = (Spinner)findViewById(R.id.cohmspowresunit);
		cohms_voltageunit = (Spinner)findViewById(R.id.cohmsvoltageunit);
		cohms_powradio = (RadioButton)findViewById(R.id.cohmspowradio);
		cohms_resradio = (RadioButton)findViewById(R.id.cohmsresradio);
		cohms_clear = (Button)findViewById(R.id.cohmsclear);
		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		gpower = getResources().getString(R.string.power_name);
		gresistance = getResources().getString(R.string.resistance_name);
		ghead = getResources().getString(R.string.current_head);
		setTitle(ghead);
		
		//Set value for Current units spinner
		ArrayAdapter<String> iadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ccur);
		iadapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		cohms_currentunit.setAdapter(iadapter);
		cohms_currentunit.setPrompt(gcurrent);

		//Set value for Voltage units spinner
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, cvol);
		vadapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		cohms_voltageunit.setAdapter(vadapter);
		cohms_voltageunit.setPrompt(gvoltage);

		//Set value for Power units spinner
		ArrayAdapter<String> eadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, cpow);
		eadapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		cohms_powresunit.setAdapter(eadapter);
		cohms_powresunit.setPrompt(gpower);

		//Click listener to calculate current using Power & Voltage
		cohms_powradio.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				cselect=0; //Set the flag to Power calculation 
				// The two options are kept exclusive by unchecking each other here.
				cohms_resradio.setChecked(false);
				cohms_powrestext.setText(gpower);
				cohms_powres.requestFocus();
				// Cleared before the adapter swap, so the old number is never read under the new
				// unit list. The emptied field makes the watcher blank the result.
				cohms_powres.setText("");

				//Set value for Power units spinner
				ArrayAdapter<String> eadapter = new ArrayAdapter<String>(CurrentOhmsActivity.this,
						android.R.layout.simple_spinner_item, cpow);
				eadapter.setDropDownViewResource(
						android.R.layout.simple_spinner_dropdown_item);
				// The spinner gets a new adapter because its items switch between power and
				// resistance units.
				cohms_powresunit.setAdapter(eadapter);
				cohms_powresunit.setPrompt(gpower);
			}
		});

		//Click listener to calculate current using Resistance & Voltage
		cohms_resradio.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				cselect=1; //Set the flag to Resistance calculation 
				cohms_powradio.setChecked(false);
				cohms_powrestext.setText(gresistance);
				cohms_powres.requestFocus();
				cohms_powres.setText("");

				//Set value for Resistance units spinner
				ArrayAdapter<String> radapter = new ArrayAdapter<String>(CurrentOhmsActivity.this,
						android.R.layout.simple_spinner_item, cres);
				radapter.setDropDownViewResource(
						android.R.layout.simple_spinner_dropdown_item);
				cohms_powresunit.setAdapter(radapter);
				cohms_powresunit.setPrompt(gresistance);

			}
		});
		// When the screen is recreated, the second option is chosen again before the fields get
		// their saved text back, so the restored values are read in the right mode.
		if (savedInstanceState != null && savedInstanceState.getInt("cselect") == 1)
			cohms_resradio.performClick();

		//Listener event for any change in Voltage
		cohms_voltage.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." is turned into "0." so it parses as a number. setText fires this
				// watcher again, which then calculates or clears, and the caret is moved to the
				// end because setText resets it.
				if (cohms_voltage.length() > 0 && (cohms_voltage.getText().toString().contentEquals("."))) {
					cohms_voltage.setText("0.");
					cohms_voltage.setSelection(cohms_voltage.getText().length());
				}
				else if(cohms_voltage.length() > 0 && cohms_powres.length() > 0) {
					// The calculation needs both inputs; any empty field clears the result
					// instead.
					CurrentOhmsCalculate();
				}
				else {

					cohms_current.setText("");
				}

			}
		}); 

		//Listener event for any change in Power or Resistance
		cohms_powres.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if ((cohms_powres.length() > 0) && (cohms_powres.getText().toString().contentEquals("."))) {
					cohms_powres.setText("0.");
					cohms_powres.setSelection(cohms_powres.getText().length());
				}
				else if(cohms_voltage.length() > 0 && cohms_powres.length() > 0) {
					CurrentOhmsCalculate();
				}
				else {

					cohms_current.setText("");
				}

			}
		}); 

		//listener event to check change in Voltage unit selection
		cohms_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
				if(cohms_voltage.length() > 0 && cohms_powres.length() > 0) {
					CurrentOhmsCalculate();
				}
				else {

					cohms_current.setText("");
				}
			}
			public void onNothingSelected (AdapterView<?> parent) {
			}
		});

		//listener event to check change in Power or Resistance unit selection
		cohms_powresunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {

				if(cohms_voltage.length() > 0 && cohms_powres.length() > 0) {
					CurrentOhmsCalculate();
				}
				else {

					cohms_current.setText("");
				}
			}
			public void onNothingSelected (AdapterView<?> parent) {
			}
		});

		//listener event to check change in Current unit selection
		cohms_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {
				if(cohms_voltage.length() > 0 && cohms_powres.length() > 0) {
					CurrentOhmsCalculate();
				}
				else {

					cohms_current.setText("");
				}
			}
			public void onNothingSelected (AdapterView<?> parent) {
			}
		});

		//Click event to clear all the values
		cohms_clear.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				cunit = 0;
				punit = 0;
				runit = 0;
				vunit = 0;
				current=0.0;
				power=0.0;
				resistance=0.0;
				voltage=0.0;
				// Fields are emptied before the spinners are reset, so any selection callback
				// fired by setSelection finds empty inputs and clears the result rather than
				// recalculating.
				cohms_current.setText("");
				cohms_powres.setText("");
				cohms_voltage.setText("");
				cohms_currentunit.setSelection(0);
				cohms_powresunit.setSelection(0);
				cohms_voltageunit.setSelection(0);
				cohms_voltage.requestFocus();
			}
		});
	}

	//Function to calculate current based on Power & Voltage, if flag cselect = 0 ; 
	//Else calculate current based on Resistance & Voltage, if flag cselect = 1
	private void CurrentOhmsCalculate() {

		// Callers only run this when both input fields are non-empty. Inputs are scaled to volts,
		// watts or ohms before dividing, and the result is scaled to the chosen current unit
		// afterwards.
		voltage = Double.parseDouble(cohms_voltage.getText().toString());
		vunit = cohms_voltageunit.getSelectedItemPosition();

		if (vunit == 0) { //If selected unit is volt
			voltage = voltage * 1;
		}
		else { //If selected unit is kilo volt
			voltage = voltage * 1000;
		}
		// If cselect held any value other than 0 or 1, current would keep its previous value.
		if (cselect == 0) { //If flag is Power & Voltage
			power = Double.parseDouble(cohms_powres.getText().toString());
			punit = cohms_powresunit.getSelectedItemPosition();

			if (punit == 0) { //If selected unit is watt
				power = power * 1;
			}
			else { //If selected unit is kilo watt
				power = power * 1000;
			}

			cunit = cohms_currentunit.getSelectedItemPosition();
			// Example: 100 W at 0.2 kV is 100 / 200 = 0.5 A. Double division by a zero voltage
			// gives Infinity, or NaN when power is also zero, rather than an exception.
			current= (power/voltage);		     			     
		}
		else if (cselect == 1) { //If flag is Resistance & Voltage
			resistance = Double.parseDouble(cohms_powres.getText().toString());
			runit = cohms_powresunit.getSelectedItemPosition();

			if (runit == 0) { //selected unit is ohm
				resistance = resistance * 1;
			}
			else { //selected unit is kilo ohm
				resistance = resistance * 1000;
			}

			cunit = cohms_currentunit.getSelectedItemPosition();
			// Example: 12 V across 2 kOhm is 12 / 2000 = 0.006 A. A zero resistance gives
			// Infinity, or NaN when voltage is also zero.
			current = (voltage/resistance);    		

		}


		// Amps become milliAmps by multiplying by 1000, so 0.006 A shows as 6.0.
		if (cunit == 0) { //Calculated value unit is amps
			current = current * 1;
		}
		else { //Calculated value unit is milliamps
			current = current * 1000;
		}

		// String.valueOf prints the full double and switches to scientific form below 0.001 or
		// from 10 million up, so 0.0001 becomes "1.0E-4". No watcher is attached to the current
		// field, so writing it does not trigger another calculation.
		cohms_current.setText(String.valueOf(current));

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("cselect", cselect);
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
		// Same reset as the Clear button; keep the two in step.
		case R.id.clrmenu:
			cunit = 0;
			punit = 0;
			runit = 0;
			vunit = 0;
			current=0.0;
			power=0.0;
			resistance=0.0;
			voltage=0.0;
			cohms_current.setText("");
			cohms_powres.setText("");
			cohms_voltage.setText("");
			cohms_currentunit.setSelection(0);
			cohms_powresunit.setSelection(0);
			cohms_voltageunit.setSelection(0);
			cohms_voltage.requestFocus();
			break;
		default:
			break;
		}
		// Returns the superclass result even after handling the clear item.
		return super.onOptionsItemSelected(item);
	}

}
