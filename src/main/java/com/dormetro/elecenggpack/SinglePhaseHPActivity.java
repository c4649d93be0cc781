/*
 * Computes horsepower from voltage, current, efficiency percent and power factor. It uses a
 * single-phase or three-phase form based on an integer extra read at startup: 0 selects the plain
 * form, and any other value multiplies by 1.732. onCreate binds the views, fills both unit
 * spinners, and attaches a watcher to each of the four inputs and a listener to each spinner. Each
 * recomputes through SinglePhaseHPCalculate when all four fields hold text, and otherwise blanks
 * the result field. The clear button and the clear menu item reset fields, spinners and cached
 * numbers in the same way.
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

public class SinglePhaseHPActivity extends Activity {
	/**
	 * Cached inputs and result from the last calculation, with voltage in volts and current in
	 * amps. SinglePhaseHPCalculate overwrites them on every call, and both clear actions set them
	 * to zero.
	 */
	double voltage,current,hpower,eff,pf;
	private EditText sphp_voltage;
	private EditText sphp_current;
	private EditText sphp_power;
	private EditText sphp_eff;
	private EditText sphp_pf;
	private Spinner  sphp_voltageunit;
	private Spinner  sphp_currentunit;
	private Button sphp_clear;
	/**
	 * Last-read spinner positions. Position 0 is the base unit and position 1 is the scaled unit,
	 * following the order of the arrays below.
	 */
	int cunit=0, vunit=0;
	private TextView sphp_formula;
	/**
	 * Read from the "SPHP_TPHP" extra. It stays 0 when the intent has no extras, which selects the
	 * single-phase title, formula text and calculation.
	 */
	int sphpflag;
	public String gvoltage, gcurrent, ghead1, ghead2;
	/**
	 * Array order is relied on: SinglePhaseHPCalculate treats current position 0 as amps and any
	 * other position as milliamps, and voltage position 0 as volts and any other position as
	 * kilovolts.
	 */
	public String[]	sphpcur = {"Amps","milliAmps"};
	public String[]	sphpvol = {"Volt","KiloVolt"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singlephasehp);
		
		Bundle extras2 = getIntent().getExtras();
		if (extras2 != null) {
			sphpflag = extras2.getInt("SPHP_TPHP");
		}
		
		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		ghead1 = getResources().getString(R.string.sphorse_head);
		ghead2 = getResources().getString(R.string.tphorse_head);
		
		if (sphpflag == 0) {
			setTitle(ghead1);
		} else {
			setTitle(ghead2);
		}
		
		sphp_voltage = (EditText) findViewById(R.id.sphpvoltage);
		sphp_current = (EditText) findViewById(R.id.sphpcurrent);
		sphp_power = (EditText) findViewById(R.id.sphppower);
		sphp_eff = (EditText) findViewById(R.id.sphpeff);
		sphp_pf = (EditText) findViewById(R.id.sphppf);
		sphp_voltageunit = (Spinner) findViewById(R.id.sphpvoltageunit);
		sphp_currentunit = (Spinner) findViewById(R.id.sphpcurrentunit);
		sphp_clear = (Button) findViewById(R.id.sphpclear);
		sphp_formula = (TextView) findViewById(R.id.sphpformula);
		
		// The formula text shown here must match the branch taken in SinglePhaseHPCalculate,
		// because both depend on the same flag.
		if (sphpflag == 0) {
			sphp_formula.setText("HP = (V * I * Eff * PF) / 746");
		} else {
			sphp_formula.setText("HP = (V * I * Eff * PF * 1.732) / 746");
		}
		
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(SinglePhaseHPActivity.this, android.R.layout.simple_spinner_item, sphpvol);		
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sphp_voltageunit.setAdapter(vadapter);
		sphp_voltageunit.setPrompt(gvoltage);
			
		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(SinglePhaseHPActivity.this, android.R.layout.simple_spinner_item, sphpcur);		
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sphp_currentunit.setAdapter(cadapter);
		sphp_currentunit.setPrompt(gcurrent);
		
		sphp_eff.addTextChangedListener(new TextWatcher() {
	         @Override
	         public void afterTextChanged(Editable s) {	
	         }

	         @Override
	         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	         }

	         @Override
	         public void onTextChanged(CharSequence s, int start, int before, int count) {	
	        		// A lone "." becomes "0." so that parseDouble always gets a number. The
	        		// setText call fires this watcher again, and that second pass then recomputes
	        		// through the normal path.
	        		if (sphp_eff.length()>0) {
	        			if (sphp_eff.getText().toString().contentEquals(".")) {
	        				sphp_eff.setText("0.");
	        				sphp_eff.setSelection(sphp_eff.getText().length());
	        			} else {
	        		     // Efficiency above 100 is clamped, so typing "105" becomes "100". The
	        		     // clamp's setText fires the watcher again, and the value of 100 then
	        		     // falls through to the calculation.
	        		     if (Double.parseDouble(sphp_eff.getText().toString())>100)	{
	        		    	sphp_eff.setText("100");
	        		    	sphp_eff.setSelection(sphp_eff.getText().length());
	        		     } else {
        					// The calculation runs only when all four fields are non-empty.
        					// Otherwise the result is blanked, so an old value never stays beside
        					// changed inputs.
        					if (sphp_voltage.length()>0 && sphp_current.length()>0 && sphp_eff.length()>0 && sphp_pf.length()>0) {
	    						SinglePhaseHPCalculate();
	    					} else {
	    						sphp_power.setText("");
	    					}
	        		     }
	        			}
	         		} else {
	         			sphp_power.setText("");
	         		}
	         	}
	      });
		
		sphp_pf.addTextChangedListener(new TextWatcher() {
	         @Override
	         public void afterTextChanged(Editable s) {	
	         }
	         @Override
	         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	         }
	         @Override
	         public void onTextChanged(CharSequence s, int start, int before, int count) {	
	        		if (sphp_pf.length()>0) {
	        			if (sphp_pf.getText().toString().contentEquals(".")) {
		        			sphp_pf.setText("0.");
	        				sphp_pf.setSelection(sphp_pf.getText().length());
	        			} else {
	        			// Power factor above 1 is clamped to "1", so "1.5" becomes "1". As with
	        			// efficiency, the re-fired watcher then recomputes.
	        			if (Double.parseDouble(sphp_pf.getText().toString())>1) {
	        				sphp_pf.setText("1");
	        				sphp_pf.setSelection(sphp_pf.getText().length());
	        			} else {
	        				if (sphp_voltage.length()>0 && sphp_current.length()>0 && sphp_eff.length()>0 && sphp_pf.length()>0) {
	           					SinglePhaseHPCalculate();
	        				} else {
	        					sphp_power.setText("");
	        				}
	        			}
	        		}
	        	} else {
	        		sphp_power.setText("");
	        	}
	         }
	      });    
		
		sphp_voltage.addTextChangedListener(new TextWatcher() {
	         @Override
	         public void afterTextChanged(Editable s) {	
	         }

	         @Override
	         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	         }

	         @Override
	         public void onTextChanged(CharSequence s, int start, int before, int count) {	
	        		// Voltage and current get only the "." fix and no upper clamp, because any
	        		// magnitude is a valid input there.
	        		if (sphp_voltage.length()>0) {
		    			if (sphp_voltage.getText().toString().contentEquals(".")) {
							sphp_voltage.setText("0.");
							sphp_voltage.setSelection(sphp_voltage.getText().length());
		    			} else {
	        				if (sphp_voltage.length()>0 && sphp_current.length()>0 && sphp_eff.length()>0 && sphp_pf.length()>0) {
	           					SinglePhaseHPCalculate();
		        			} else {
		       					sphp_power.setText("");
		       				}
		    			}
	        		} else {
	        			sphp_power.setText("");
	        		}
	         }
		});          
		
		sphp_current.addTextChangedListener(new TextWatcher() {
	         @Override
	         public void afterTextChanged(Editable s) {	
	         }
	         @Override
	         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	         }
	         @Override
	         public void onTextChanged(CharSequence s, int start, int before, int count) {	
	        		if (sphp_current.length()>0) {
			    		if (sphp_current.getText().toString().contentEquals(".")) {
			    			sphp_current.setText("0.");
			    			sphp_current.setSelection(sphp_current.getText().length());
			    		} else {
			    			if (sphp_voltage.length()>0 && sphp_current.length()>0 && sphp_eff.length()>0 && sphp_pf.length()>0) {
			    				SinglePhaseHPCalculate();
			    			} else {
			    				sphp_power.setText("");
			    		    }
			    		}
	        		} else {
	        			sphp_power.setText("");
	        		}
	         }
		});
		
		// Changing a unit re-runs the calculation with the new scale. With any field empty, it
		// only blanks the result.
		sphp_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,	int arg2, long arg3) {
				if (sphp_voltage.length()>0 && sphp_current.length()>0 && sphp_eff.length()>0 && sphp_pf.length()>0) {
    				SinglePhaseHPCalculate();
					} else {
    				sphp_power.setText("");
    		    }			
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {				
			}
		});
		
		sphp_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,	int arg2, long arg3) {
				if (sphp_voltage.length()>0 && sphp_current.length()>0 && sphp_eff.length()>0 && sphp_pf.length()>0) {
    				SinglePhaseHPCalculate();
					} else {
    				sphp_power.setText("");
    		    }			
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {				
			}
		});
		
		sphp_clear.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View arg0) {
				// Zeroing the cached numbers is followed by clearing the fields. Each setText("")
				// fires that field's watcher, which blanks the result again, and focus returns to
				// the voltage field.
				cunit=0;
				vunit=0;
				current=0.0;
				hpower=0.0;
				eff=0.0;
				voltage=0.0;
				pf=0.0;
				
				sphp_voltage.setText("");
				sphp_current.setText("");
				sphp_eff.setText("");
				sphp_pf.setText("");
				sphp_power.setText("");
				sphp_voltageunit.setSelection(0);
				sphp_currentunit.setSelection(0);
				sphp_voltage.requestFocus();
			}
		});				
		
	}
	
	private void SinglePhaseHPCalculate() {
		// Reads the fields directly. Every caller first checks that all four are non-empty, so
		// parseDouble does not receive an empty string.
		voltage = Double.parseDouble(sphp_voltage.getText().toString());
		vunit = sphp_voltageunit.getSelectedItemPosition();
		// Converts to volts: 0.4 with KiloVolt selected becomes 400.
		if (vunit == 0) {voltage = voltage*1;} else {voltage = voltage*1000;}
		
		current = Double.parseDouble(sphp_current.getText().toString());
		cunit = sphp_currentunit.getSelectedItemPosition();
		// Converts to amps: 500 with milliAmps selected becomes 0.5.
		if (cunit == 0) {current = current*1;} else {current = current*0.001;}
		
		eff = Double.parseDouble(sphp_eff.getText().toString());
		// Efficiency is kept as a percent and divided by 100 in the formula below. Power factor,
		// already limited to at most 1 by its watcher, is used as entered.
		pf = Double.parseDouble(sphp_pf.getText().toString());
		
		// For example, 230 V, 10 A, eff 90 (%) and pf 0.8 give 1656 / 746 ≈ 2.22. With any
		// non-zero flag that is multiplied by 1.732, about 3.84.
		if (sphpflag == 0) {
			// Divides by 746, the watts in one horsepower.
			hpower = ((voltage * current * (eff / 100.0) * pf))/746;
		} else {
			// The extra 1.732 factor, about the square root of 3, applies to three-phase line
			// voltage and current.
			hpower = ((voltage * current * (eff / 100.0) * pf * 1.732))/746;
		}
		// The value is written unrounded, so the example above shows the full double digits of
		// about 2.22.
		sphp_power.setText(String.valueOf(hpower));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu that holds the clear item handled below.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) 
		{  
			// Repeats the clear-button reset exactly. Each emptied field fires its watcher, which
			// blanks the result.
			case R.id.clrmenu:
				cunit=0;
				vunit=0;
				current=0.0;
				hpower=0.0;
				eff=0.0;
				voltage=0.0;
				pf=0.0;
				
				sphp_voltage.setText("");
				sphp_current.setText("");
				sphp_eff.setText("");
				sphp_pf.setText("");
				sphp_power.setText("");
				sphp_voltageunit.setSelection(0);
				sphp_currentunit.setSelection(0);
				sphp_voltage.requestFocus();
				break;
			default:
		}
		// After the clear case, control still reaches super, so the base class supplies the return
		// value for every item.
		return super.onOptionsItemSelected(item);
	}
}
