/*
 * Computes motor current from horsepower, voltage, efficiency and power factor, using the
 * single-phase formula or the three-phase one with a 1.732 divisor, chosen by an integer extra in
 * the launching intent. onCreate binds the views, fills both unit spinners and attaches text
 * watchers and selection listeners. Each listener recalculates through
 * SinglePhaseCurrentHPCalculate once all four inputs are non-empty, and blanks the current field
 * otherwise. The calculation rereads every field and spinner position on each call. The Clear
 * button and the clear menu item reset the inputs and units in the same way.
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

public class SinglePhaseCurrentHPActivity extends Activity {
	private Spinner sphpc_voltageunit, sphpc_currentunit;
	private EditText sphpc_voltage,sphpc_current,sphpc_eff,sphpc_hp,sphpc_pf;
	private Button sphpc_clear;
	/**
	 * cunit and vunit mirror spinner positions (0 or 1). sphpcflag keeps its default 0, meaning
	 * single-phase, when the intent carries no extras.
	 */
	int cunit=0,vunit=0,sphpcflag;
	double current=0,hp=0,eff=0,voltage=0,pf;
    public String gcurrent,gvoltage,ghead1,ghead2;
    private TextView sphpc_formula;
    /**
     * The order of each array matters: index 0 is the base unit with multiplier 1, and index 1 is
     * scaled by 1000 in the calculation.
     */
    public String[] sphpccur = new String[] {"Amps", "milliAmps" };
    public String[] sphpcvol = new String[] {"Volt", "KiloVolt" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		setContentView(R.layout.singlephasecurrenthp);
		Bundle extras=getIntent().getExtras();
		if(extras!=null){
			// Any non-zero value selects the three-phase title, formula text and 1.732 divisor.
			sphpcflag=extras.getInt("SPHPC_TPHPC");
		}
		/**Get String values from resources**/
		gvoltage=getResources().getString(R.string.voltage_name);
		gcurrent=getResources().getString(R.string.current_name);
		ghead1=getResources().getString(R.string.spcurrenthp_head);
		ghead2=getResources().getString(R.string.tpcurrenthp_head);
		if(sphpcflag==0)
			setTitle(ghead1);
		else
			setTitle(ghead2);		
		/** Assigning values to the Edit texts, Buttons and spinners **/		
		sphpc_voltage=(EditText) findViewById(R.id.sphpcvoltage);
		sphpc_current=(EditText) findViewById(R.id.sphpccurrent);
		sphpc_eff=(EditText) findViewById(R.id.sphpceff);
		sphpc_pf=(EditText) findViewById(R.id.sphpcpf);
		sphpc_hp=(EditText) findViewById(R.id.sphpchp);
		sphpc_voltageunit=(Spinner) findViewById(R.id.sphpcvoltageunit);
		sphpc_currentunit=(Spinner) findViewById(R.id.sphpccurrentunit);
		sphpc_clear=(Button) findViewById(R.id.sphpcclear);
		sphpc_formula=(TextView) findViewById(R.id.sphpcformula);
		if(sphpcflag==0)
		sphpc_formula.setText("I = (HP * 746) / (V * Eff * PF)");
		else
			sphpc_formula.setText("I = (HP * 746) / (V * Eff * PF * 1.732)");
		/** Populating values to Voltage spinner**/
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,sphpcvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		sphpc_voltageunit.setAdapter(vadapter);
		sphpc_voltageunit.setPrompt(gvoltage);
		/** Populating values to Current spinner**/
		ArrayAdapter<String> cadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,sphpccur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		sphpc_currentunit.setAdapter(cadapter);
		sphpc_currentunit.setPrompt(gcurrent);		
		/** Validating Efficiency **/
		sphpc_eff.addTextChangedListener(new TextWatcher(){
	    	@Override
	        public void afterTextChanged(Editable arg0) {
	    		 
	        }
	    	@Override
	        public void beforeTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		 
	        }
	    	@Override
	        public void onTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		// A lone "." is rewritten to "0." so a later parseDouble sees a number. The
	    		// setText call fires this watcher again with "0.", which parses, so the text then
	    		// flows into the clamp and calculate checks.
	    		if ((sphpc_eff.length() > 0)&& ((sphpc_eff.getText().toString()).contentEquals("."))) {
	    		        sphpc_eff.setText("0.");
	    		        sphpc_eff.setSelection(sphpc_eff.getText().length()); 
	    		    }
	   		else if ((sphpc_eff.length() > 0)&& (Double.parseDouble((sphpc_eff.getText().toString()))>100)) {
	    		        sphpc_eff.setText("100");
	    		        sphpc_eff.setSelection(sphpc_eff.getText().length()); 
	    		    }
	    		else if ((sphpc_voltage.length() > 0)&& (sphpc_hp.length() > 0)&& (sphpc_eff.length() > 0)&& (sphpc_pf.length() > 0)) {
	    			SinglePhaseCurrentHPCalculate();
	    		    }		    	
	    		else {
	    			sphpc_current.setText("");
	    		}
	        }
	    	});
		/** Validating Power Factor **/
		sphpc_pf.addTextChangedListener(new TextWatcher(){
	    	@Override
	        public void afterTextChanged(Editable arg0) {
	    		 
	        }
	    	@Override
	        public void beforeTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		 
	        }
	    	@Override
	        public void onTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		// Same "." handling as the efficiency watcher, so the PF field always holds
	    		// parseable text before any calculation.
	    		if ((sphpc_pf.length() > 0)&& ((sphpc_pf.getText().toString()).contentEquals("."))) {
	    		        sphpc_pf.setText("0.");
	    		        sphpc_pf.setSelection(sphpc_pf.getText().length()); 
	    		    }
	   		else if ((sphpc_pf.length() > 0)&& (Double.parseDouble((sphpc_pf.getText().toString()))>1)) {
	    		        sphpc_pf.setText("1");
	    		        sphpc_pf.setSelection(sphpc_pf.getText().length()); 
	    		    }
	    		else if ((sphpc_voltage.length() > 0)&& (sphpc_hp.length() > 0)&& (sphpc_eff.length() > 0)&& (sphpc_pf.length() > 0)) {
	    			SinglePhaseCurrentHPCalculate();
	    		    }		    	
	    		else {
	    			sphpc_current.setText("");
	    		}
	        }
	    	});
		/** Validating Voltage**/
		sphpc_voltage.addTextChangedListener(new TextWatcher(){
	    	@Override
	        public void afterTextChanged(Editable arg0) {
	    		 
	        }
	    	@Override
	        public void beforeTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		 
	        }
	    	@Override
	        public void onTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		// Voltage and HP get the "." fix but no upper clamp, so any parseable value
	    		// reaches the formula.
	    		if ((sphpc_voltage.length() > 0)&& ((sphpc_voltage.getText().toString()).contentEquals("."))) {
	    		        sphpc_voltage.setText("0.");
	    		        sphpc_voltage.setSelection(sphpc_voltage.getText().length()); 
	    		    }
	    		else if ((sphpc_voltage.length() > 0)&& (sphpc_hp.length() > 0)&& (sphpc_eff.length() > 0)&& (sphpc_pf.length() > 0)) {
	    			SinglePhaseCurrentHPCalculate();
	    		    }		    	
	    		else {
	    			sphpc_current.setText("");
	    		}
	        }
	    	});
		/** Validating HP**/
		sphpc_hp.addTextChangedListener(new TextWatcher(){
	    	@Override
	        public void afterTextChanged(Editable arg0) {
	    		 
	        }
	    	@Override
	        public void beforeTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		 
	        }
	    	@Override
	        public void onTextChanged(CharSequence arg0, int arg1, 
	          int arg2, int arg3) {
	    		if ((sphpc_hp.length() > 0)&& ((sphpc_hp.getText().toString()).contentEquals("."))) {
	    		        sphpc_hp.setText("0.");
	    		        sphpc_hp.setSelection(sphpc_hp.getText().length()); 
	    		    }
	    		else if ((sphpc_voltage.length() > 0)&& (sphpc_hp.length() > 0)&& (sphpc_eff.length() > 0)&& (sphpc_pf.length() > 0)) {
	    			SinglePhaseCurrentHPCalculate();
	    		    }		    	
	    		else {
	    			sphpc_current.setText("");
	    		}
	        }
	    	});
		/** Spinner Selection Listener for Voltage Spinner**/
	    	sphpc_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    	    public void onItemSelected(
	    	            AdapterView<?> arg0, View arg1, int arg2, long arg3) {  
	    	    	 
		    	    	// Changing the voltage unit changes the result, so the same four-field
		    	    	// check reruns the calculation or blanks the current.
		    	    	if((sphpc_voltage.length() > 0)&& (sphpc_hp.length() > 0)&& (sphpc_eff.length() > 0)&& (sphpc_pf.length() > 0)) {
			    			SinglePhaseCurrentHPCalculate();
			    		    }		    	
			    		else {
			    			sphpc_current.setText("");
			    		}	
	    	    }
	    	    public void onNothingSelected(AdapterView<?> arg0) {
	    	    	 
	    	    }
	    	});
	    	/** Spinner Selection Listener for Current Spinner**/
	    	sphpc_currentunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    	    public void onItemSelected(
	    	            AdapterView<?> arg0, View arg1, int arg2, long arg3) {	    	      
	    	    	// The current unit only scales the output, but the result must still be redone
	    	    	// so the shown value matches the newly selected unit.
	    	    	if ((sphpc_voltage.length() > 0)&& (sphpc_hp.length() > 0)&& (sphpc_eff.length() > 0)&& (sphpc_pf.length() > 0)) {
		    			SinglePhaseCurrentHPCalculate();
		    		    }		    	
		    		else {
		    			sphpc_current.setText("");
		    		}
	    	    }
	    	    public void onNothingSelected(AdapterView<?> arg0) {
	    	    	 
	    	    }
	    	});
	    	/** Button Click Listener for Clear Button**/
	    	sphpc_clear.setOnClickListener(new Button.OnClickListener(){
	    		public void onClick(View v){
	    			// Clearing the texts fires the watchers. Once voltage is empty the four-field
	    			// check fails, so they blank the current rather than calculating.
	    			current=0;hp=0;eff=0;voltage=0;pf=0;cunit=0;vunit=0;
	    			sphpc_voltage.setText("");sphpc_current.setText("");
	    			sphpc_eff.setText("");sphpc_pf.setText("");
	    			sphpc_hp.setText("");	   			
	    			sphpc_voltageunit.setSelection(0);sphpc_currentunit.setSelection(0);
	    			sphpc_voltage.requestFocus();	    			
	    		}
	    	});
	}	    	
    /** Calculation of Current from HP (single or three phase) **/
    private void SinglePhaseCurrentHPCalculate() {
    	
		voltage=Double.parseDouble(sphpc_voltage.getText().toString());
		// Position 0 keeps volts and position 1 converts kilovolts to volts, e.g. 0.23 kV becomes
		// 230 V before the formula uses it.
		vunit=sphpc_voltageunit.getSelectedItemPosition();
		if(vunit==0)
		{
			voltage=voltage*(1);
		}
		else
		{
			voltage=voltage*(1000);
		}
		hp=Double.parseDouble(sphpc_hp.getText().toString());
		eff=Double.parseDouble(sphpc_eff.getText().toString());
		pf=Double.parseDouble(sphpc_pf.getText().toString());
		// Efficiency is divided by 100 in the formula below, so it is entered as a percentage
		// while PF is entered as a fraction.
		cunit=sphpc_currentunit.getSelectedItemPosition();
		// Worked example: 1 HP at 230 V with Eff 90 (%) and PF 0.8 gives 746 / 165.6 = 4.505 A.
		// With the 1.732 divisor for three-phase it gives about 2.601 A. PF goes into the formula
		// exactly as typed.
		if(sphpcflag==0)
			current=(hp*746)/(voltage*(eff/100)*pf);
		else
			current=(hp*746)/(voltage*(eff/100)*pf*1.732);
		if(cunit==0)
		{
			current=current*(1);
		}
		else
		{
			// Position 1 converts amps to milliamps, so 4.505 A is shown as 4505.
			current=current*(1000);
		}		
		// The raw double is written unrounded, so results show full precision such as
		// 4.504830917874396.
		sphpc_current.setText(String.valueOf(current));    
    } 
    /** Function to Create Menu Options **/
  			@Override
  		    public boolean onCreateOptionsMenu(Menu menu) {
  		        // Inflate the menu items for use in the action bar
  		        MenuInflater inflater = getMenuInflater();
  		        // The menu supplies the clrmenu item handled in onOptionsItemSelected.
  		        inflater.inflate(R.menu.clearmenu, menu);
  		        return true;
  		    }
  		    /** Function to be performed after selection of items in Menu options **/
  		    @Override
  		    public boolean onOptionsItemSelected(MenuItem item) {
  		        switch (item.getItemId()) {
  		            // Clear menu item was selected
  		            case R.id.clrmenu:
  		            	// Repeats the Clear button's reset, so the two must be kept in step if
  		            	// either changes.
  		            	cunit=0;vunit=0;current=0;hp=0;eff=0;voltage=0;pf=0;
      			sphpc_voltage.setText("");sphpc_current.setText("");
      			sphpc_eff.setText("");sphpc_pf.setText("");
      			sphpc_hp.setText("");   			
      			sphpc_voltageunit.setSelection(0);sphpc_currentunit.setSelection(0);
      			sphpc_voltage.requestFocus();
  		                break;
  		                
  		            default:
  		                break;
  		        }
  		       
  		        // The superclass result is returned for every item, including the handled clear
  		        // item.
  		        return super.onOptionsItemSelected(item);
  		    }

}
