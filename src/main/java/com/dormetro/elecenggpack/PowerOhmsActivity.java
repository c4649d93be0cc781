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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

public class PowerOhmsActivity extends Activity {
	
	/**
	 * Localized labels loaded in onCreate, reused as spinner prompts, as the switching caption of
	 * the middle field and as the title.
	 */
	public String gvoltage,gcurrent,gresistance,gpower,ghead;
	
	/**
	 * Working values in base units (volt, amp, ohm, watt), overwritten by each calculation.
	 */
	double voltage,current,resistance,power;
	
	/**
	 * Unit lists whose index order must match the branches in PowerOhmsCalculate: position 0 is
	 * the base unit and position 1 the scaled one.
	 */
	public String pcur[] = {"Amps","milliAmps"},
			ppow[] = {"Watt","KiloWatt"},
			pvol[] = {"Volt","KiloVolt"},
			pres[] = {"Ohm","KiloOhm"};
	
	/**
	 * Mode of the shared middle field: 0 means current, 1 means resistance; the radio handlers set
	 * it and onSaveInstanceState stores it.
	 */
	int pselect = 0;
	
	/**
	 * Spinner positions copied in during each calculation; besides that, only the clear actions
	 * touch them.
	 */
	int cunit = 0;
	int punit = 0;
	int runit = 0;
	int vunit = 0;
	
