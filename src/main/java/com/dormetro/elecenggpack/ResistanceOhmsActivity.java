/*
 * Computes a resistance from a voltage and either a power or a current, each typed with a unit,
 * and shows it in the chosen resistance unit. onCreate wires up the input fields, unit spinners
 * and two radio buttons. The rselect field records which second quantity is in use and survives
 * screen recreation. Every text edit or unit change recomputes through ResistanceOhmsCalculate
 * once both input fields are non-empty, and otherwise blanks the result. The clear button and the
 * options-menu item reset the same fields, spinners and cached numbers.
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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

public class ResistanceOhmsActivity extends Activity {

	private EditText rohms_voltage, rohms_powcur, rohms_resistance;
	private Spinner rohms_voltageunit, rohms_powcurunit, rohms_resistanceunit;
	private TextView rohms_powcurtext;
	/**
	 * Selects the mode: 0 means the second field holds power and 1 means current.
	 * ResistanceOhmsCalculate reads it, and onSaveInstanceState stores it under the key "rselect".
	 */
	int rselect = 0;
	/**
	 * The last parsed inputs and result, scaled to base units, which are overwritten on each
	 * calculation and zeroed by both reset paths.
	 */
	double voltage, power, current, resistance;
	/**
	 * The last read spinner positions, where 0 is the base unit and any other position is the
	 * scaled unit.
	 */
	int cunit = 0, punit = 0, runit = 0, vunit = 0;
	public String gvoltage, gcurrent, gpower, gresistance, ghead;
	private RadioButton rohms_powradio, rohms_curradio;
	private Button rohms_clear;

	/**
	 * Order matters: ResistanceOhmsCalculate treats position 0 as the base unit and position 1 as
	 * the scaled one, so reordering an array would swap the scaling factor.
	 */
	public String[] rcur = { "Amps", "milliAmps" };
	public String[] rpow = { "Watt", "KiloWatt" };
	public String[] rvol = { "Volt", "KiloVolt" };
	public String[] rres = { "Ohm", "KiloOhm" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistanceohms);
		rohms_powcurtext = (TextView) findViewById(R.id.rohmspowcurtext);
		rohms_voltage = (EditText) findViewById(R.id.rohmsvoltage);
		rohms_powcur = (EditText) findViewById(R.id.rohmspowcur);
		rohms_resistance = (EditText) findViewById(R.id.rohmsresistance);
		rohms_voltageunit = (Spinner) findViewById(R.id.rohmsvoltageunit);
		rohms_powcurunit = (Spinner) findViewById(R.id.rohmspowcurunit);
		rohms_resistanceunit = (Spinner) findViewById(R.id.rohmsresistanceunit);
		rohms_powradio = (RadioButton) findViewById(R.id.rohmspowradio);
		rohms_curradio = (RadioButton) findViewById(R.id.rohmscurradio);
		rohms_clear = (Button) findViewById(R.id.rohmsclear);

		gvoltage = this.getResources().getString(R.string.voltage_name);
		gcurrent = this.getResources().getString(R.string.current_name);
		gpower = this.getResources().getString(R.string.power_name);
		gresistance = this.getResources().getString(R.string.resistance_name);
		ghead = this.getResources().getString(R.string.resistance_head);
		setTitle(ghead);
		
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, rvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		rohms_voltageunit.setAdapter(vadapter);
		rohms_voltageunit.setPrompt(gvoltage);

		ArrayAdapter<String> radapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, rres);
		radapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		rohms_resistanceunit.setAdapter(radapter);
		rohms_resistanceunit.setPrompt(gresistance);

		// Power is the starting mode, matching the initial rselect value of 0.
		ArrayAdapter<String> eadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, rpow);
		eadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		rohms_powcurunit.setAdapter(eadapter);
		rohms_powcurunit.setPrompt(gpower);

		// Switches to power mode, unchecking the current radio by hand. The second field's spinner
		// gets a fresh power-unit adapter, so its selection returns to the first entry (Watt).
		rohms_powradio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				rselect = 0;
				rohms_curradio.setChecked(false);
				rohms_powcurtext.setText(gpower);
				rohms_powcur.requestFocus();
				// Emptying the field fires its text watcher, which then blanks the result because
				// one input is empty.
				rohms_powcur.setText("");
				
				ArrayAdapter<String> eadapter = new ArrayAdapter<String>(
						ResistanceOhmsActivity.this,
						android.R.layout.simple_spinner_item, rpow);
				eadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				rohms_powcurunit.setAdapter(eadapter);
				rohms_powcurunit.setPrompt(gpower);
			}
		});

		// Mirror of the power handler. It loads the current units, so position 1 now means
		// milliAmps instead of KiloWatt.
		rohms_curradio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				rselect = 1;
				rohms_powradio.setChecked(false);
				rohms_powcurtext.setText(gcurrent);
				rohms_powcur.requestFocus();
				rohms_powcur.setText("");
				
				ArrayAdapter<String> cadapter = new ArrayAdapter<String>(
						ResistanceOhmsActivity.this,
						android.R.layout.simple_spinner_item, rcur);
				cadapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				rohms_powcurunit.setAdapter(cadapter);
				rohms_powcurunit.setPrompt(gcurrent);
			}
		});
		// When the screen is recreated, the second option is chosen again before the fields get
		// their saved text back, so the restored values are read in the right mode.
		if (savedInstanceState != null && savedInstanceState.getInt("rselect") == 1)
			rohms_curradio.performClick();

		rohms_voltage.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A lone "." becomes "0." with the cursor moved to the end. That setText re-enters
				// this watcher with "0.", which parses as 0 and calculates if the other field is
				// filled.
				if (rohms_voltage.length() > 0
						&& rohms_voltage.getText().toString().contentEquals(".")) {
					rohms_voltage.setText("0.");
					rohms_voltage.setSelection(rohms_voltage.getText().length());
				} else if(rohms_voltage.length() > 0 && rohms_powcur.length() > 0)
					ResistanceOhmsCalculate();
				else
					rohms_resistance.setText("");
			}
		});
		
		rohms_powcur.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same "." handling and recompute rule as the voltage watcher, for the
				// power-or-current field.
				if (rohms_powcur.length() > 0
						&& rohms_powcur.getText().toString().contentEquals(".")) {
					rohms_powcur.setText("0.");
					rohms_powcur.setSelection(rohms_powcur.getText().length());
				} else if(rohms_voltage.length() > 0 && rohms_powcur.length() > 0)
					ResistanceOhmsCalculate();
				else
					rohms_resistance.setText("");
			}
		});

		// A unit change recomputes under the same both-fields-filled rule as the text watchers,
		// because the stored numbers are unit-dependent.
		rohms_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if(rohms_voltage.length() > 0 && rohms_powcur.length() > 0)
					ResistanceOhmsCalculate();
				else
					rohms_resistance.setText("");
			}
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		rohms_powcurunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if(rohms_voltage.length() > 0 && rohms_powcur.length() > 0)
					ResistanceOhmsCalculate();
				else
					rohms_resistance.setText("");
			}
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		rohms_resistanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				if(rohms_voltage.length() > 0 && rohms_powcur.length() > 0)
					ResistanceOhmsCalculate();
				else
					rohms_resistance.setText("");
			}
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		// Resets values and unit positions. Each setText("") fires a watcher that blanks the
		// result again, and focus returns to the voltage field.
		rohms_clear.setOnClickListener(new View.OnClickListener() {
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
				rohms_resistance.setText("");
				rohms_powcur.setText("");
				rohms_voltage.setText("");
				rohms_resistanceunit.setSelection(0);
				rohms_powcurunit.setSelection(0);
				rohms_voltageunit.setSelection(0);
				rohms_voltage.requestFocus();
			}
		});
	}

	/**
	 * Converts the voltage to volts (KiloVolt ×1000), then takes the second input in base units
	 * and applies the formula for the current mode. The result is then scaled to the chosen
	 * resistance unit. Example: 10 V and 50 mA gives a current of 0.05 A and 200 Ω, or 0.2 with
	 * KiloOhm selected.
	 */
	private void ResistanceOhmsCalculate() { 
		voltage = Double.parseDouble(rohms_voltage.getText().toString());
		vunit = rohms_voltageunit.getSelectedItemPosition();
		if(vunit==0)
			voltage *= 1;
		else
			voltage *= 1000;
		// The branch must match the adapter the radio handlers installed, so that the spinner
		// position is read as a power unit or a current unit correctly.
		if (rselect == 0) { 
			power = Double.parseDouble(rohms_powcur.getText().toString());
			punit = rohms_powcurunit.getSelectedItemPosition();
			if(punit==0)
				power *= 1;
			else
				power *= 1000;
			runit = rohms_resistanceunit.getSelectedItemPosition();
			// Power mode uses R = V²/P. Example: 2 V and 4 W gives 4/4 = 1 Ω, and 1 KiloWatt with
			// 1 KiloVolt gives 1,000,000/1000 = 1000 Ω.
			resistance = (voltage*voltage)/power;
		} else if (rselect == 1) { 
			current = Double.parseDouble(rohms_powcur.getText().toString());
			cunit = rohms_powcurunit.getSelectedItemPosition();
			if(cunit==0)
				current *= 1;
			else
				current *= 0.001;
			runit = rohms_resistanceunit.getSelectedItemPosition();
			// Current mode uses R = V/I, with milliAmps already scaled by 0.001 to amps.
			resistance = voltage/current;
		}
		// KiloOhm output divides by 1000. runit is read in both branches, so it always reflects
		// the current spinner.
		if(runit==0)
			resistance *= 1;
		else
			resistance /= 1000;
		// String.valueOf uses Java's double formatting, so 200 shows as "200.0", and values of
		// 10^7 or more switch to exponent form such as "1.0E7".
		rohms_resistance.setText(String.valueOf(resistance));
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the mode is stored here. onCreate reads this key back and replays the current-radio
		// click when it equals 1.
		outState.putInt("rselect", rselect);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Performs the same reset as the clear button, including the watcher-driven blanking of
		// the result.
		case R.id.clrmenu:
			cunit = 0;
			punit = 0;
			runit = 0;
			vunit = 0;
			current = 0;
			power = 0;
			resistance = 0;
			voltage = 0;
			rohms_resistance.setText("");
			rohms_powcur.setText("");
			rohms_voltage.setText("");
			rohms_resistanceunit.setSelection(0);
			rohms_powcurunit.setSelection(0);
			rohms_voltageunit.setSelection(0);
			rohms_voltage.requestFocus();
			break;
		}
		// The superclass result is returned for every item, including the clear item after its
		// reset.
		return super.onOptionsItemSelected(item);
	}
}
