/*
 * Computes inductive reactance XL = 2πfL live as the user types. The frequency and inductance
 * fields each have a text watcher, and each of the three unit spinners has a selection listener.
 * Every one of these handlers calls InductiveReactanceCalculate when both input fields are
 * non-empty, and otherwise blanks the result field. The calculation reads the current text and
 * spinner positions at call time, converts the inputs to hertz and henry, and writes the result in
 * the chosen ohm unit. The clear button and the clear menu item reset the same fields, cached
 * numbers and spinner positions.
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

public class IReactanceActivity extends Activity
{
	/**
	 * Overwritten on every calculation and zeroed on clear; no code reads them between calls, so
	 * the views remain the source of truth.
	 */
	double reactance,frequency,inductance;
	public String gfrequency,ginductance,greactance,ghead;
	/**
	 * Spinner positions captured during calculation: 0 selects the first entry of the matching
	 * unit array, and any other position selects the second.
	 */
	int funit=0,iunit=0,rcunit=0;
	
	/**
	 * Order matters: index 0 must be the base unit and index 1 the scaled unit, because the
	 * calculation branches on the selected position.
	 */
	public String irfrq[]={"Hertz","KiloHertz"};
    public String irind[]={"Henry","milliHenry"};
    public String irrct[]={"Ohm","KiloOhm"};
    
	private EditText ir_frequency,ir_inductance,ir_reactance;
	private Spinner ir_frequencyunit,ir_inductanceunit,ir_reactanceunit;
	private Button ir_clear;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ireactance);
		// Resource strings are fetched once and used for the title and the spinner prompts.
		gfrequency=getResources().getString(R.string.frequency_name);
		ginductance=getResources().getString(R.string.inductance_name);
		greactance=getResources().getString(R.string.ireactance1_name);
		ghead=getResources().getString(R.string.ireactance_head);
		setTitle(ghead);
		
		ir_frequency=(EditText)findViewById(R.id.irfrequency);
		ir_inductance=(EditText)findViewById(R.id.irinductance);
		ir_reactance=(EditText)findViewById(R.id.irreactance);
		ir_frequencyunit=(Spinner)findViewById(R.id.irfrequencyunit);
		ir_inductanceunit=(Spinner)findViewById(R.id.irinductanceunit);
		ir_reactanceunit=(Spinner)findViewById(R.id.irreactanceunit);
		ir_clear=(Button)findViewById(R.id.irclear);
		
        // Each spinner gets its own adapter over its unit array, so the selected position maps
        // directly to an array index.
        ArrayAdapter<String> irfadapter=new ArrayAdapter<String>(IReactanceActivity.this,android.R.layout.simple_spinner_item,irfrq);
		irfadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ir_frequencyunit.setAdapter(irfadapter);
		ir_frequencyunit.setPrompt(gfrequency);
		
		ArrayAdapter<String> irladapter=new ArrayAdapter<String>(IReactanceActivity.this,android.R.layout.simple_spinner_item,irind);
		irladapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ir_inductanceunit.setAdapter(irladapter);
		ir_inductanceunit.setPrompt(ginductance);
		
		ArrayAdapter<String> irradapter=new ArrayAdapter<String>(IReactanceActivity.this,android.R.layout.simple_spinner_item,irrct);
		irradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ir_reactanceunit.setAdapter(irradapter);
		ir_reactanceunit.setPrompt(greactance);
		
        
        ir_frequency.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){}
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                // Double.parseDouble rejects a bare ".", so it is rewritten to "0.". That setText
                // re-enters this watcher, which then sees "0." and calculates. The cursor is moved
                // to the end so typing continues after the dot.
                if(ir_frequency.length()>0&&ir_frequency.getText().toString().contentEquals("."))
                {
                	ir_frequency.setText("0.");
                	ir_frequency.setSelection(ir_frequency.getText().length());
                }
                else if(ir_frequency.length()>0&&ir_inductance.length()>0)
            		InductiveReactanceCalculate();
            	else
            		ir_reactance.setText("");
            }
        });
        
        ir_inductance.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){}
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                if(ir_inductance.length()>0&&ir_inductance.getText().toString().contentEquals("."))
                {
                	ir_inductance.setText("0.");
                	ir_inductance.setSelection(ir_inductance.getText().length());
                }
                else if(ir_frequency.length()>0&&ir_inductance.length()>0)
            		InductiveReactanceCalculate();
            	else
            		ir_reactance.setText("");
            		
            }
        });
        
        ir_frequencyunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
            {
                // Changing a unit recomputes from the current text, so the shown result always
                // matches the selected units.
                if(ir_frequency.length()>0&&ir_inductance.length()>0)
            		InductiveReactanceCalculate();
            	else
            		ir_reactance.setText("");
            }

            public void onNothingSelected(AdapterView<?> arg0)
            {
            	
            }
        });
        
        ir_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
            {
                if(ir_frequency.length()>0&&ir_inductance.length()>0)
            		InductiveReactanceCalculate();
            	else
            		ir_reactance.setText("");
            }

            public void onNothingSelected(AdapterView<?> arg0)
            {
            	
            }
        });
        
        // The output unit also triggers a recompute, because the scaling to Ohm or KiloOhm happens
        // inside the calculation.
        ir_reactanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
            {
                if(ir_frequency.length()>0&&ir_inductance.length()>0)
            		InductiveReactanceCalculate();
            	else
            		ir_reactance.setText("");
            }

            public void onNothingSelected(AdapterView<?> arg0)
            {
            	
            }
        });
        
		ir_clear.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Clearing the text fields fires their watchers, which find empty input and blank
				// the result themselves.
				funit=0;
				iunit=0;
				rcunit=0;
				frequency=0;
				inductance=0;
				reactance=0;
				ir_frequency.setText("");
				ir_inductance.setText("");
				ir_reactance.setText("");
				ir_frequencyunit.setSelection(0);
				ir_inductanceunit.setSelection(0);
				ir_reactanceunit.setSelection(0);
				ir_frequency.requestFocus();
			}
		});
	}
	
	private void InductiveReactanceCalculate()
	{
        // Position 0 (Hertz) keeps the value, and position 1 (KiloHertz) multiplies by 1000; for
        // example, 50 kHz becomes 50000 Hz.
        frequency=Double.parseDouble(ir_frequency.getText().toString());
        funit= ir_frequencyunit.getSelectedItemPosition();
        if(funit==0)
            frequency*=1;
        else
        	frequency*=1000;
            
		// Position 1 (milliHenry) multiplies by 0.001; for example, 20 mH becomes 0.02 H.
		inductance=Double.parseDouble(ir_inductance.getText().toString());
		iunit= ir_inductanceunit.getSelectedItemPosition();
		if(iunit==0)
			inductance*=1;
		else
			inductance*=0.001;
            
		rcunit= ir_reactanceunit.getSelectedItemPosition();
		// XL = 2*pi*f*L
		reactance=(2*Math.PI*frequency*inductance);
		if(rcunit==0)
			reactance*=1;
		else
			reactance*=0.001;
            
		// String.valueOf prints the double at full precision with no rounding or unit suffix.
		ir_reactance.setText(String.valueOf(reactance));
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
		// The menu holds the clear item handled in onOptionsItemSelected.
		MenuInflater inflater=getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);
		return true;
    }
	
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        switch(item.getItemId())
	        {
	        	// Performs the same reset as the clear button.
	        	case R.id.clrmenu:
			        	funit=0;
			        	iunit=0;
			        	rcunit=0;
			        	frequency=0;
			        	inductance=0;
			        	reactance=0;
			        	ir_frequency.setText("");
			        	ir_inductance.setText("");
			        	ir_reactance.setText("");
		            	ir_frequencyunit.setSelection(0);
		            	ir_inductanceunit.setSelection(0);
		            	ir_reactanceunit.setSelection(0);
		            	ir_frequency.requestFocus();
	                    break;
	        	default:
	        		break;
	        }
	        // The superclass result is returned for every item, including the handled clear item.
	        return super.onOptionsItemSelected(item);
	    }
}