	private TextView pohms_currestext;
	private EditText pohms_voltage,pohms_curres,pohms_power;
	private Spinner pohms_voltageunit,pohms_curresunit,pohms_powerunit;
	private RadioButton pohms_curradio,pohms_resradio;
	private Button pohms_clear;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.powerohms);
		
		pohms_currestext = (TextView) findViewById(R.id.pohmscurrestext);
		pohms_voltage =  (EditText) findViewById(R.id.pohmsvoltage);
		pohms_curres = (EditText) findViewById(R.id.pohmscurres);
		pohms_power = (EditText) findViewById(R.id.pohmspower);
		pohms_voltageunit = (Spinner)findViewById(R.id.pohmsvoltageunit);
		pohms_curresunit = (Spinner)findViewById(R.id.pohmscurresunit);
		pohms_powerunit = (Spinner)findViewById(R.id.pohmspowerunit);
		pohms_curradio = (RadioButton)findViewById(R.id.pohmscurradio);
		pohms_resradio = (RadioButton)findViewById(R.id.pohmsresradio);
		pohms_clear = (Button)findViewById(R.id.pohmsclear);
		
		gvoltage = getResources().getString(R.string.voltage_name);
		gcurrent = getResources().getString(R.string.current_name);
		gpower  = getResources().getString(R.string.power_name);
		gresistance = getResources().getString(R.string.resistance_name);
		ghead = getResources().getString(R.string.power_head);

		setTitle(ghead);
		
		//voltage unit list
		ArrayAdapter<String> vadapter = new ArrayAdapter<String>(PowerOhmsActivity.this,android.R.layout.simple_spinner_item,pvol);
		vadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pohms_voltageunit.setAdapter(vadapter); 
        pohms_voltageunit.setPrompt(gvoltage);

        //current unit list
        ArrayAdapter<String> cadapter = new ArrayAdapter<String>(PowerOhmsActivity.this,android.R.layout.simple_spinner_item,pcur);
		cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pohms_curresunit.setAdapter(cadapter); 
        pohms_curresunit.setPrompt(gcurrent);

        //power unit list
        ArrayAdapter<String> eadapter = new ArrayAdapter<String>(PowerOhmsActivity.this,android.R.layout.simple_spinner_item,ppow);
		eadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pohms_powerunit.setAdapter(eadapter); 
        pohms_powerunit.setPrompt(gpower);
				
		// Current mode clears the other radio, relabels the middle field and puts the current
		// units back on its spinner, which also returns that spinner to its first entry. Emptying
		// the text fires its watcher, which blanks the old result.
		pohms_curradio.setOnClickListener(new View.OnClickListener() {
			
			@Override 
			public void onClick(View v) {
				pselect = 0;
				pohms_resradio.setChecked(false);
				pohms_currestext.setText(gcurrent);
				pohms_curres.requestFocus();
				pohms_curres.setText("");
				ArrayAdapter<String> cadapter = new ArrayAdapter<String>(PowerOhmsActivity.this,android.R.layout.simple_spinner_item,pcur);
				cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		        pohms_curresunit.setAdapter(cadapter); 
		        pohms_curresunit.setPrompt(gcurrent);
			}			
		}) ;
		
		// Resistance mode mirrors the current handler with the ohm units, and empties the field so
		// a value typed in one mode is not read in the other.
		pohms_resradio.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pselect = 1;
				pohms_curradio.setChecked(false);
				pohms_currestext.setText(gresistance);
				pohms_curres.requestFocus();
				pohms_curres.setText("");
				ArrayAdapter<String> radapter = new ArrayAdapter<String>(PowerOhmsActivity.this,android.R.layout.simple_spinner_item,pres);
				radapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		        pohms_curresunit.setAdapter(radapter); 
		        pohms_curresunit.setPrompt(gresistance);
			}
		});
		// When the screen is recreated, the second option is chosen again before the fields get
		// their saved text back, so the restored values are read in the right mode.
		if (savedInstanceState != null && savedInstanceState.getInt("pselect") == 1)
			pohms_resradio.performClick();
		
		// A lone "." is rewritten as "0." with the cursor placed after it; that setText re-enters
		// this watcher, which then sees "0." and calculates if the other field is filled, since
		// Double.parseDouble("0.") gives 0.0.
		pohms_voltage.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (pohms_voltage.length() > 0 && pohms_voltage.getText().toString().contentEquals("."))
				{
					pohms_voltage.setText("0.");
					pohms_voltage.setSelection(pohms_voltage.getText().length());
				}
				else if (pohms_voltage.length() > 0 && pohms_curres.length() > 0)
				{
					PowerOhmsCalculate();
				}
				else
				{
					pohms_power.setText("");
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
		
		// Same rule as the voltage watcher for the current-or-resistance field, so whichever field
		// is filled second triggers the calculation.
		pohms_curres.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (pohms_curres.length() > 0 && pohms_curres.getText().toString().contentEquals("."))
				{
					pohms_curres.setText("0.");
					pohms_curres.setSelection(pohms_curres.getText().length());
				}
				else if (pohms_voltage.length() > 0 && pohms_curres.length() > 0)
				{	
					PowerOhmsCalculate();
				}
				else
				{
					pohms_power.setText("");
								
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
		
		// Unit changes recompute in place, so switching KiloVolt to Volt rescales the shown power
		// without retyping.
		pohms_voltageunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (pohms_voltage.length() > 0 && pohms_curres.length() > 0)
				{
					PowerOhmsCalculate();
				}
				else
				{
					pohms_power.setText("");
				}
				
			}
		});
		
		pohms_curresunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (pohms_voltage.length() > 0 && pohms_curres.length() > 0)
				{
					PowerOhmsCalculate();
				}
				else
				{
					pohms_power.setText("");
				}
			}
		});
				
		pohms_powerunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				if (pohms_voltage.length() > 0 && pohms_curres.length() > 0)
				{
					PowerOhmsCalculate();
				}
				else
				{
					pohms_power.setText("");
				}

			}
		});
		
		// Resets values and unit positions; emptying the texts also makes the watchers blank the
		// power field, and focus returns to voltage for fresh input.
		pohms_clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cunit = 0;
				punit = 0;
				runit = 0;
				vunit = 0;
				current = 0;
				power = 0;
				resistance = 0;
				voltage = 0;
				
				pohms_power.setText("");
				pohms_curres.setText("");
				pohms_voltage.setText("");
				
				pohms_powerunit.setSelection(0);
				pohms_curresunit.setSelection(0);	
				pohms_voltageunit.setSelection(0);
				
				pohms_voltage.requestFocus();
			}
		});
	}
	//Calculation Routine
	private void PowerOhmsCalculate() 
	{
		// Voltage is scaled to volts first because both formulas below need it in base units.
		voltage = Double.parseDouble(pohms_voltage.getText().toString());
		vunit = pohms_voltageunit.getSelectedItemPosition();
		
		if (vunit == 0)      //Volt
			voltage = voltage*1;
		else			     //KiloVolt
			voltage = voltage*1000;
		
		if (pselect == 0)   //current selected
		{
			current = Double.parseDouble(pohms_curres.getText().toString());
			cunit = pohms_curresunit.getSelectedItemPosition();
			if (cunit == 0)	     //Amp
				current = current*1;
			else		         //milliAmp
				current = current*0.001;

			punit = pohms_powerunit.getSelectedItemPosition();
			
			// Example: 2 KiloVolt becomes 2000 V and 500 milliAmps becomes 0.5 A, giving 1000 W,
			// shown as 1.0 if the power spinner is on KiloWatt.
			power = voltage*current; //watt
		}
		else if (pselect == 1)  //resistance selected
		{
			resistance = Double.parseDouble(pohms_curres.getText().toString());
			runit = pohms_curresunit.getSelectedItemPosition();
			if (runit == 0)       //Ohm
				resistance = resistance*1;
			else 			      //KiloOhm
				resistance = resistance*1000;
			punit = pohms_powerunit.getSelectedItemPosition();	
			// Example: 10 V over 1 KiloOhm (1000 Ω) gives 100/1000 = 0.1 W. A zero resistance
			// divides by zero in double arithmetic, producing Infinity, or NaN when the voltage is
			// also zero, which is then shown as text.
			power = (voltage*voltage)/resistance;
		}
		
		// The watt result is converted to the selected output unit only at the end, so one
		// conversion covers both formulas.
		if(punit == 0)  //Watt
			power = power*1;
		else            //KiloWatt
			power = power/1000;
		
		pohms_power.setText(String.valueOf(power));
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the mode is saved; onCreate reads it back to re-select the resistance radio before
		// the fields' text is restored.
		outState.putInt("pselect", pselect);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {						
				case R.id.clrmenu:
					// Same reset as the clear button, so the menu item and the button leave the
					// screen in the same state.
					cunit = 0;
					punit = 0;
					runit = 0;
					vunit = 0;
					current = 0;
					power = 0;
					resistance = 0;
					voltage = 0;
					
					pohms_power.setText("");
					pohms_curres.setText("");
					pohms_voltage.setText("");
					
					pohms_powerunit.setSelection(0);
					pohms_curresunit.setSelection(0);	
					pohms_voltageunit.setSelection(0);
					
					pohms_voltage.requestFocus();
								
	            break;
	            
				default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
