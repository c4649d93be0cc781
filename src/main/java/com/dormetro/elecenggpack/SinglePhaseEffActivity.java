/*
 * Computes motor efficiency from output horsepower, voltage, current and power factor,
 * recalculating live as the user types. onCreate reads the int extra "SPEFF_TPEFF" to pick
 * single-phase mode (0) or three-phase mode (any other value), which sets the title, the formula
 * label and the divisor used later. The four input watchers and the two unit spinners call
 * SinglePhaseEffCalculate only when all four input fields are non-empty, and otherwise blank the
 * result field. The clear button and the clear menu item run the same reset of fields, spinners
 * and cached numbers.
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
import android.widget.TextView;

public class SinglePhaseEffActivity extends Activity 
{
	private EditText seff_voltage,seff_current,seff_eff,seff_pf,seff_hp;
	private Spinner seff_voltageunit,seff_currentunit;
	private Button seff_clear;
	int cunit = 0;
	int vunit = 0;
	double current,hpower,eff,pf,voltage;
	private TextView seff_formula;
	public String gvoltage,gcurrent,ghead1,ghead2;
	/**
	 * Stays 0 when there are no extras or the key is absent (Bundle.getInt returns 0), so the
	 * screen then falls back to single-phase mode.
	 */
	int seffflag;
	/**
	 * Spinner positions index these arrays, and SinglePhaseEffCalculate treats position 0 as the
	 * base unit and position 1 as the scaled unit, so the order of entries must match that
	 * scaling.
	 */
	public String[] seffcur = {"Amps", "milliAmps"};
	public String[] seffvol = {"Volt", "KiloVolt"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singlephaseeff);
		
		Bundle bval = getIntent().getExtras();
		if(bval != null)
		{
			seffflag = bval.getInt("SPEFF_TPEFF");
		}
		gvoltage =  getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		ghead1 = getResources().getString(R.string.spefficiency_head);
		ghead2 = getResources().getString(R.string.tpefficiency_head);
		if(seffflag == 0)
			setTitle(ghead1);
		else
			setTitle(ghead2);
		seff_voltage =(EditText) this.findViewById(R.id.seffvoltage);
		seff_current =(EditText) this.findViewById(R.id.seffcurrent);
		seff_eff =(EditText) this.findViewById(R.id.seffeff);
		seff_pf =(EditText) this.findViewById(R.id.seffpf);
		seff_hp =(EditText) this.findViewById(R.id.seffhp);
		seff_voltageunit =(Spinner) this.findViewById(R.id.seffvoltageunit);
		seff_currentunit =(Spinner) this.findViewById(R.id.seffcurrentunit);
		seff_clear =(Button) this.findViewById(R.id.seffclear);
		seff_formula =(TextView) this.findViewById(R.id.seffformula);
		if(seffflag == 0)
			seff_formula.setText("Eff = (HP * 746) / ( V * I * PF)");
		else
		
			seff_formula.setText("Eff = (HP * 746) / ( V * I * PF * 1.732)");
		
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,seffvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		seff_voltageunit.setAdapter(vadapter);
		seff_voltageunit.setPrompt(gvoltage);
		
		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,seffcur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		seff_currentunit.setAdapter(cadapter);
		seff_currentunit.setPrompt(gcurrent);
		
		seff_pf.addTextChangedListener(new TextWatcher()
										{
												@Override
												public void afterTextChanged(Editable arg0) 
												{
																												
												}

												@Override
												public void beforeTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
										
												}

												@Override
												public void onTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
													// Double.parseDouble throws on a lone ".", so the
													// field is rewritten to "0." before any branch
													// parses it. setText fires this watcher again, and
													// the nested call then sees "0." and moves on to the
													// range check and the calculation.
													if((seff_pf.length()>0)  && (seff_pf.getText().toString().contentEquals(".")))
													{
														seff_pf.setText("0.");
														// setText puts the cursor back at the start, so it
														// is moved to the end to let typing continue after
														// "0.".
														seff_pf.setSelection(seff_pf.getText().length());
													}
													else if((seff_pf.length()>0) && (Double.parseDouble(seff_pf.getText().toString()) > 1))
													{
														// power factor cannot exceed 1
														seff_pf.setText("1");
														// No calculation happens in this branch because
														// setText("1") re-enters the watcher, and that
														// nested call reaches the final branches. For
														// example, typing "1.5" becomes "1" and is then
														// computed with pf = 1.
														seff_pf.setSelection(seff_pf.getText().length());
													}
													else if((seff_voltage.length()>0) && (seff_current.length()>0) && (seff_hp.length()>0) && (seff_pf.length()>0))
														SinglePhaseEffCalculate();
													else
														seff_eff.setText("");
												}
											});
		
		seff_voltage.addTextChangedListener(new TextWatcher()
										{
												@Override
												public void afterTextChanged(Editable arg0) 
												{
																												
												}

												@Override
												public void beforeTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
										
												}

												@Override
												public void onTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
													// Voltage gets the same "." to "0." rewrite as power
													// factor but has no upper limit; the current and
													// horsepower watchers below follow this same
													// pattern.
													if((seff_voltage.length()>0)  && (seff_voltage.getText().toString().contentEquals(".")))
													{
														seff_voltage.setText("0.");
														seff_voltage.setSelection(seff_voltage.getText().length());
													}
													else if((seff_voltage.length()>0) && (seff_current.length()>0) && (seff_hp.length()>0) && (seff_pf.length()>0))
														SinglePhaseEffCalculate();
													else
														seff_eff.setText("");
													
												}
											});
		
		seff_current.addTextChangedListener(new TextWatcher()
										{
												@Override
												public void afterTextChanged(Editable arg0) 
												{
																												
												}

												@Override
												public void beforeTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
										
												}

												@Override
												public void onTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
													if((seff_current.length()>0)  && (seff_current.getText().toString().contentEquals(".")))
													{
														seff_current.setText("0.");
														seff_current.setSelection(seff_current.getText().length());
													}
													else if((seff_voltage.length()>0) && (seff_current.length()>0) && (seff_hp.length()>0) && (seff_pf.length()>0))
														SinglePhaseEffCalculate();
													else
														seff_eff.setText("");									
												}
											});
		
		seff_hp.addTextChangedListener(new TextWatcher()
										{
												@Override
												public void afterTextChanged(Editable arg0) 
												{
																												
												}

												@Override
												public void beforeTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
										
												}

												@Override
												public void onTextChanged(
														CharSequence arg0, int arg1,
														int arg2, int arg3) 
												{
													if((seff_hp.length()>0)  && (seff_hp.getText().toString().contentEquals(".")))
													{
														seff_hp.setText("0.");
														seff_hp.setSelection(seff_hp.getText().length());
													}
													else if((seff_voltage.length()>0) && (seff_current.length()>0) && (seff_hp.length()>0) && (seff_pf.length()>0))
														SinglePhaseEffCalculate();
													else
														seff_eff.setText("");
												}
											});
		
		// A unit change alters the scaling applied to an unchanged number, so the result is
		// recomputed here. This also runs when the spinner first lays out; with empty fields it
		// only blanks the result.
		seff_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) 
			{
				if((seff_voltage.length()>0) && (seff_current.length()>0) && (seff_hp.length()>0) && (seff_pf.length()>0))
					SinglePhaseEffCalculate();
				else
					seff_eff.setText("");
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		seff_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) 
			{
				if((seff_voltage.length()>0) && (seff_current.length()>0) && (seff_hp.length()>0) && (seff_pf.length()>0))
					SinglePhaseEffCalculate();
				else
					seff_eff.setText("");
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		// Each setText("") below fires that field's watcher, and because a field is now empty
		// those watchers blank the result. Resetting the spinners to position 0 returns both to
		// the base units.
		seff_clear.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				cunit = 0;
				vunit = 0;
				current = 0;
				hpower = 0; 
				eff = 0;
				voltage = 0;
				seff_voltage.setText("");
				seff_current.setText("");
				seff_hp.setText("");
				seff_pf.setText("");
				seff_eff.setText("");
				seff_voltageunit.setSelection(0);
				seff_currentunit.setSelection(0);
				seff_voltage.requestFocus();
			}
		});
	}

	/**
	 * Reads every input fresh on each call and normalises the values to volts and amps before
	 * applying the formula. Single-phase example: 1 HP, 230 V, 5 A, pf 0.8 gives 746 / (230 × 5 ×
	 * 0.8) = 746 / 920 ≈ 0.811. Three-phase example: 10 HP, 0.4 kV, 15 A, pf 0.85 gives 7460 /
	 * (400 × 15 × 0.85 × 1.732) ≈ 0.8445.
	 */
	private void SinglePhaseEffCalculate() 
	{
		voltage = Double.parseDouble(seff_voltage.getText().toString());
		// Position 1 ("KiloVolt") multiplies by 1000, so 0.4 becomes 400 V.
		vunit = seff_voltageunit.getSelectedItemPosition();
		if(vunit == 0)
			voltage = voltage * 1;
		else
			voltage = voltage * 1000;
		current = Double.parseDouble(seff_current.getText().toString());
		cunit = seff_currentunit.getSelectedItemPosition();
		// Position 1 ("milliAmps") multiplies by 0.001, so 500 becomes 0.5 A.
		if(cunit == 0)
			current = current * 1;
		else
			current = current * 0.001;
		hpower = Double.parseDouble(seff_hp.getText().toString());
		// A power factor of 0 makes the divisor zero, and double division then yields Infinity, or
		// NaN when horsepower is also 0, which is what gets displayed.
		pf = Double.parseDouble(seff_pf.getText().toString());
		
		// 746 W per horsepower; 1.732 (sqrt 3) for three-phase
		if(seffflag == 0)
			eff = (hpower * 746)/(voltage * current * pf); 
		else
			eff = (hpower * 746)/(voltage * current * pf * 1.732); 
		
		// The result is a ratio rather than a percentage, shown with the full precision of
		// String.valueOf, for example "0.8108695652173914".
		seff_eff.setText(String.valueOf(eff));
		
	}

	/**
	 * Returning true makes the inflated clear menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    // Handle item selection
		switch (item.getItemId()) 
	    {
			// Repeats the clear button's reset step for step, so a change to one reset needs the
			// same change in the other to keep both clear paths alike.
			case R.id.clrmenu:
				cunit = 0;
				vunit = 0;
				current = 0;
				hpower = 0; 
				eff = 0;
				voltage = 0;
				seff_voltage.setText("");
				seff_current.setText("");
				seff_hp.setText("");
				seff_pf.setText("");
				seff_eff.setText("");
				seff_voltageunit.setSelection(0);
				seff_currentunit.setSelection(0);
				seff_voltage.requestFocus();
	            break;
	        default:
	            break;
	    }
	    // Every item, including the clear item, also passes through to the superclass handler, and
	    // its return value is what gets reported.
	    return super.onOptionsItemSelected(item);
	}
}
