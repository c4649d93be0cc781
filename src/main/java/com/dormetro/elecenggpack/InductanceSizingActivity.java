/*
 * Computes coil inductance L = N²μA/l from turn count, permeability, cross-sectional area and
 * length, updating the result as the user types. Each of the four input fields has a text watcher,
 * and the output unit spinner has a selection listener. Every handler calls
 * InductorSizingCalculate only when all four fields are non-empty, and otherwise blanks the
 * result. Inputs are used exactly as entered with no unit conversion; only the output is scaled to
 * Henry or milliHenry. A clear button and a clear menu item reset the fields, cached numbers and
 * the spinner.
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

public class InductanceSizingActivity extends Activity
{
	public String ginductance,ghead;
	/**
	 * Overwritten on each calculation and zeroed on clear. number holds the turn count as a
	 * double, so fractional turns are accepted.
	 */
	double inductance,area,length,permeability,number;
	/**
	 * Position of the output unit spinner: 0 is Henry, and any other position is milliHenry.
	 */
	int iunit=0;
	/**
	 * Index 0 must stay Henry and index 1 milliHenry, because the output scaling branches on
	 * position 0.
	 */
	public String isind[]={"Henry","milliHenry"};
	private EditText is_turns,is_area,is_permeability,is_length,is_inductance;
	private Spinner is_inductanceunit;
	private Button is_clear;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inductorsizing);
		ginductance=getResources().getString(R.string.inductance_name);
		ghead=getResources().getString(R.string.isizing_head);
		setTitle(ghead);
		
		is_turns=(EditText)findViewById(R.id.isturns);
		is_area=(EditText)findViewById(R.id.isarea);
		is_permeability=(EditText)findViewById(R.id.ispermeability);
		is_length=(EditText)findViewById(R.id.islength);
		is_inductance=(EditText)findViewById(R.id.isinductance);
		is_inductanceunit=(Spinner)findViewById(R.id.isinductanceunit);
		is_clear=(Button)findViewById(R.id.isclear);
		
        ArrayAdapter<String> isiadapter=new ArrayAdapter<String>(InductanceSizingActivity.this,android.R.layout.simple_spinner_item,isind);
		isiadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		is_inductanceunit.setAdapter(isiadapter);
		is_inductanceunit.setPrompt(ginductance);
		
        
        is_turns.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){}
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                // A bare "." becomes "0." because Double.parseDouble rejects it. The nested
                // setText re-runs this watcher with "0.", and the cursor is moved to the end.
                if(is_turns.length()>0&&is_turns.getText().toString().contentEquals("."))
                {
                	is_turns.setText("0.");
                	is_turns.setSelection(is_turns.getText().length());
                }
                else if(is_turns.length()>0&&is_permeability.length()>0&&is_area.length()>0&&is_length.length()>0)
            		InductorSizingCalculate();
            	else
            		is_inductance.setText("");
            }
        });
        
        is_permeability.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){}
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                // Same "." handling as the turns field, and the same four-field requirement.
                if(is_permeability.length()>0&&is_permeability.getText().toString().contentEquals("."))
                {
                	is_permeability.setText("0.");
                	is_permeability.setSelection(is_permeability.getText().length());
                }
                else if(is_turns.length()>0&&is_permeability.length()>0&&is_area.length()>0&&is_length.length()>0)
            		InductorSizingCalculate();
            	else
            		is_inductance.setText("");
            }
        });
        
        is_area.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){}
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
        		// Same pattern applies to the area field.
        		if(is_area.length()>0&&is_area.getText().toString().contentEquals("."))
                {
                	is_area.setText("0.");
                	is_area.setSelection(is_area.getText().length());
                }
                else if(is_turns.length()>0&&is_permeability.length()>0&&is_area.length()>0&&is_length.length()>0)
            		InductorSizingCalculate();
            	else
            		is_inductance.setText("");
            }
        });
        
        is_length.addTextChangedListener(new TextWatcher()
        {
			public void afterTextChanged(Editable arg0){}
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3){}
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                // Same pattern applies to the length field.
                if(is_length.length()>0&&is_length.getText().toString().contentEquals("."))
                {
                	is_length.setText("0.");
                	is_length.setSelection(is_length.getText().length());
                }
                else if(is_turns.length()>0&&is_permeability.length()>0&&is_area.length()>0&&is_length.length()>0)
            		InductorSizingCalculate();
            	else
            		is_inductance.setText("");
            }
        });
        
        is_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
            {
                // Changing the output unit recomputes, since unit scaling happens inside the
                // calculation.
                if(is_turns.length()>0&&is_permeability.length()>0&&is_area.length()>0&&is_length.length()>0)
            		InductorSizingCalculate();
            	else
            		is_inductance.setText("");
            }

            public void onNothingSelected(AdapterView<?> arg0)
            {
            	
            }
        });
        
		is_clear.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Emptying the fields fires their watchers, which blank the result themselves.
				iunit=0;
				number=0;
				area=0;
				permeability=0;
				length=0;
				inductance=0;
				is_turns.setText("");
				is_permeability.setText("");
				is_area.setText("");
				is_length.setText("");
				is_inductance.setText("");
				is_inductanceunit.setSelection(0);
				is_turns.requestFocus();
			}
		});
	}
	
	private void InductorSizingCalculate()
	{
        // All four values are parsed fresh from the views on each call and must be in mutually
        // consistent units, because none of them is converted.
        number=Double.parseDouble(is_turns.getText().toString());
        permeability=Double.parseDouble(is_permeability.getText().toString());
        area=Double.parseDouble(is_area.getText().toString());
        length=Double.parseDouble(is_length.getText().toString());
        iunit= is_inductanceunit.getSelectedItemPosition();
        // L = N^2 * mu * A / l
        inductance=number*number*permeability*area/length;
        // Position 0 leaves the result in henry; any other position converts to milliHenry by
        // multiplying by 1000, so 1.2566e-5 H becomes 0.012566 mH.
        if(iunit==0)
            inductance*=1;
        else
        	inductance*=1000;
            
		// The full-precision double is shown with no rounding.
		is_inductance.setText(String.valueOf(inductance));
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
		// The menu holds the clear item handled below.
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
		        	iunit=0;
					number=0;
					area=0;
					permeability=0;
					length=0;
					inductance=0;
					is_turns.setText("");
					is_permeability.setText("");
					is_area.setText("");
					is_length.setText("");
					is_inductance.setText("");
					is_inductanceunit.setSelection(0);
		        	is_turns.requestFocus();
                    break;
        	default:
        		break;
        }
        // The superclass result is returned for every item, including the handled clear item.
        return super.onOptionsItemSelected(item);
    }
}
