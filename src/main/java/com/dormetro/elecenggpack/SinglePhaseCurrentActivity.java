/*
 * Works out electrical current from power, voltage and power factor, either single-phase or, when
 * the launching intent's "SPC_TPC" extra is nonzero, three-phase with an extra 1.732 divisor.
 * Three text watchers and three spinner listeners all follow one rule: when power, voltage and
 * power factor are all non-empty they call SinglePhaseCurrentCalculate, otherwise they blank the
 * current field. The calculation reads the widgets and spinner positions afresh on every call,
 * scales units and writes the result back into the current field. The clear button and the
 * options-menu item perform the same reset of fields and spinners.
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
import android.widget.Spinner;
import android.widget.TextView;

public class SinglePhaseCurrentActivity extends Activity
{
	private EditText spc_current, spc_power, spc_voltage, spc_pf;
	private Spinner spc_currentunit, spc_powerunit, spc_voltageunit;
	private Button spc_clear;
	private TextView spc_formula;
	
	/**
	 * spcflag stays 0 unless the intent supplies a value; 0 selects the single-phase formula and
	 * title, any other value the three-phase ones. The unit fields hold spinner positions, where 0
	 * is the first entry of the matching array below.
	 */
	int cunit = 0, punit = 0, vunit = 0, spcflag;
	double current, power, voltage, pf;
	public String gvoltage, gcurrent, gpower, gpowerfactor, ghead1, ghead2;
	/**
	 * Array order fixes the spinner positions SinglePhaseCurrentCalculate relies on: position 0 is
	 * the base unit and position 1 is scaled by 1000.
	 */
	public String[] spccur = {"Amps","milliAmps"};
	public String[] spcpow = {"Watt","KiloWatt"};
	public String[] spcvol = {"Volt","KiloVolt"};
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singlephasecurrent);
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			// getInt yields 0 for a missing key, so an intent without this extra also gets the
			// single-phase behaviour.
			spcflag = bundle.getInt("SPC_TPC");
		}
		
		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		gpower = getResources().getString(R.string.power_name);
		gpowerfactor = getResources().getString(R.string.powerfactor_name);
		ghead1 = getResources().getString(R.string.spcurrent_head);
		ghead2 = getResources().getString(R.string.tpcurrent_head);
		
		if(spcflag == 0)
			setTitle(ghead1);
		else
			setTitle(ghead2);
		
		spc_voltage = (EditText)findViewById(R.id.spcvoltage);
		spc_current = (EditText)findViewById(R.id.spccurrent);
		spc_power = (EditText)findViewById(R.id.spcpower);
		spc_pf = (EditText)findViewById(R.id.spcpf);
		spc_voltageunit = (Spinner)findViewById(R.id.spcvoltageunit);
		spc_currentunit = (Spinner)findViewById(R.id.spccurrentunit);
		spc_powerunit = (Spinner)findViewById(R.id.spcpowerunit);
		spc_clear = (Button)findViewById(R.id.spcclear);
		spc_formula = (TextView)findViewById(R.id.spcformula);
		
		// The displayed formula must match the branch chosen in SinglePhaseCurrentCalculate for
		// the same spcflag.
		if (spcflag == 0)
			spc_formula.setText("I = E / (V * PF)");
		else
			spc_formula.setText("I = E / (V * PF * 1.732)");
		
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this, 
            android.R.layout.simple_spinner_item, spcvol);
        vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spc_voltageunit.setAdapter(vadapter);
        spc_voltageunit.setPrompt(gvoltage);
        
        ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this, 
            android.R.layout.simple_spinner_item, spccur);
        cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spc_currentunit.setAdapter(cadapter);
        spc_currentunit.setPrompt(gcurrent);
        
        ArrayAdapter<String> eadapter = new ArrayAdapter<String>(this, 
            android.R.layout.simple_spinner_item, spcpow);
        eadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spc_powerunit.setAdapter(eadapter);
        spc_powerunit.setPrompt(gpower);
        
        spc_pf.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable arg0) {}
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3){}
			public void onTextChanged(CharSequence arg0, int arg1,int arg2, int arg3){
				// A lone "." becomes "0." so parseDouble never sees a bare dot; setText re-enters
				// this watcher, and "0." then parses as 0.0. setSelection puts the cursor after
				// the dot so typing continues there.
				if(spc_pf.length()>0 && spc_pf.getText().toString().contentEquals("."))
				{
					spc_pf.setText("0.");
					spc_pf.setSelection(spc_pf.getText().length());
				}		
		    	else if((spc_pf.length() > 0) && (Double.parseDouble(spc_pf.getText().toString()) > 1))
				{
					// Power factor is clamped to at most 1: typing "1.5" is replaced with "1", and
					// the re-fired watcher then goes on to recompute with 1.
					spc_pf.setText("1");
					spc_pf.setSelection(spc_pf.getText().length());
				}
		    	else if ((spc_power.length() > 0) && (spc_voltage.length() > 0) && (spc_pf.length() > 0))
		    		SinglePhaseCurrentCalculate();
		    	else
					spc_current.setText("");
			}
		});
        
        spc_power.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable arg0) {}
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3){}
			public void onTextChanged(CharSequence arg0, int arg1,int arg2, int arg3){
				// Unlike the power-factor watcher, power has only the dot fix and no upper limit;
				// voltage below is handled the same way.
				if(spc_power.length()>0 && spc_power.getText().toString().contentEquals("."))
				{
					spc_power.setText("0.");
					spc_power.setSelection(spc_power.getText().length());
				}		
		    	else if ((spc_power.length() > 0) && (spc_voltage.length() > 0) && (spc_pf.length() > 0))
		    		SinglePhaseCurrentCalculate();
		    	else
					spc_current.setText("");
			}
		});

        spc_voltage.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable arg0) {}
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3){}
			public void onTextChanged(CharSequence arg0, int arg1,int arg2, int arg3){
		    	if(spc_voltage.length()>0 && spc_voltage.getText().toString().contentEquals("."))
				{
					spc_voltage.setText("0.");
					spc_voltage.setSelection(spc_voltage.getText().length());
				}		
		    	else if ((spc_power.length() > 0) && (spc_voltage.length() > 0) && (spc_pf.length() > 0))
		    		SinglePhaseCurrentCalculate();
		    	else
					spc_current.setText("");
			}
		});
        
        spc_powerunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
            	// Changing a unit recomputes with the newly selected position, since the
            	// calculation reads spinner positions rather than cached unit fields.
            	if ((spc_power.length() > 0) && (spc_voltage.length() > 0) && (spc_pf.length() > 0))
		    		SinglePhaseCurrentCalculate();
		    	else
					spc_current.setText("");
            }
			public void onNothingSelected(AdapterView<?> arg0) {}
        });
        
        spc_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
            	if ((spc_power.length() > 0) && (spc_voltage.length() > 0) && (spc_pf.length() > 0))
		    		SinglePhaseCurrentCalculate();
		    	else
					spc_current.setText("");
            }
			public void onNothingSelected(AdapterView<?> arg0) {}
        });  
        
        spc_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            	if ((spc_power.length() > 0) && (spc_voltage.length() > 0) && (spc_pf.length() > 0))
		    		SinglePhaseCurrentCalculate();
		    	else
					spc_current.setText("");
            }
			public void onNothingSelected(AdapterView<?> arg0) {}
        }); 
        
        spc_clear.setOnClickListener(new View.OnClickListener(){
	        @Override
	        public void onClick(View v){
	        	// Each setText("") below also fires its field's watcher, which blanks the current
	        	// field because an input is now empty.
	        	cunit = 0;
	        	punit = 0;
	        	vunit = 0;
	        	current = 0;
	        	power = 0;
	        	pf = 0;
	        	voltage = 0;
	        	spc_power.setText("");
				spc_voltage.setText("");
				spc_pf.setText("");
				spc_current.setText("");
				spc_powerunit.setSelection(0);
				spc_voltageunit.setSelection(0);
				spc_currentunit.setSelection(0);
				spc_power.requestFocus();
			}
        });
	}
	
	/**
	 * Callers only invoke this when all three inputs are non-empty. Example, single-phase: 2 kW,
	 * 230 V, PF 0.8 gives 2000 / (230 * 0.8) = 2000 / 184 ≈ 10.87 A, or about 10869.6 with
	 * milliAmps selected; three-phase gives 2000 / 318.688 ≈ 6.28 A. A zero voltage or power
	 * factor makes the double division produce Infinity, or NaN when power is also zero, and that
	 * text is shown.
	 */
	private void SinglePhaseCurrentCalculate()
	{
		power = Double.parseDouble(spc_power.getText().toString());
    	punit = spc_powerunit.getSelectedItemPosition();
    	// Power is normalised to watts before dividing, so kilowatts are multiplied by 1000.
    	if (punit == 0)//unit is Watt
    		power = power * 1;
    	else//unit is Kilowatt
    		power = power * 1000;
    	voltage = Double.parseDouble(spc_voltage.getText().toString());
    	// Voltage is likewise normalised to volts, so the formula always yields amps before the
    	// output unit is applied.
    	vunit = spc_voltageunit.getSelectedItemPosition();
    	if (vunit == 0)//unit is Volt
    		voltage = voltage * 1;
    	else//unit is Kilovolt
    		voltage = voltage * 1000;
    	pf = Double.parseDouble(spc_pf.getText().toString());
    	cunit = spc_currentunit.getSelectedItemPosition();
		// 1.732 approximates the square root of three used for three-phase current.
		if (spcflag == 0)
			current = power / (voltage * pf);
		else
			current = power / (voltage * pf * 1.732);
		// The amp result is converted to the chosen output unit: milliAmps multiply it by 1000.
		if (cunit == 0)//unit is Ampere
    		current = current * 1;
    	else//unit is milliampere
    		current = current * 1000;
		// The current field has no text watcher, so writing the result here does not trigger
		// another calculation.
		spc_current.setText(String.valueOf(current));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    MenuInflater inflater = getMenuInflater();
	    // Returning true makes the inflated clear menu visible.
	    inflater.inflate(R.menu.clearmenu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		// Same reset as the clear button: cached values and unit positions go to 0, inputs are
		// emptied, spinners return to their base units and focus moves to power.
		case R.id.clrmenu:
			cunit = 0;
	    	punit = 0;
	    	vunit = 0;
	    	current = 0;
	    	power = 0;
	    	pf = 0;
	    	voltage = 0;
	    	spc_power.setText("");
			spc_voltage.setText("");
			spc_pf.setText("");
			spc_current.setText("");
			spc_powerunit.setSelection(0);
			spc_voltageunit.setSelection(0);
			spc_currentunit.setSelection(0);
			spc_power.requestFocus();
			break;
		}
		// Every item, handled or not, is also passed to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
