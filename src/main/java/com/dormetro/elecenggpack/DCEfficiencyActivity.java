/*
 * Computes DC motor efficiency live as the user types voltage, current and output horsepower, with
 * each edit or unit change leading to DCEfficiencyCalculate. The text watchers and spinner
 * listeners share one guard: calculate only when all three input fields are non-empty, otherwise
 * blank the result field. DCEfficiencyCalculate converts the entries to volts and amps using the
 * spinner positions, then divides output watts (horsepower times 746) by input watts. The numeric
 * fields hold the last computed values, and both the Clear button and the clear menu item zero
 * them with the same reset steps.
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

public class DCEfficiencyActivity extends Activity {

	/**
	 * Working values of the last calculation, overwritten on each DCEfficiencyCalculate call;
	 * after conversion voltage is in volts and current in amps.
	 */
	double voltage;
	double current;
	double hpower;
	double eff;
	/**
	 * Spinner positions read during calculation, where 0 is the first entry of the matching unit
	 * array.
	 */
	int cunit = 0;
	int vunit = 0;
	public String gvoltage;
	public String gcurrent;
	public String ghead;

	private EditText dceff_voltage;
	private EditText dceff_current;
	private EditText dceff_hp;
	private EditText dceff_eff;

	private Button dceff_clear;

	private Spinner dceff_voltageunit;
	private Spinner dceff_currentunit;

	/**
	 * Position matters: index 0 is used as amps unchanged, and any other index is scaled by 0.001
	 * in DCEfficiencyCalculate.
	 */
	public String[] dceffcur = new String[] { "Amps", "milliAmps" };

	/**
	 * Index 0 is used as volts unchanged, and any other index is multiplied by 1000 in
	 * DCEfficiencyCalculate.
	 */
	public String[] dceffvol = new String[] { "Volt", "KiloVolt" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dcefficiency);

		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		ghead = getResources().getString(R.string.dcefficiency_head);

		this.setTitle(ghead);

		dceff_voltage = (EditText) findViewById(R.id.dceffvoltage);

		dceff_current = (EditText) findViewById(R.id.dceffcurrent);
		dceff_eff = (EditText) findViewById(R.id.dceffeff);
		dceff_hp = (EditText) findViewById(R.id.dceffhp);

		dceff_voltageunit = (Spinner) findViewById(R.id.dceffvoltageunit);

		dceff_currentunit = (Spinner) findViewById(R.id.dceffcurrentunit);

		dceff_clear = (Button) findViewById(R.id.dceffclear);
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dceffvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dceff_voltageunit.setAdapter(vadapter);
		dceff_voltageunit.setPrompt(gvoltage);

		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dceffcur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dceff_currentunit.setAdapter(cadapter);
		dceff_currentunit.setPrompt(gcurrent);

		dceff_voltage.addTextChangedListener(new TextWatcher() {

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

				// A lone "." is rewritten to "0." so Double.parseDouble has a digit to read;
				// setText re-enters this watcher, which then sees "0.", skips this branch and runs
				// the normal completeness check, while setSelection keeps the cursor at the end.
				if ((dceff_voltage.length() > 0)
						&& (dceff_voltage.getText().toString()
								.contentEquals("."))) {
					dceff_voltage.setText("0.");
					dceff_voltage.setSelection(dceff_voltage.getText()
							.length());

				} else if ((dceff_voltage.length() > 0)
						&& (dceff_current.length() > 0)
						&& (dceff_hp.length() > 0)) {
					DCEfficiencyCalculate();
				} else {
					// Any empty input blanks the result so a stale efficiency does not stay on
					// screen.
					dceff_eff.setText("");
				}
			}
		});

		dceff_current.addTextChangedListener(new TextWatcher() {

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
				// Same "." handling and completeness check as the voltage watcher, so editing any
				// input recomputes.
				if ((dceff_current.length() > 0)
						&& (dceff_current.getText().toString()
								.contentEquals("."))) {
					dceff_current.setText("0.");
					dceff_current
							.setSelection(dceff_current.getText().length());

				} else if ((dceff_voltage.length() > 0)
						&& (dceff_current.length() > 0)
						&& (dceff_hp.length() > 0)) {
					DCEfficiencyCalculate();
				} else {
					dceff_eff.setText("");
				}
			}
		});

		dceff_hp.addTextChangedListener(new TextWatcher() {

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
				// Horsepower input follows the same rule; all three watchers must agree on the
				// guard because any of them can call the calculation.
				if ((dceff_hp.length() > 0)
						&& (dceff_hp.getText().toString().contentEquals("."))) {
					dceff_hp.setText("0.");
					dceff_hp.setSelection(dceff_hp.getText().length());

				} else if ((dceff_voltage.length() > 0)
						&& (dceff_current.length() > 0)
						&& (dceff_hp.length() > 0)) {
					DCEfficiencyCalculate();
				} else {
					dceff_eff.setText("");
				}
			}
		});

		dceff_voltageunit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// Changing a unit recomputes with the new scale when every input is
						// present, without waiting for a text edit.
						if ((dceff_voltage.length() > 0)
								&& (dceff_current.length() > 0)
								&& (dceff_hp.length() > 0)) {
							DCEfficiencyCalculate();
						} else {
							dceff_eff.setText("");
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		dceff_currentunit
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						if ((dceff_voltage.length() > 0)
								&& (dceff_current.length() > 0)
								&& (dceff_hp.length() > 0)) {
							DCEfficiencyCalculate();
						} else {
							dceff_eff.setText("");
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});

		dceff_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Text fields are emptied before the spinners are reset, so any listener fired by
				// setSelection(0) finds empty inputs and only blanks the result.
				cunit = 0;
				vunit = 0;

				current = 0;
				hpower = 0;
				eff = 0;
				voltage = 0;

				dceff_voltage.setText("");
				dceff_current.setText("");
				dceff_hp.setText("");
				dceff_eff.setText("");
				dceff_voltageunit.setSelection(0);
				dceff_currentunit.setSelection(0);
				dceff_voltage.requestFocus();
			}
		});

	}

	/**
	 * Example: 1 hp at 230 V and 5 A gives 746 / 1150 ≈ 0.6487; entering 0.23 KiloVolt or 5000
	 * milliAmps converts to the same 230 V and 5 A.
	 */
	private void DCEfficiencyCalculate() {
		voltage = Double.parseDouble(dceff_voltage.getText().toString());
		vunit = dceff_voltageunit.getSelectedItemPosition();

		if (vunit == 0) {
			voltage = voltage * 1;
		} else {
			voltage = voltage * 1000;
		}

		current = Double.parseDouble(dceff_current.getText().toString());
		cunit = dceff_currentunit.getSelectedItemPosition();

		if (cunit == 0) {
			current = current * 1;
		} else {
			current = current * .001;
		}

		hpower = Double.parseDouble(dceff_hp.getText().toString());

		// 746 is watts per horsepower; the result is a plain ratio of output to input power, not a
		// percentage.
		eff = (hpower * 746.0) / (voltage * current);

		dceff_eff.setText(String.valueOf(eff));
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
		// Same reset as the Clear button; after handling, the event is still passed on to the
		// superclass.
		case R.id.clrmenu:
			cunit = 0;
			vunit = 0;

			current = 0;
			hpower = 0;
			eff = 0;
			voltage = 0;

			dceff_voltage.setText("");
			dceff_current.setText("");
			dceff_hp.setText("");
			dceff_eff.setText("");
			dceff_voltageunit.setSelection(0);
			dceff_currentunit.setSelection(0);
			dceff_voltage.requestFocus();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

}
