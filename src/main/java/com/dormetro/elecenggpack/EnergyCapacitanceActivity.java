/*
 * Computes the energy stored in a capacitor from a capacitance and a voltage, each entered with a
 * unit chosen in a spinner. Any edit to either field, or any unit change, runs
 * EnergyCapacitanceCalculate once both fields hold text; otherwise the result field is blanked.
 * The calculation converts both inputs to base units, applies half C times V squared, and writes
 * the raw double to the read-only energy field. The clear button and the menu item run the same
 * reset of fields, spinners and scratch values.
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

public class EnergyCapacitanceActivity extends Activity {
	
	private EditText esc_capacitance, esc_voltage, esc_energy;
	private Spinner  esc_capacitanceunit, esc_voltageunit;
	private Button esc_clear;
	
	/**
	 * Scratch values that EnergyCapacitanceCalculate rewrites on every run; no state carries
	 * between runs, and the clear actions only zero them.
	 */
	int cpunit=0, vunit=0;
	double voltage, capacitance, esc;
	public String gcapacitance, gvoltage, ghead;
	
	/**
	 * Order matters: EnergyCapacitanceCalculate treats spinner position 0 as Volt and any other
	 * position as KiloVolt.
	 */
	public String[] escvol = {"Volt", "KiloVolt"};
	/**
	 * Positions 0 to 4 must stay in this order, since EnergyCapacitanceCalculate maps each
	 * position to its own power of ten.
	 */
	public String[] esccap = {"Farad", "milliFarad", "microFarad", "nanoFarad", "picoFarad"};

    public void onCreate(Bundle savedInstanceState){	
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.escapacitance);
    	
    	gcapacitance=getResources().getString(R.string.capacitance_name);
    	gvoltage=getResources().getString(R.string.voltage_name);
    	ghead=getResources().getString(R.string.cstorage_head);
    	setTitle(ghead);
    	
    	esc_capacitance=(EditText)findViewById(R.id.esccapacitance);
    	esc_voltage=(EditText)findViewById(R.id.escvoltage);
    	esc_energy=(EditText)findViewById(R.id.escenergy);
    	esc_capacitanceunit=(Spinner)findViewById(R.id.esccapacitanceunit);
    	esc_voltageunit=(Spinner)findViewById(R.id.escvoltageunit);
    	esc_clear=(Button)findViewById(R.id.escclear);
    	
    	ArrayAdapter<String> cpadapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, esccap);
    	cpadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	esc_capacitanceunit.setAdapter(cpadapter);
    	esc_capacitanceunit.setPrompt(gcapacitance);
    	
    	ArrayAdapter<String> vadapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, escvol);
    	vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	esc_voltageunit.setAdapter(vadapter);
    	esc_voltageunit.setPrompt(gvoltage);
    	
    	esc_capacitance.addTextChangedListener(new TextWatcher(){
      @Override
      public void afterTextChanged(Editable arg0) {        
      }
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {        
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    	  // A lone "." becomes "0." so the later parse has a leading digit. The setText fires this
    	  // watcher again, and that second pass takes the calculate branch if the voltage is
    	  // filled. Moving the cursor to the end lets typing continue after the dot.
    	  if((esc_capacitance.length()>0) && (esc_capacitance.getText().toString().contentEquals("."))){
    		  esc_capacitance.setText("0.");
    		  esc_capacitance.setSelection(esc_capacitance.getText().length());
    	  }				
    	  else if((esc_capacitance.length()>0) && (esc_voltage.length()>0))
           {
    		  EnergyCapacitanceCalculate();
           }
           else
           {
        	 // With either field empty the result is blanked instead of left stale.
        	 esc_energy.setText("");
           }
      }
    });
    	
    	esc_voltage.addTextChangedListener(new TextWatcher(){
      @Override
      public void afterTextChanged(Editable arg0) {        
      }
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {        
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    	  if((esc_voltage.length()>0) && (esc_voltage.getText().toString().contentEquals("."))){
    		  esc_voltage.setText("0.");
    		  esc_voltage.setSelection(esc_voltage.getText().length());
    	  }
          else if((esc_capacitance.length()>0) && (esc_voltage.length()>0))
           {
    		  EnergyCapacitanceCalculate();
           }
           else
           {
        	 esc_energy.setText("");
           }
      }
    });
    	
    	// A unit change recalculates with the values already typed; with an empty field it only
    	// blanks the result.
    	esc_capacitanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
      @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
     	  if((esc_capacitance.length()>0) && (esc_voltage.length()>0))
         {
             EnergyCapacitanceCalculate();
         }
         else
         {
      	 esc_energy.setText("");
         }
   		 }
      	  @Override
		  public void onNothingSelected(AdapterView<?> arg0) {
      	  }
      	
        });
    	
    	esc_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
      @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
     	  if((esc_capacitance.length()>0) && (esc_voltage.length()>0))
         {
             EnergyCapacitanceCalculate();
         }
         else
         {
      	 esc_energy.setText("");
         }
   		 }
      	  @Override
		  public void onNothingSelected(AdapterView<?> arg0) {
      	  }
      	
        });
    	
    	// Blanking the inputs fires their watchers, which blank the energy field; the spinners go
    	// back to Farad and Volt.
    	esc_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				cpunit=0;
				vunit=0;
				voltage=0;
				capacitance=0;
				esc=0;
				esc_capacitance.setText("");
				esc_voltage.setText("");
				esc_energy.setText("");
				esc_capacitanceunit.setSelection(0);
				esc_voltageunit.setSelection(0);
				esc_capacitance.requestFocus();
			}
    	});	
    }
    /**
     * Parses both fields, scales each to farads and volts by spinner position, and writes the
     * stored energy. Callers only invoke it once both fields are non-empty.
     */
    private void EnergyCapacitanceCalculate(){
    	capacitance=Double.parseDouble(esc_capacitance.getText().toString());
    	cpunit=esc_capacitanceunit.getSelectedItemPosition();
    	// For example, 47 with microFarad at position 2 becomes 47 × 0.000001 = 4.7e-5 F.
    	if(cpunit==0){
    		capacitance*=1;
    	}
    	else if(cpunit==1){
    		capacitance*=0.001;
    	}
    	else if(cpunit==2){
    		capacitance*=0.000001;
    	}
    	else if(cpunit==3){
    		capacitance*=0.000000001;
    	}
    	else if(cpunit==4){
    		capacitance*=0.000000000001;
    	}
    	voltage=Double.parseDouble(esc_voltage.getText().toString());
    	vunit=esc_voltageunit.getSelectedItemPosition();
    	// Any position other than 0 is KiloVolt, so the value is multiplied by 1000.
    	if(vunit==0){
    		voltage*=1;
    	}
    	else {
    		voltage*=1000;
    	}
    	// Energy in joules: 100 microFarad at 1 KiloVolt gives 1e-4 × 1e6 / 2 = 50.0.
    	esc=(capacitance*voltage*voltage)/2.0;
    	// String.valueOf prints the plain double, so very small or large results appear in E
    	// notation, such as 5.0E-7.
    	esc_energy.setText(String.valueOf(esc));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.clearmenu, menu);
    	return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch(item.getItemId()){
    	// The menu clear repeats the button's reset; the super call still runs afterwards and its
    	// result is returned.
    	case R.id.clrmenu:
    		cpunit=0;
    		vunit=0;
			voltage=0;
			capacitance=0;
			esc=0;
			esc_capacitance.setText("");
			esc_voltage.setText("");
			esc_energy.setText("");
			esc_capacitanceunit.setSelection(0);
			esc_voltageunit.setSelection(0);
			esc_capacitance.requestFocus();
			break;
    	}
    	 return super.onOptionsItemSelected(item);
    }
}
