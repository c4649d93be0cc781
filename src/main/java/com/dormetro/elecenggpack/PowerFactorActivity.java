/*
 * Computes power factor from real power, voltage and current, each entered with a unit chosen from
 * a spinner. The integer extra "SPF_TPF" chooses the single-phase formula PF = E / (V * I) or the
 * three-phase one with an extra 1.732 factor, and also sets the title and formula text. Watchers
 * on the three inputs and listeners on the three unit spinners all funnel into
 * PowerFactorCalculate, which runs only when every input is non-empty and otherwise blanks the
 * result field. That method converts each value to watts, volts and amps using the spinner
 * position before dividing. Clearing resets fields, stored values and spinners to their first
 * unit.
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

public class PowerFactorActivity extends Activity {
	/**
	 * 0 selects the single-phase formula; any other value selects the three-phase one; it stays 0
	 * when no extras are passed.
	 */
	int spfflag;
	
	/**
	 * Spinner positions, reread from the spinners on every calculation, so their stored values
	 * only matter between calls.
	 */
	int cunit=0;
	int vunit=0;
	int punit=0;
	
	//unit string arrays
	public String[] pfcur=
		{
			"Amps",	
			"milliAmps"
		};
	
	/**
	 * Entry order fixes the meaning of spinner positions: index 0 is the base unit, index 1 the
	 * scaled one, and PowerFactorCalculate depends on that order.
	 */
	public String[] pfvol=
		{
			"Volt",	
			"KiloVolt"
		};
	
	public String[] pfpow=
		{
			"Watt",	
			"KiloWatt"
		};

	public String ghead1;
	public String ghead2;
	
	public String gvoltage;
	public String gcurrent;
	public String gpower;
	
	/**
	 * After a calculation these hold values converted to watts, volts and amps, and pf the last
	 * result.
	 */
	double current;
	double power;
	double voltage;
	double pf;
	
	private EditText pf_voltage;
	private EditText pf_current;
	private EditText pf_power;
	private EditText pf_pf;
	
	private Spinner pf_voltageunit;
	private Spinner pf_currentunit;
	private Spinner pf_powerunit;

	private TextView pf_formula;
	
	private Button pf_clear;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.powerfactor);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			spfflag = extras.getInt("SPF_TPF");
		}
		
		gvoltage=getResources().getString(R.string.voltage_name);
		gcurrent=getResources().getString(R.string.current_name);
		gpower=getResources().getString(R.string.power_name);
		
		ghead1=getResources().getString(R.string.sppowerfactor_head);
		ghead2=getResources().getString(R.string.tppowerfactor_head);
		
		// Any flag other than 0 gets the three-phase title, matching the else branch of the
		// formula.
		if (spfflag == 0) {
			setTitle(ghead1);
		} else {
			setTitle(ghead2);
		}

		pf_voltage = (EditText) findViewById(R.id.pfvoltage);
		pf_current = (EditText) findViewById(R.id.pfcurrent);
		pf_power = (EditText) findViewById(R.id.pfpower);
		pf_pf = (EditText) findViewById(R.id.pfpf);
		
		pf_powerunit=(Spinner) findViewById(R.id.pfpowerunit);
		pf_voltageunit=(Spinner) findViewById(R.id.pfvoltageunit);
		pf_currentunit=(Spinner) findViewById(R.id.pfcurrentunit);
		
		pf_clear=(Button) findViewById(R.id.pfclear);
		
		pf_formula = (TextView) findViewById(R.id.pfformula);
		
		if (spfflag == 0) {
			pf_formula.setText("PF = E / (V * I)");
		} else {
			pf_formula.setText("PF = E / (V * I * 1.732)");
		}
		
		 //Create adapter for power spinner	
        ArrayAdapter<String> padapter = new ArrayAdapter<String> 
        		(this,android.R.layout.simple_spinner_item, pfpow);
      //Specify the layout to use when the list of choices appears
      padapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // Apply the adapter to the spinner to set string values to spinner
      pf_powerunit.setAdapter(padapter);
      //Add hintor prompt
      pf_powerunit.setPrompt(gpower);
      
      //Create adapter for voltage spinner	
      ArrayAdapter<String> vadapter = new ArrayAdapter<String> 
      		(this,android.R.layout.simple_spinner_item, pfvol);
    //Specify the layout to use when the list of choices appears
    vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Apply the adapter to the spinner to set string values to spinner
    pf_voltageunit.setAdapter(vadapter);
    //Add hintor prompt
    pf_voltageunit.setPrompt(gvoltage);
      
      //Create adapter for current spinner	
      ArrayAdapter<String> cadapter = new ArrayAdapter<String> 
      		(this,android.R.layout.simple_spinner_item, pfcur);
    //Specify the layout to use when the list of choices appears
    cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Apply the adapter to the spinner to set string values to spinner
    pf_currentunit.setAdapter(cadapter);
    //Add hintor prompt
    pf_currentunit.setPrompt(gcurrent);
      
		pf_voltage.addTextChangedListener(new TextWatcher()
		{

			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		    {

		    }

			// A lone "." becomes "0." with the cursor at the end; the resulting re-entry into this
			// watcher sees "0." and goes on to the normal checks.
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				//Handle initial dot press
				if(pf_voltage.length()>0
					&&pf_voltage.getText().toString().contentEquals("."))
			    {
			    		pf_voltage.setText("0.");
	        		pf_voltage.setSelection(pf_voltage.getText().length());
			    }
				else if(pf_voltage.length() > 0
						&&pf_current.length() > 0
						&&pf_power.length() > 0)
				{
			    	// All three inputs must be non-empty; if any is empty the result is blanked
			    	// instead.
			    	PowerFactorCalculate();
			    		
				}
				else
				{
					pf_pf.setText("");
				}
			}

			public void afterTextChanged(Editable s) {
		    }
		});
		
		pf_current.addTextChangedListener(new TextWatcher()
		{

			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		    {

		    }

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Same dot handling and recompute rule as the voltage field, since the result
				// depends on all three inputs.
				if(pf_current.length()>0
					&&pf_current.getText().toString().contentEquals("."))
			    {
			    		pf_current.setText("0.");
	        		pf_current.setSelection(pf_current.getText().length());
			    }
				else if(pf_voltage.length() > 0
						&&pf_current.length() > 0
						&&pf_power.length() > 0)
				{
			    	PowerFactorCalculate();
			    		
				}
				else
				{
					pf_pf.setText("");
				}
			}

			public void afterTextChanged(Editable s) {
		    }
		});
		
		pf_power.addTextChangedListener(new TextWatcher()
		{

			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		    {

		    }

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Same dot handling and recompute rule as the other two inputs.
				if(pf_power.length()>0
						&&pf_power.getText().toString().contentEquals("."))
				{
			    		pf_power.setText("0.");
			    		pf_power.setSelection(pf_power.getText().length());
				}
				else if(pf_voltage.length() > 0
						&&pf_current.length() > 0
						&&pf_power.length() > 0)
				{
			    	PowerFactorCalculate();
			    		
				}
				else
				{
					pf_pf.setText("");
				}	
			}

			public void afterTextChanged(Editable s) {
		    }
		});
		//Voltage units spinner value change
        pf_voltageunit.setOnItemSelectedListener(
        		new AdapterView.OnItemSelectedListener()
        {
        	// Changing a unit keeps the typed number and recomputes, so switching power from Watt
        	// to KiloWatt multiplies E by 1000 in the next result.
        	public void onItemSelected(AdapterView<?> parent, View view, 
                    int pos, long id) 
            {
        		if(pf_voltage.length() > 0
        				&&pf_current.length() > 0
						&&pf_power.length() > 0)
        		{
			    	PowerFactorCalculate();
        		}
				else
				{
					pf_pf.setText("");
				}	
        	}
        	public void onNothingSelected(AdapterView<?> parent)
            {
        	}
        });
      //Current units spinner value change
        pf_currentunit.setOnItemSelectedListener(
        		new AdapterView.OnItemSelectedListener()
        {
        	public void onItemSelected(AdapterView<?> parent, View view, 
                    int pos, long id) 
            {
        		if(pf_voltage.length() > 0
        				&&pf_current.length() > 0
						&&pf_power.length() > 0)
        		{
			    	PowerFactorCalculate();
        		}
				else
				{
					pf_pf.setText("");
				}
        	}
        	public void onNothingSelected(AdapterView<?> parent)
            {
        	}
        });
		//Power units spinner value change
        pf_powerunit.setOnItemSelectedListener(
        		new AdapterView.OnItemSelectedListener()
        {
        	public void onItemSelected(AdapterView<?> parent, View view, 
                    int pos, long id) 
            {
        		if(pf_voltage.length() > 0
        				&&pf_current.length() > 0
						&&pf_power.length() > 0)
        		{
			    	PowerFactorCalculate();
        		}
				else
				{
					pf_pf.setText("");
				}
        	}
        	public void onNothingSelected(AdapterView<?> parent)
            {
        	}
        });
        
        pf_clear.setOnClickListener(new Button.OnClickListener()
        {
        	public void onClick(View view)
            {
        		// Resets stored values, blanks every field and returns each spinner to its base
        		// unit; blanking the inputs fires their watchers, which also blank the result.
        		cunit=0;
    			vunit=0;
    			punit=0;
    			current=0;
            	power=0;
            	voltage=0;
            	pf=0;
            	pf_voltage.setText("");
        		pf_current.setText("");
        		pf_power.setText("");
        		pf_pf.setText("");
        		// If this changes the selection, the spinner listener may run, and with the inputs
        		// now empty it only blanks the result.
        		pf_powerunit.setSelection(0);
        		pf_voltageunit.setSelection(0);
        		pf_currentunit.setSelection(0);
            	pf_power.requestFocus();
            }
        });
	}

	/**
	 * Reads each input, scales it by its spinner position to watts, volts or amps, applies the
	 * phase formula and shows the raw double. For example, 2 KiloWatt, 230 Volt and 10 Amps
	 * single-phase give 2000 / 2300, about 0.8696.
	 */
	private void PowerFactorCalculate()
	{
	    //Calculate if all text fields have values
		//SPF
		//pf=p/(VI)
		//TPF
		//pf=p/(sqrt3 * V * I)
		
		power=Double.parseDouble(pf_power.getText().toString());
		// Position 0 keeps the value as entered; any other position applies the scale factor for
		// the second unit.
		punit = pf_powerunit.getSelectedItemPosition(); 
		if(punit==0)
		{
			power=power*1;
		}
		else
		{
			power=power*1000;
		}
		
		voltage=Double.parseDouble(pf_voltage.getText().toString());
		vunit = pf_voltageunit.getSelectedItemPosition();
		if(vunit==0)
		{
			voltage=voltage*1;
		}
		else
		{
			voltage=voltage*1000;
		}
		
		current=Double.parseDouble(pf_current.getText().toString());
		cunit = pf_currentunit.getSelectedItemPosition();
		if(cunit==0)
		{
			current=current*1;
		}
		else
		{
			// milliAmps to amps: 500 mA becomes 0.5 A.
			current=current*0.001;
		}
		
		if (spfflag == 0) {
			// A zero voltage or current makes the divisor zero, giving Infinity or NaN under
			// double arithmetic.
			pf=power/(voltage*current);
		} else {
			// 1.732 stands in for the square root of 3; with the same 2000 W, 230 V and 10 A this
			// gives 2000 / 3983.6, about 0.502.
			pf=power/(voltage*current*1.732);
		}
		
		// The value is shown as computed, with no rounding or range limit.
		pf_pf.setText(String.valueOf(pf));
	}
	
	//Add Menu items
  	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.clearmenu, menu);
	    return true;
	}

  	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Handle item selection
	    switch (item.getItemId()) {
	       	case R.id.clrmenu:
		       //Clear values
	    		cunit=0;
    			vunit=0;
    			punit=0;
    			current=0;
            	power=0;
            	voltage=0;
            	pf=0;
            	pf_voltage.setText("");
        		pf_current.setText("");
        		pf_power.setText("");
        		pf_pf.setText("");
        		pf_powerunit.setSelection(0);
        		pf_voltageunit.setSelection(0);
        		pf_currentunit.setSelection(0);
            	pf_power.requestFocus();
		      
		        // After clearing, it still returns the superclass result rather than true.
		        return super.onOptionsItemSelected(item);
	       
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
