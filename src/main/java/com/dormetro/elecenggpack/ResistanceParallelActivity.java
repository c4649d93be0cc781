/*
 * Computes the equivalent resistance of up to twelve resistors in parallel and shows it live as
 * the user types. Each of twelve text fields is paired with an Ohm/KOhm spinner. Any text change
 * or spinner selection calls PResistanceCalculate, which reads every widget again, converts the
 * values to ohms, adds the reciprocals of the non-zero ones, inverts the sum and writes it in the
 * unit chosen on the output spinner. The Clear button and the clear menu item run the same reset
 * of fields, spinners and numeric state. The numeric fields are only scratch values that each
 * calculation rewrites.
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

/**
 * Holds widget references plus scratch numbers shared between the listeners created in onCreate
 * and PResistanceCalculate.
 */
public class ResistanceParallelActivity extends Activity {
	/**
	 * p_r1 to p_r12 are the inputs, each paired with the spinner of the same number in pu_r1 to
	 * pu_r12; pr_resistance only receives the computed result.
	 */
	private EditText p_r1,p_r2,p_r3,p_r4,p_r5,p_r6,p_r7,p_r8,p_r9,p_r10,p_r11,p_r12,pr_resistance;
	private Spinner pu_r1,pu_r2,pu_r3,pu_r4,pu_r5,pu_r6,pu_r7,pu_r8,pu_r9,pu_r10,pu_r11,pu_r12,pr_resistanceunit;
	private Button pr_clear;
	/**
	 * ru1 to ru12 hold the input spinner positions and runit holds the output spinner position;
	 * position 0 is Ohm and any other position is KOhm.
	 */
	int ru1=0, ru2=0, ru3=0, ru4=0, ru5=0, ru6=0, ru7=0, ru8=0, ru9=0, ru10=0, ru11=0, ru12=0, runit=0;
	/**
	 * r1 to r12 hold each input in ohms after scaling, v1 to v12 their reciprocals, and resistance
	 * the final value. PResistanceCalculate rewrites all of them on every call, so nothing carries
	 * over from one calculation to the next.
	 */
	double r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,resistance,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12;
	/**
	 * The order matters: PResistanceCalculate treats spinner position 0 as ohms and every other
	 * position as kilohms, so reordering or adding entries changes the scaling.
	 */
	public String[] sprres = {"Ohm","KOhm"};
	/**
	 * Loaded from resources in onCreate: gresistance1 is the prompt for the twelve input spinners,
	 * gresistance the prompt for the output spinner, and ghead the screen title.
	 */
	public String gresistance, gresistance1, ghead ; 
    /**
     * Looks up all views, binds the shared unit adapter to every spinner, then attaches one
     * watcher per input field, one selection listener per spinner, and the Clear button handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resistanceparallel);
        gresistance = getResources().getString(R.string.resistance_name);
        gresistance1 = getResources().getString(R.string.resistance1_name);
        ghead = getResources().getString(R.string.rparallel_head); 
        setTitle(ghead);
        p_r1=(EditText)findViewById(R.id.pr1);
        p_r2=(EditText)findViewById(R.id.pr2);
        p_r3=(EditText)findViewById(R.id.pr3);
        p_r4=(EditText)findViewById(R.id.pr4);
        p_r5=(EditText)findViewById(R.id.pr5);
        p_r6=(EditText)findViewById(R.id.pr6);
        p_r7=(EditText)findViewById(R.id.pr7);
        p_r8=(EditText)findViewById(R.id.pr8);
        p_r9=(EditText)findViewById(R.id.pr9);
        p_r10=(EditText)findViewById(R.id.pr10);
        p_r11=(EditText)findViewById(R.id.pr11);
        p_r12=(EditText)findViewById(R.id.pr12);
        pr_resistance=(EditText)findViewById(R.id.presistance);
        pu_r1=(Spinner)findViewById(R.id.pr1unit);
        pu_r2=(Spinner)findViewById(R.id.pr2unit);
        pu_r3=(Spinner)findViewById(R.id.pr3unit);
        pu_r4=(Spinner)findViewById(R.id.pr4unit);
        pu_r5=(Spinner)findViewById(R.id.pr5unit);
        pu_r6=(Spinner)findViewById(R.id.pr6unit);
        pu_r7=(Spinner)findViewById(R.id.pr7unit);
        pu_r8=(Spinner)findViewById(R.id.pr8unit);
        pu_r9=(Spinner)findViewById(R.id.pr9unit);
        pu_r10=(Spinner)findViewById(R.id.pr10unit);
        pu_r11=(Spinner)findViewById(R.id.pr11unit);
        pu_r12=(Spinner)findViewById(R.id.pr12unit);
        pr_resistanceunit=(Spinner)findViewById(R.id.prresistanceunit);
        pr_clear=(Button)findViewById(R.id.prclear);
        
        // One adapter serves all thirteen spinners, so every spinner offers the same two entries
        // in the same order.
        ArrayAdapter<String> radapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, sprres);
		radapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pu_r1.setAdapter(radapter);
		pu_r1.setPrompt(gresistance1);
		pu_r2.setAdapter(radapter);
		pu_r2.setPrompt(gresistance1);
		pu_r3.setAdapter(radapter);
		pu_r3.setPrompt(gresistance1);
		pu_r4.setAdapter(radapter);
		pu_r4.setPrompt(gresistance1);
		pu_r5.setAdapter(radapter);
		pu_r5.setPrompt(gresistance1);
		pu_r6.setAdapter(radapter);
		pu_r6.setPrompt(gresistance1);
		pu_r7.setAdapter(radapter);
		pu_r7.setPrompt(gresistance1);
		pu_r8.setAdapter(radapter);
		pu_r8.setPrompt(gresistance1);
		pu_r9.setAdapter(radapter);
		pu_r9.setPrompt(gresistance1);
		pu_r10.setAdapter(radapter);
		pu_r10.setPrompt(gresistance1);
		pu_r11.setAdapter(radapter);
		pu_r11.setPrompt(gresistance1);
		pu_r12.setAdapter(radapter);
		pu_r12.setPrompt(gresistance1);
		pr_resistanceunit.setAdapter(radapter);
		pr_resistanceunit.setPrompt(gresistance);

		// All twelve watchers are identical apart from the field they check, so a change to one
		// must be copied to the other eleven.
		p_r1.addTextChangedListener(new TextWatcher(){

			// TextWatcher requires all three callbacks; only onTextChanged does any work.
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// Double.parseDouble rejects a lone ".", so this case is caught before any
				// calculation runs.
				if ((p_r1.length() > 0) && p_r1.getText().toString().contentEquals("."))
				{
					// setText re-enters this watcher with "0.", which fails the check and so
					// recalculates; parseDouble("0.") yields 0, so the field counts as absent
					// until a non-zero digit follows.
					p_r1.setText("0.");
					// Moves the cursor past "0." so the next typed digit is appended; for example,
					// typing 5 gives "0.5".
					p_r1.setSelection(p_r1.getText().length());
				}
				else
				{
					// Every other edit, including deleting the field to empty, recalculates from
					// all twelve fields rather than just this one.
					PResistanceCalculate();
				}
			}});
		p_r2.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r2.length() > 0) && p_r2.getText().toString().contentEquals("."))
				{
					p_r2.setText("0.");
					p_r2.setSelection(p_r2.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r3.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r3.length() > 0) && p_r3.getText().toString().contentEquals("."))
				{
					p_r3.setText("0.");
					p_r3.setSelection(p_r3.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r4.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r4.length() > 0) && p_r4.getText().toString().contentEquals("."))
				{
					p_r4.setText("0.");
					p_r4.setSelection(p_r4.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r5.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r5.length() > 0) && p_r5.getText().toString().contentEquals("."))
				{
					p_r5.setText("0.");
					p_r5.setSelection(p_r5.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r6.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r6.length() > 0) && p_r6.getText().toString().contentEquals("."))
				{
					p_r6.setText("0.");
					p_r6.setSelection(p_r6.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r7.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r7.length() > 0) && p_r7.getText().toString().contentEquals("."))
				{
					p_r7.setText("0.");
					p_r7.setSelection(p_r7.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r8.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r8.length() > 0) && p_r8.getText().toString().contentEquals("."))
				{
					p_r8.setText("0.");
					p_r8.setSelection(p_r8.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r9.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r9.length() > 0) && p_r9.getText().toString().contentEquals("."))
				{
					p_r9.setText("0.");
					p_r9.setSelection(p_r9.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r10.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r10.length() > 0) && p_r10.getText().toString().contentEquals("."))
				{
					p_r10.setText("0.");
					p_r10.setSelection(p_r10.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r11.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r11.length() > 0) && p_r11.getText().toString().contentEquals("."))
				{
					p_r11.setText("0.");
					p_r11.setSelection(p_r11.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});
		p_r12.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				if ((p_r12.length() > 0) && p_r12.getText().toString().contentEquals("."))
				{
					p_r12.setText("0.");
					p_r12.setSelection(p_r12.getText().length());
				}
				else
				{
					PResistanceCalculate();
				}
			}});

		// Unit changes also recalculate, so switching an input from Ohm to KOhm updates the result
		// without retyping.
		pu_r1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		pu_r12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
		// The output unit only affects the final scaling, but the recalculation still reads every
		// input again.
		pr_resistanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
		});
	 // Resets the whole screen to its initial state; the same steps are repeated in
	 // onOptionsItemSelected, and the two must be kept alike.
	 pr_clear.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// The numeric fields are overwritten by the next PResistanceCalculate call anyway;
			// zeroing them here keeps them consistent with the empty screen.
			ru1=0; ru2=0; ru3=0; ru4=0; ru5=0; ru6=0; ru7=0; ru8=0; ru9=0; ru10=0; ru11=0; ru12=0; runit=0;
			r1=0; r2=0; r3=0; r4=0; r5=0; r6=0; r7=0; r8=0; r9=0; r10=0; r11=0; r12=0; resistance=0;
			v1=0; v2=0; v3=0; v4=0; v5=0; v6=0; v7=0; v8=0; v9=0; v10=0; v11=0; v12=0; 
			// Each setText("") fires that field's watcher, which recalculates from the fields not
			// yet cleared and writes an intermediate result to pr_resistance.
			p_r1.setText(""); p_r2.setText(""); p_r3.setText(""); p_r4.setText(""); p_r5.setText(""); p_r6.setText(""); p_r7.setText(""); 
			p_r8.setText(""); p_r9.setText(""); p_r10.setText(""); p_r11.setText(""); p_r12.setText("");
			pu_r1.setSelection(0); pu_r2.setSelection(0); pu_r3.setSelection(0); pu_r4.setSelection(0); pu_r5.setSelection(0); pu_r6.setSelection(0);
			pu_r7.setSelection(0); pu_r8.setSelection(0); pu_r9.setSelection(0); pu_r10.setSelection(0); pu_r11.setSelection(0); pu_r12.setSelection(0);
			pr_resistanceunit.setSelection(0);
			// Returns focus to the first input, ready for new entry.
			p_r1.requestFocus();
			// Clearing the output last overwrites the intermediate results written by the watchers
			// while the inputs were being emptied.
			pr_resistance.setText("");
			
		}});
    }
    /**
     * Inflates the clear menu; returning true makes it show.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Create the Clear Menu
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.clearmenu, menu);
	    return true;
	}
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Only clrmenu is handled. It repeats the Clear button reset in the same order, so the
    	// output is again cleared after the watchers have fired.
    	switch (item.getItemId()) {
        case R.id.clrmenu:
        	ru1=0; ru2=0; ru3=0; ru4=0; ru5=0; ru6=0; ru7=0; ru8=0; ru9=0; ru10=0; ru11=0; ru12=0; runit=0;
			r1=0; r2=0; r3=0; r4=0; r5=0; r6=0; r7=0; r8=0; r9=0; r10=0; r11=0; r12=0; resistance=0;
			v1=0; v2=0; v3=0; v4=0; v5=0; v6=0; v7=0; v8=0; v9=0; v10=0; v11=0; v12=0; 
			p_r1.setText(""); p_r2.setText(""); p_r3.setText(""); p_r4.setText(""); p_r5.setText(""); p_r6.setText(""); p_r7.setText(""); 
			p_r8.setText(""); p_r9.setText(""); p_r10.setText(""); p_r11.setText(""); p_r12.setText("");
			pu_r1.setSelection(0); pu_r2.setSelection(0); pu_r3.setSelection(0); pu_r4.setSelection(0); pu_r5.setSelection(0); pu_r6.setSelection(0);
			pu_r7.setSelection(0); pu_r8.setSelection(0); pu_r9.setSelection(0); pu_r10.setSelection(0); pu_r11.setSelection(0); pu_r12.setSelection(0);
			pr_resistanceunit.setSelection(0);
			p_r1.requestFocus();
			pr_resistance.setText("");
			break;
        }
		// Every item, clrmenu included, is still passed to the superclass, and its return value is
		// the result.
		return super.onOptionsItemSelected(item);
    }

	/**
	 * Rebuilds the result from scratch on each call: it parses the twelve fields, scales each to
	 * ohms by its spinner, takes reciprocals of the non-zero values, sums them, inverts the sum
	 * and scales to the output unit. For example, 100 Ohm and 1 KOhm give 1/(0.01 + 0.001), about
	 * 90.909 Ohm.
	 */
	private void PResistanceCalculate() {
		// An empty field becomes 0, which the reciprocal step below treats as an absent resistor;
		// any non-empty text goes straight to Double.parseDouble.
		if(p_r1.getText().toString().contentEquals(""))
			r1=0;
		else
			r1=Double.parseDouble(p_r1.getText().toString());
		
		if(p_r2.getText().toString().contentEquals(""))
			r2=0;
		else
			r2=Double.parseDouble(p_r2.getText().toString());
		
		if(p_r3.getText().toString().contentEquals(""))
			r3=0;
		else
			r3=Double.parseDouble(p_r3.getText().toString());
		
		if(p_r4.getText().toString().contentEquals(""))
			r4=0;
		else
			r4=Double.parseDouble(p_r4.getText().toString());
		
		if(p_r5.getText().toString().contentEquals(""))
			r5=0;
		else
			r5=Double.parseDouble(p_r5.getText().toString());
		
		if(p_r6.getText().toString().contentEquals(""))
			r6=0;
		else
			r6=Double.parseDouble(p_r6.getText().toString());
		
		if(p_r7.getText().toString().contentEquals(""))
			r7=0;
		else
			r7=Double.parseDouble(p_r7.getText().toString());
		
		if(p_r8.getText().toString().contentEquals(""))
			r8=0;
		else
			r8=Double.parseDouble(p_r8.getText().toString());
		
		if(p_r9.getText().toString().contentEquals(""))
			r9=0;
		else
			r9=Double.parseDouble(p_r9.getText().toString());
		
		if(p_r10.getText().toString().contentEquals(""))
			r10=0;
		else
			r10=Double.parseDouble(p_r10.getText().toString());
		
		if(p_r11.getText().toString().contentEquals(""))
			r11=0;
		else
			r11=Double.parseDouble(p_r11.getText().toString());
		
		if(p_r12.getText().toString().contentEquals(""))
			r12=0;
		else
			r12=Double.parseDouble(p_r12.getText().toString());
		
		// Spinner positions are read again on every call instead of being cached from the
		// listeners.
		ru1=pu_r1.getSelectedItemPosition();
		ru2=pu_r2.getSelectedItemPosition();
		ru3=pu_r3.getSelectedItemPosition();
		ru4=pu_r4.getSelectedItemPosition();
		ru5=pu_r5.getSelectedItemPosition();	
		ru6=pu_r6.getSelectedItemPosition();
		ru7=pu_r7.getSelectedItemPosition();
		ru8=pu_r8.getSelectedItemPosition();
		ru9=pu_r9.getSelectedItemPosition();
		ru10=pu_r10.getSelectedItemPosition();
		ru11=pu_r11.getSelectedItemPosition();	
		ru12=pu_r12.getSelectedItemPosition();
		// Position 0 leaves the value in ohms and any other position multiplies by 1000; for
		// example, "2.2" with KOhm becomes 2200.
		if(ru1==0)
			r1*=1;
		else 
			r1*=1000;
		if(ru2==0)
			r2*=1;
		else 
			r2*=1000;
		if(ru3==0)
			r3*=1;
		else 
			r3*=1000;
		if(ru4==0)
			r4*=1;
		else 
			r4*=1000;
		if(ru5==0)
			r5*=1;
		else 
			r5*=1000;
		if(ru6==0)
			r6*=1;
		else 
			r6*=1000;
		if(ru7==0)
			r7*=1;
		else 
			r7*=1000;
		if(ru8==0)
			r8*=1;
		else 
			r8*=1000;
		if(ru9==0)
			r9*=1;
		else 
			r9*=1000;
		if(ru10==0)
			r10*=1;
		else 
			r10*=1000;
		if(ru11==0)
			r11*=1;
		else 
			r11*=1000;
		if(ru12==0)
			r12*=1;
		else 
			r12*=1000;
		// The output unit is read here but applied only after the parallel sum has been inverted.
		runit=pr_resistanceunit.getSelectedItemPosition();
		// A zero value, whether from an empty field or a typed 0, contributes 0 instead of being
		// divided into; for example, r1=100 and r2=0 give v1=0.01 and v2=0.
		if(r1==0)
			v1=0;
		else
			v1=1/r1;
		if(r2==0)
			v2=0;
		else
			v2=1/r2;
		if(r3==0)
			v3=0;
		else
			v3=1/r3;
		if(r4==0)
			v4=0;
		else
			v4=1/r4;
		if(r5==0)
			v5=0;
		else
			v5=1/r5;
		if(r6==0)
			v6=0;
		else
			v6=1/r6;
		if(r7==0)
			v7=0;
		else
			v7=1/r7;
		if(r8==0)
			v8=0;
		else
			v8=1/r8;
		if(r9==0)
			v9=0;
		else
			v9=1/r9;
		if(r10==0)
			v10=0;
		else
			v10=1/r10;
		if(r11==0)
			v11=0;
		else
			v11=1/r11;
		if(r12==0)
			v12=0;
		else
			v12=1/r12;
		// Adds the conductances; for 100 and 1000 ohms this gives 0.01 + 0.001 = 0.011.
		resistance=v1+v2+v3+v4+v5+v6+v7+v8+v9+v10+v11+v12;
		// With every field empty or zero there is no resistor, and the result stays blank.
		if(resistance==0)
		{
			pr_resistance.setText("");
			return;
		}
		// Inverting gives the parallel resistance in ohms: 1/0.011 is about 90.909.
		resistance=1/resistance;
		// KOhm output multiplies by 0.001, so 90.909 ohms is shown as about 0.0909.
		if(runit==0)
			resistance*=1;
		else 
			resistance*=0.001;
		// String.valueOf prints the full double without rounding, for example 90.9090909090909.
		pr_resistance.setText(String.valueOf(resistance));
	}
}
