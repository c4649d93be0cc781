/*
 * Computes capacitance as permittivity times area divided by distance and shows it in the unit
 * picked on a spinner. Each of the three input fields has a watcher that recalculates when all
 * three are non-empty and blanks the result otherwise, and changing the unit does the same.
 * CapacitorSizingCalculate reads every input fresh from the views, keeps the intermediate values
 * in fields and writes the converted result back to the output field. A clear button and an
 * options-menu item reset the fields, the unit and the focus in the same way.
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

public class CapacitanceSizingActivity extends Activity {
	private EditText cs_permittivity,cs_area,cs_distance, cs_capacitance;
	private Spinner cs_capacitanceunit;
	private Button cs_clear;
	//variable to hold final value
	double permittivity,area,distance, capacitance;
	/**
	 * Spinner position from the last calculation. It indexes cscap and selects the multiplier in
	 * CapacitorSizingCalculate, so the order of the unit names and the multiplier chain must stay
	 * in step, with 0 as Farad.
	 */
	int  cpunit=0;
	public String gcapacitance,ghead;
	
	//spinner adapter
public String[] cscap ={"Farad","milliFarad","microFarad","nanoFarad","picoFarad"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capacitorsizing);	
		// This resource string becomes the spinner prompt, and ghead becomes the activity title.
		gcapacitance = getResources().getString(R.string.capacitance_name);
		ghead = getResources().getString(R.string.csizing_head);
		this.setTitle(ghead);
		
		cs_permittivity =(EditText)findViewById(R.id.cspermittivity);
        cs_area=(EditText)findViewById(R.id.csarea);
		cs_distance=(EditText)findViewById(R.id.csdistance);
        cs_capacitance=(EditText)findViewById(R.id.cscapacitance);
        cs_capacitanceunit=(Spinner)findViewById(R.id.cscapacitanceunit);
        cs_clear = (Button)findViewById(R.id.csclear);
        
      //spinner adapter
        ArrayAdapter<String> cpadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,cscap);
        cpadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cs_capacitanceunit.setAdapter(cpadapter);
        cs_capacitanceunit.setPrompt(gcapacitance);

         //Text watcher
        cs_permittivity.addTextChangedListener(new TextWatcher(){
    		public void afterTextChanged (Editable s){}
    		public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
    	    public void onTextChanged(CharSequence s, int start, int before, int count) {
    	    // Double.parseDouble rejects a lone ".", so it is replaced with "0." and the cursor is
    	    // moved to the end. That setText fires this watcher again, and the second pass takes
    	    // the compute-or-clear branch.
    	    if ((cs_permittivity.length()>0)&&(cs_permittivity.getText().toString().contentEquals("."))){	            
    	      	cs_permittivity.setText("0.");
            cs_permittivity.setSelection(cs_permittivity.getText().length());}
            else
    	    if ((cs_permittivity.length()>0)&&(cs_area.length()>0)&&(cs_distance.length()>0))
            	CapacitorSizingCalculate();       
    	    else
    		cs_capacitance.setText(""); }
    	});
		
		cs_area.addTextChangedListener(new TextWatcher(){
		public void afterTextChanged (Editable s){}
		public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
	    public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Same "." guard as the permittivity watcher; the other two inputs decide whether to
		// compute.
		if ((cs_area.length()>0)&&(cs_area.getText().toString().contentEquals("."))){	            
	      	cs_area.setText("0.");
        cs_area.setSelection(cs_area.getText().length());}
        else
	    if ((cs_permittivity.length()>0)&&(cs_area.length()>0)&&(cs_distance.length()>0))
        	CapacitorSizingCalculate();      
	    else
		cs_capacitance.setText("");  }
	});

		cs_distance.addTextChangedListener(new TextWatcher(){
		public void afterTextChanged (Editable s){}
		public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
	    public void onTextChanged(CharSequence s, int start, int before, int count) {
	    // Same "." guard as the other two watchers.
	    if ((cs_distance.length()>0)&&(cs_distance.getText().toString().contentEquals("."))){	            
	      	cs_distance.setText("0.");
        cs_distance.setSelection(cs_distance.getText().length());}
        else
	    if ((cs_permittivity.length()>0)&&(cs_area.length()>0)&&(cs_distance.length()>0))
        	CapacitorSizingCalculate();       
	    else
		cs_capacitance.setText(""); }
	});
		
		 //calculate on item select
		cs_capacitanceunit.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
    	// A unit change re-runs the calculation so the shown value follows the new unit. It uses
    	// the same all-three-filled test as the text watchers.
    	public void onItemSelected(AdapterView<?> adapterView,
              View view, int position, long id) {
                if ((cs_permittivity.length()>0)&&(cs_area.length()>0)&&(cs_distance.length()>0))
                	CapacitorSizingCalculate();
            else
    		cs_capacitance.setText("");
              }
    	public void onNothingSelected(AdapterView<?> adapterView) {
              return;
    	} });
        
		  cs_clear.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {  
            	  cpunit =0;
            	  permittivity=0;area=0;distance=0;capacitance=0;
            	  // The inputs are emptied before the spinner is reset, so any selection callback
            	  // finds them empty and clears the result instead of recomputing.
            	  cs_permittivity.setText("");cs_area.setText("");cs_distance.setText("");
            	  cs_capacitance.setText("");
            	  cs_capacitanceunit.setSelection(0);
            	  cs_permittivity.requestFocus();
        } });           
	}
	/**
	 * Called only when all three fields are non-empty. It parses each field on every call, so the
	 * stored doubles are not reused between calls.
	 */
	private void CapacitorSizingCalculate()  {
		permittivity = Double.parseDouble(cs_permittivity.getText().toString() );
		area = Double.parseDouble(cs_area.getText().toString());
		distance = Double.parseDouble(cs_distance.getText().toString());
		cpunit  = cs_capacitanceunit.getSelectedItemPosition();
		
		// For example, permittivity 2, area 3 and distance 0.5 give 12 F, and the microFarad
		// position (2) turns that into 1.2e7. A distance of 0 gives Infinity, or NaN when the
		// numerator is also 0, because double division does not throw.
		capacitance = (permittivity * area ) / (distance) ;	

		//final conversion from Farad to the selected unit
		if(cpunit==0){ capacitance=capacitance*1.0;}
		   else
		   if(cpunit==1){ capacitance=capacitance *1e+3;}
		      else
		   if(cpunit==2){ capacitance=capacitance *1e+6;}
		      else
		   if(cpunit==3){ capacitance=capacitance *1e+9;}
		     else
		   if(cpunit==4){ capacitance=capacitance *1e+6*1e+6;}

		// String.valueOf uses scientific notation for large or small magnitudes, so 1.2e7 shows as
		// "1.2E7".
		cs_capacitance.setText(String.valueOf(capacitance));
		}
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu){
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);
		return true;}
		
	    @Override
	     public boolean onOptionsItemSelected(MenuItem item){
	        switch (item.getItemId()){
	        case R.id.clrmenu:
	        	// Same reset as the clear button, in the same order.
	        	cpunit =0;
          	  permittivity=0;area=0;distance=0;capacitance=0;
          	cs_permittivity.setText("");cs_area.setText("");cs_distance.setText("");
        	  cs_capacitance.setText("");
        	  cs_capacitanceunit.setSelection(0);
        	  cs_permittivity.requestFocus();

	            break;
	        }
	        // The superclass result is returned even after the clear item has been handled here.
	        return super.onOptionsItemSelected(item);
		}
}
