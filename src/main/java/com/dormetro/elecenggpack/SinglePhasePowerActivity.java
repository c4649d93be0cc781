/*
 * Computes electrical power from voltage, current and power factor, showing it as soon as all
 * three input fields hold text. An integer intent extra chooses the formula: 0 gives V * I * PF,
 * and any other value multiplies by 1.732 for the three-phase case. The extra stays 0 when no
 * extras arrive, and the same flag picks the title and the formula caption. Each text watcher and
 * unit spinner listener applies one gate: if voltage, current and power factor are all non-empty
 * it calls SinglePhasePowerCalculate, otherwise it blanks the power field. The clear button and
 * the clear menu item run the same reset of fields, spinners and stored values.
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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class SinglePhasePowerActivity extends Activity {

	private EditText spp_voltage, spp_current, spp_power, spp_pf;
	private Spinner spp_voltageunit, spp_currentunit, spp_powerunit;
	private Button spp_clear;
	private TextView spp_formula;

	/**
	 * Last spinner positions read by SinglePhasePowerCalculate; position 0 is the first entry of
	 * the matching unit array.
	 */
	int cunit = 0, punit = 0, vunit = 0;
	/**
	 * Inputs after conversion to volts and amps, plus the result, all written by
	 * SinglePhasePowerCalculate.
	 */
	double voltage, current, pf, power;
	public String gvoltage, gcurrent, gpower, gpowerfactor;
	/**
	 * Order matters: the calculation treats position 0 as the base unit and any other position as
	 * the scaled one, so "Amps", "Watt" and "Volt" must stay first.
	 */
	public String[] sppcur = { "Amps", "milliAmps" };
	public String[] spppow = { "Watt", "KiloWatt" };
	public String[] sppvol = { "Volt", "KiloVolt" };
	public String ghead1,ghead2;

	int sppflag;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.singlephasepower);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Left at 0 when no extras are present, which selects the single-phase title and
			// formula.
			sppflag = extras.getInt("SPP_TPP");
		}

		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		gpower = getResources().getString(R.string.power_name);
		gpowerfactor = getResources().getString(R.string.powerfactor_name);
		ghead1 = getResources().getString(R.string.sppower_head);
		ghead2 = getResources().getString(R.string.tppower_head);

		if (sppflag == 0) {
			setTitle(ghead1);
		} else {
			setTitle(ghead2);
		}

		spp_voltage = (EditText) findViewById(R.id.sppvoltage);
		spp_current = (EditText) findViewById(R.id.sppcurrent);
		spp_power = (EditText) findViewById(R.id.spppower);
		spp_pf = (EditText) findViewById(R.id.spppf);

		spp_voltageunit = (Spinner) findViewById(R.id.sppvoltageunit);
		spp_currentunit = (Spinner) findViewById(R.id.sppcurrentunit);
		spp_powerunit = (Spinner) findViewById(R.id.spppowerunit);
		spp_clear = (Button) findViewById(R.id.sppclear);
		spp_formula = (TextView) findViewById(R.id.sppformula);

		if (sppflag == 0) {
			spp_formula.setText("E = V * I * PF");
		} else {
			spp_formula.setText("E = 1.732 * V * I * PF");
		}

		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sppvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spp_voltageunit.setAdapter(vadapter);
		spp_voltageunit.setPrompt(gvoltage);

		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sppcur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spp_currentunit.setAdapter(cadapter);
		spp_currentunit.setPrompt(gcurrent);

		ArrayAdapter<String> eadapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, spppow);
		eadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spp_powerunit.setAdapter(eadapter);
		spp_powerunit.setPrompt(gpower);

		// Power-factor watcher: besides the shared gate it caps the entry at 1.
		spp_pf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." is replaced with "0." so it can be parsed. setText fires this watcher
				// again with "0.", which parses to 0 and falls through to the normal gate. The
				// cursor is moved to the end so typing continues after the point.
				if ((spp_pf.length() > 0)
						&& spp_pf.getText().toString().contentEquals(".")) {
					spp_pf.setText("0.");
					spp_pf.setSelection(spp_pf.getText().length());

				} else if ((spp_pf.length() > 0)
						&& (Double.parseDouble(spp_pf.getText().toString())) > 1) {
					// Any value above 1, such as "1.5", is replaced with "1". The re-fired watcher
					// sees 1, which is not above 1, so the calculation runs with a power factor of
					// 1.
					spp_pf.setText("1");
					spp_pf.setSelection(spp_pf.getText().length());
				} else if ((spp_voltage.length() > 0)
						&& (spp_current.length() > 0)
						&& (spp_pf.length() > 0)) {
					SinglePhasePowerCalculate();
				} else {
					spp_power.setText("");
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

		spp_voltage.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Same lone-point handling as the power-factor field; voltage has no upper limit.
				if ((spp_voltage.length() > 0)
						&& spp_voltage.getText().toString().contentEquals(".")) {
					spp_voltage.setText("0.");
					spp_voltage
							.setSelection(spp_voltage.getText().length());

				} else if ((spp_voltage.length() > 0)
						&& (spp_current.length() > 0)
						&& (spp_pf.length() > 0)) {
					SinglePhasePowerCalculate();
				} else {
					spp_power.setText("");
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

		spp_current.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if ((spp_current.length() > 0)
						&& spp_current.getText().toString().contentEquals(".")) {
					spp_current.setText("0.");
					spp_current
							.setSelection(spp_current.getText().length());

				} else if ((spp_voltage.length() > 0)
						&& (spp_current.length() > 0)
						&& (spp_pf.length() > 0)) {
					SinglePhasePowerCalculate();
				} else {
					spp_power.setText("");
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

		// Changing a unit recomputes from the current text, so the shown power follows the unit
		// selection without retyping.
		spp_voltageunit
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						if ((spp_voltage.length() > 0)
								&& (spp_current.length() > 0)
								&& (spp_pf.length() > 0)) {
							SinglePhasePowerCalculate();
						} else {
							spp_power.setText("");
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spp_currentunit
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						if ((spp_voltage.length() > 0)
								&& (spp_current.length() > 0)
								&& (spp_pf.length() > 0)) {
							SinglePhasePowerCalculate();
						} else {
							spp_power.setText("");
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

		spp_powerunit.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if ((spp_voltage.length() > 0) && (spp_current.length() > 0)
						&& (spp_pf.length() > 0)) {
					SinglePhasePowerCalculate();
				} else {
					spp_power.setText("");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Clearing each EditText fires its watcher, which finds an empty field and blanks the
		// power output; the spinners return to position 0, the base units.
		spp_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				cunit = 0;
				punit = 0;
				vunit = 0;
				current = 0;
				power = 0;
				pf = 0;
				voltage = 0;

				spp_voltage.setText("");
				spp_current.setText("");
				spp_pf.setText("");
				spp_power.setText("");
				spp_voltageunit.setSelection(0);
				spp_currentunit.setSelection(0);
				spp_powerunit.setSelection(0);
				spp_voltage.requestFocus();
			}
		});
	}

	/**
	 * Converts the inputs to volts and amps, applies the formula chosen by sppflag and converts
	 * the result to the selected power unit. It parses all three fields directly, and every caller
	 * here reaches it only once all three are non-empty. Three-phase example: 2 KiloVolt, 500
	 * milliAmps and PF 0.8 become 2000 V and 0.5 A, giving 1.732 * 2000 * 0.5 * 0.8 = 1385.6 W, or
	 * 1.3856 with KiloWatt selected.
	 */
	private void SinglePhasePowerCalculate() {

		voltage = Double.parseDouble(spp_voltage.getText().toString());
		vunit = spp_voltageunit.getSelectedItemPosition();
		if (vunit == 0) {
			voltage = voltage * 1;
		} else {
			voltage = voltage * 1000;
		}

		current = Double.parseDouble(spp_current.getText().toString());
		cunit = spp_currentunit.getSelectedItemPosition();
		if (cunit == 0) {
			current = current * 1;
		} else {
			current = current * 0.001;
		}

		pf = Double.parseDouble(spp_pf.getText().toString());

		// Read before the formula but applied only after it, dividing by 1000 for KiloWatt.
		punit = spp_powerunit.getSelectedItemPosition();

		if (sppflag == 0) {
			power = voltage * current * pf;
		} else {
			power = 1.732 * voltage * current * pf;

		}

		// Single-phase example: 230 Volt, 10 Amps and PF 0.9 give 2070 W, or 2.07 with KiloWatt.
		if (punit == 0) {
			power = power * 1;
		} else {
			power = power / 1000;
		}
		// String.valueOf prints the full double with no rounding.
		spp_power.setText(String.valueOf(power));

	}

	/**
	 * Inflates the clear menu; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);
		return true;
	}

	/**
	 * The clear item repeats the clear button's reset, and the superclass result is returned even
	 * for the handled item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.clrmenu:
			cunit = 0;
			punit = 0;
			vunit = 0;
			current = 0;
			power = 0;
			pf = 0;
			voltage = 0;
			spp_voltage.setText("");
			spp_current.setText("");
			spp_pf.setText("");
			spp_power.setText("");
			spp_voltageunit.setSelection(0);
			spp_currentunit.setSelection(0);
			spp_powerunit.setSelection(0);
			spp_voltage.requestFocus();
			break;

		}

		return super.onOptionsItemSelected(item);
	}

}
