/*
 * Computes the output horsepower of a DC motor from voltage, current and percentage efficiency,
 * recomputing on every edit or unit change. Three text watchers and two spinner listeners each
 * apply the same guard: call DCHorsePowerCalculate only when voltage, current and efficiency are
 * all non-empty, otherwise blank the horsepower field. The efficiency watcher additionally
 * rewrites entries above 100 to "100" before any calculation runs. DCHorsePowerCalculate converts
 * units via the spinner positions, multiplies volts, amps and the efficiency fraction, and divides
 * by 746. The Clear button and the clear menu item both run the same reset of fields, spinners and
 * stored values.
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

public class DCHorsePowerActivity extends Activity {

	/**
	 * Last computed values; voltage and current are stored in volts and amps after conversion, and
	 * eff is the percentage as typed.
	 */
	double voltage;
	double current;
	double eff;
	double hpower;
	/**
	 * Spinner positions read in DCHorsePowerCalculate, where 0 is the base unit.
	 */
	int cunit = 0;
	int vunit = 0;
	public String ghead;
	public String gvoltage;
	public String gcurrent;

	private EditText dchp_voltage;
	private EditText dchp_current;
	private EditText dchp_power;
	private EditText dchp_eff;

	private Button dchp_clear;

	private Spinner dchp_voltageunit;
	private Spinner dchp_currentunit;

	/**
	 * Index 0 is used as amps unchanged, and any other index is scaled by 0.001.
	 */
	public String[] dchpcur = new String[] { "Amps", "milliAmps" };

	/**
	 * Index 0 is used as volts unchanged, and any other index is multiplied by 1000.
	 */
	public String[] dchpvol = new String[] { "Volt", "KiloVolt" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dchorsepower);

		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		ghead = getResources().getString(R.string.dchorse_head);

		this.setTitle(ghead);

		dchp_voltage = (EditText) findViewById(R.id.dchpvoltage);

		dchp_current = (EditText) findViewById(R.id.dchpcurrent);
		dchp_power = (EditText) findViewById(R.id.dchppower);
		dchp_eff = (EditText) findViewById(R.id.dchpeff);

		dchp_voltageunit = (Spinner) findViewById(R.id.dchpvoltageunit);

		dchp_currentunit = (Spinner) findViewById(R.id.dchpcurrentunit);

		dchp_clear = (Button) findViewById(R.id.dchpclear);

		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dchpvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dchp_voltageunit.setAdapter(vadapter);
		dchp_voltageunit.setPrompt(gvoltage);

		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dchpcur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dchp_currentunit.setAdapter(cadapter);
		dchp_currentunit.setPrompt(gcurrent);

		// The efficiency watcher alone checks a range, because the formula divides this value by
		// 100 and treats it as a percentage.
		dchp_eff.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." becomes "0." so parsing has a digit; the nested setText re-enters
				// this watcher with "0." and falls through to the later checks.
				if ((dchp_eff.length() > 0)
						&& (dchp_eff.getText().toString().contentEquals("."))) {
					dchp_eff.setText("0.");
					dchp_eff.setSelection(dchp_eff.getText().length());

				} else if ((dchp_eff.length() > 0)
						&& (Double.parseDouble(dchp_eff.getText().toString()) > 100)) {
					// Values above 100 are replaced by "100"; the re-entered watcher parses 100,
					// passes this test and calculates, so the stored percentage never exceeds 100.
					dchp_eff.setText("100");
					dchp_eff.setSelection(dchp_eff.getText().length());

				} else if ((dchp_voltage.length() > 0)
						&& (dchp_current.length() > 0)
						&& (dchp_eff.length() > 0)) {
					DCHorsePowerCalculate();
				} else {
					// Any empty input blanks the result instead of leaving an old horsepower.
					dchp_power.setText("");
				}
			}
		});

		dchp_voltage.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Same "." handling and completeness guard as the efficiency watcher, minus the
				// cap.
				if ((dchp_voltage.length() > 0)
						&& (dchp_voltage.getText().toString()
								.contentEquals("."))) {
					dchp_voltage.setText("0.");
					dchp_voltage.setSelection(dchp_voltage.getText().length());

				} else if ((dchp_voltage.length() > 0)
						&& (dchp_current.length() > 0)
						&& (dchp_eff.length() > 0)) {
					DCHorsePowerCalculate();
				} else {
					dchp_power.setText("");
				}
			}
		});

		dchp_current.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Current edits follow the same rule so every input can trigger recomputation.
				if ((dchp_current.length() > 0)
						&& (dchp_current.getText().toString()
								.contentEquals("."))) {
					dchp_current.setText("0.");
					dchp_current.setSelection(dchp_current.getText().length());

				} else if ((dchp_voltage.length() > 0)
						&& (dchp_current.length() > 0)
						&& (dchp_eff.length() > 0)) {
					DCHorsePowerCalculate();
				} else {
					dchp_power.setText("");
				}
			}
		});

		dchp_voltageunit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// A unit change recomputes with the new scale when all inputs are filled.
						if ((dchp_voltage.length() > 0)
								&& (dchp_current.length() > 0)
								&& (dchp_eff.length() > 0)) {
							DCHorsePowerCalculate();
						} else {
							dchp_power.setText("");
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		dchp_currentunit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						if ((dchp_voltage.length() > 0)
								&& (dchp_current.length() > 0)
								&& (dchp_eff.length() > 0)) {
							DCHorsePowerCalculate();
						} else {
							dchp_power.setText("");
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		dchp_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Text fields are cleared before the spinners reset, so a listener fired by
				// setSelection(0) finds empty inputs and only blanks the output.
				cunit = 0;
				vunit = 0;
				current = 0;
				hpower = 0;
				eff = 0;
				voltage = 0;

				dchp_voltage.setText("");
				dchp_current.setText("");
				dchp_eff.setText("");
				dchp_power.setText("");
				dchp_voltageunit.setSelection(0);
				dchp_currentunit.setSelection(0);
				dchp_voltage.requestFocus();
			}
		});

	}

	/**
	 * Example: 230 V, 5 A and 80 percent give 230 × 5 × 0.8 / 746 = 920 / 746 ≈ 1.2332 hp; 0.23
	 * KiloVolt or 5000 milliAmps convert to the same 230 V and 5 A.
	 */
	private void DCHorsePowerCalculate() {
		voltage = Double.parseDouble(dchp_voltage.getText().toString());
		vunit = dchp_voltageunit.getSelectedItemPosition();
		if (vunit == 0) {
			voltage = voltage * 1;
		} else {
			voltage = voltage * 1000;
		}

		current = Double.parseDouble(dchp_current.getText().toString());
		cunit = dchp_currentunit.getSelectedItemPosition();
		if (cunit == 0) {
			current = current * 1;
		} else {
			current = current * .001;
		}

		eff = Double.parseDouble(dchp_eff.getText().toString());

		// efficiency is entered as a percentage (capped at 100)
		hpower = (voltage * current * (eff / 100.0)) / 746.0;

		// String.valueOf prints the full double without rounding.
		dchp_power.setText(String.valueOf(hpower));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Same reset as the Clear button; the event then still goes to the superclass.
		case R.id.clrmenu:
			cunit = 0;
			vunit = 0;
			current = 0;
			hpower = 0;
			eff = 0;
			voltage = 0;

			dchp_voltage.setText("");
			dchp_current.setText("");
			dchp_eff.setText("");
			dchp_power.setText("");
			dchp_voltageunit.setSelection(0);
			dchp_currentunit.setSelection(0);
			dchp_voltage.requestFocus();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

}
