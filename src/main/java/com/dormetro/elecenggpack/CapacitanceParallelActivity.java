/*
 * Adds up to twelve capacitance values, each typed with its own unit, and shows their total in a
 * unit picked for the result, which is how capacitances in parallel combine. Every input field's
 * text watcher and every unit spinner's selection listener calls PCapacitanceCalculate, which
 * re-reads all twelve fields and spinners from scratch. It converts each value to farads, sums
 * them, and scales the sum into the output unit. The numeric fields are scratch state that each
 * calculation overwrites, and the clear button and the clear menu item reset both that state and
 * the views.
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

public class CapacitanceParallelActivity extends Activity {
	/**
	 * Display strings read from resources in onCreate: two spinner prompts and the activity title.
	 */
	public String gcapacitance, gcapacitance1,ghead; 
	/**
	 * Twelve input fields plus pc_capacitance, the output field, which only the calculation and
	 * the clear paths write.
	 */
	private EditText p_c1,p_c2,p_c3,p_c4,p_c5,p_c6,p_c7,p_c8,p_c9,p_c10,p_c11,p_c12,pc_capacitance;
	private Spinner pu_c1,pu_c2,pu_c3,pu_c4,pu_c5,pu_c6,pu_c7,pu_c8,pu_c9,pu_c10,pu_c11,pu_c12,pc_capacitanceunit;
	private Button pc_clear;
	/**
	 * c1 to c12 hold each parsed input and are then converted to farads in place; capacitance
	 * holds the running sum and then the scaled result.
	 */
	double c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,capacitance,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12;
	/**
	 * Spinner positions, used as indexes into spcap; position 0 means farads, so the reset value
	 * matches a spinner reset to its first entry.
	 */
	int cu1=0, cu2=0, cu3=0, cu4=0, cu5=0, cu6=0, cu7=0, cu8=0, cu9=0, cu10=0, cu11=0, cu12=0,cpunit=0 ; 
	/**
	 * The order is what the conversion chains rely on, since each step down the list is a unit
	 * 1000 times smaller. For example, index 2 divides an input by 1,000,000 and multiplies the
	 * output by 1,000,000.
	 */
	public String[] spcap = { "Farad","mFarad", "\u00B5Farad","nFarad", "pFarad" };

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view id looked up below must exist in this layout, or findViewById returns null
		// and the setup calls that follow fail.
		setContentView(R.layout.capacitanceparallel);
		
		gcapacitance = getResources().getString(R.string.capacitance_name); 
		gcapacitance1 = getResources().getString(R.string.capacitance1_name); 
		ghead = getResources().getString(R.string.cparallel_head);
		// The title comes from the cparallel_head string resource, not from the manifest label.
		setTitle(ghead);
		p_c1 = (EditText) findViewById(R.id.pc1);
		p_c2 = (EditText) findViewById(R.id.pc2);
		p_c3 = (EditText) findViewById(R.id.pc3);
		p_c4 = (EditText) findViewById(R.id.pc4);
		p_c5 = (EditText) findViewById(R.id.pc5);
		p_c6 = (EditText) findViewById(R.id.pc6);
		p_c7 = (EditText) findViewById(R.id.pc7);
		p_c8 = (EditText) findViewById(R.id.pc8);
		p_c9 = (EditText) findViewById(R.id.pc9);
		p_c10 = (EditText) findViewById(R.id.pc10);
		p_c11 = (EditText) findViewById(R.id.pc11);
		p_c12 = (EditText) findViewById(R.id.pc12);
		
		// The result is shown in an EditText, not a TextView, but no watcher is attached to it, so
		// writing the total does not start another calculation.
		pc_capacitance = (EditText) findViewById(R.id.pccapacitance);
		
		pu_c1 = (Spinner)findViewById(R.id.pc1unit);
		pu_c2 = (Spinner)findViewById(R.id.pc2unit);
		pu_c3 = (Spinner)findViewById(R.id.pc3unit);
		pu_c4 = (Spinner)findViewById(R.id.pc4unit);
		pu_c5 = (Spinner)findViewById(R.id.pc5unit);
		pu_c6 = (Spinner)findViewById(R.id.pc6unit);
		pu_c7 = (Spinner)findViewById(R.id.pc7unit);
		pu_c8 = (Spinner)findViewById(R.id.pc8unit);
		pu_c9 = (Spinner)findViewById(R.id.pc9unit);
		pu_c10 = (Spinner)findViewById(R.id.pc10unit);
		pu_c11 = (Spinner)findViewById(R.id.pc11unit);
		pu_c12 = (Spinner)findViewById(R.id.pc12unit);
		pc_capacitanceunit= (Spinner)findViewById(R.id.pccapacitanceunit);

		pc_clear = (Button) findViewById(R.id.pcclear);

	
		// One adapter is shared by all thirteen spinners, so every spinner offers the same five
		// units at the same positions.
		ArrayAdapter<String> cpadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,spcap);	
		cpadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pu_c1.setAdapter(cpadapter);	
		// Input spinners use the capacitance1_name prompt; only the output spinner uses
		// capacitance_name.
		pu_c1.setPrompt(gcapacitance1);  
		pu_c2.setAdapter(cpadapter);	
		pu_c2.setPrompt(gcapacitance1);  
		pu_c3.setAdapter(cpadapter);	
		pu_c3.setPrompt(gcapacitance1);  
		pu_c4.setAdapter(cpadapter);	
		pu_c4.setPrompt(gcapacitance1);  
		pu_c5.setAdapter(cpadapter);	
		pu_c5.setPrompt(gcapacitance1);  
		pu_c6.setAdapter(cpadapter);	
		pu_c6.setPrompt(gcapacitance1);  
		pu_c7.setAdapter(cpadapter);	
		pu_c7.setPrompt(gcapacitance1);  
		pu_c8.setAdapter(cpadapter);	
		pu_c8.setPrompt(gcapacitance1);  
		pu_c9.setAdapter(cpadapter);	
		pu_c9.setPrompt(gcapacitance1);
		pu_c10.setAdapter(cpadapter);	
		pu_c10.setPrompt(gcapacitance1);  
		pu_c11.setAdapter(cpadapter);	
		pu_c11.setPrompt(gcapacitance1);  
		pu_c12.setAdapter(cpadapter);	
		pu_c12.setPrompt(gcapacitance1);  
		pc_capacitanceunit.setAdapter(cpadapter);  
		pc_capacitanceunit.setPrompt(gcapacitance);
		
		// Each keystroke in a field recomputes the whole total, not just this field's share.
		p_c1.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Double.parseDouble rejects a lone ".", so that text is rewritten as "0.", which
				// parses as 0.0. The setText fires this watcher again, and the second pass sees
				// "0." and calculates.
				if(p_c1.length()> 0 && p_c1.getText().toString().contentEquals(".")){
					p_c1.setText("0.");
					// Moves the cursor after the inserted zero so that further typing lands after
					// "0.".
					p_c1.setSelection(p_c1.getText().length());
				}else{
					PCapacitanceCalculate();
				}

			}

			// Required by TextWatcher; all the work happens in onTextChanged.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
		// Same pattern as the first field's watcher: a lone "." becomes "0.", and any other change
		// recalculates.
		p_c2.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c2.length()> 0 && p_c2.getText().toString().contentEquals(".")){
					p_c2.setText("0.");
					p_c2.setSelection(p_c2.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c3.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c3.length()> 0 && p_c3.getText().toString().contentEquals(".")){
					p_c3.setText("0.");
					p_c3.setSelection(p_c3.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c4.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c4.length()> 0 && p_c4.getText().toString().contentEquals(".")){
					p_c4.setText("0.");
					p_c4.setSelection(p_c4.getText().length());
				}else{
					PCapacitanceCalculate();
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
		// Fields five to twelve repeat the same watcher, each guarding and recalculating through
		// its own view.
		p_c5.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c5.length()> 0 && p_c5.getText().toString().contentEquals(".")){
					p_c5.setText("0.");
					p_c5.setSelection(p_c5.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c6.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c6.length()> 0 && p_c6.getText().toString().contentEquals(".")){
					p_c6.setText("0.");
					p_c6.setSelection(p_c6.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c7.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c7.length()> 0 && p_c7.getText().toString().contentEquals(".")){
					p_c7.setText("0.");
					p_c7.setSelection(p_c7.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c8.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c8.length()> 0 && p_c8.getText().toString().contentEquals(".")){
					p_c8.setText("0.");
					p_c8.setSelection(p_c8.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c9.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c9.length()> 0 && p_c9.getText().toString().contentEquals(".")){
					p_c9.setText("0.");
					p_c9.setSelection(p_c9.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c10.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c10.length()> 0 && p_c10.getText().toString().contentEquals(".")){
					p_c10.setText("0.");
					p_c10.setSelection(p_c10.getText().length());
				}else{
					PCapacitanceCalculate();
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
		p_c11.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c11.length()> 0 && p_c11.getText().toString().contentEquals(".")){
					p_c11.setText("0.");
					p_c11.setSelection(p_c11.getText().length());
				}else{
					PCapacitanceCalculate();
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
		// Last of the twelve identical watchers; a new input field would need the same watcher
		// plus its own term in PCapacitanceCalculate.
		p_c12.addTextChangedListener(new TextWatcher(){
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(p_c12.length()> 0 && p_c12.getText().toString().contentEquals(".")){
					p_c12.setText("0.");
					p_c12.setSelection(p_c12.getText().length());
				}else{
					PCapacitanceCalculate();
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
		// A unit change on any input recomputes everything, because the converted value of each
		// input is not cached between calls.
		pu_c1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			// No selection leaves nothing new to compute.
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		pu_c12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// A change of output unit only rescales the farad sum, but the whole calculation is run
		// again to get it.
		pc_capacitanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				PCapacitanceCalculate();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Resets scratch state, inputs, unit choices and the shown result.
		pc_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// These zeros are only a starting state, since the next calculation re-reads every
				// value from the views.
				cu1=0; cu2=0; cu3=0; cu4=0; cu5=0; cu6=0; cu7=0; cu8=0; cu9=0; cu10=0; cu11=0; cu12=0;cpunit=0; 
				c1=0;c2=0;c3=0;c4=0;c5=0;c6=0;c7=0;c8=0;c9=0;c10=0;c11=0;c12=0;capacitance=0;v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;
				
				// Each setText("") fires that field's watcher, which recomputes the result from
				// the fields not yet cleared.
				p_c1.setText("");
				p_c2.setText("");
				p_c3.setText("");
				p_c4.setText("");
				p_c5.setText("");
				p_c6.setText("");
				p_c7.setText("");
				p_c8.setText("");
				p_c9.setText("");
				p_c10.setText("");
				p_c11.setText("");
				p_c12.setText("");
				// A spinner whose selection actually changes here fires its listener and
				// recalculates. By this point all fields are empty, so that run blanks the output.
				pu_c1.setSelection(0);
				pu_c2.setSelection(0);
				pu_c3.setSelection(0);
				pu_c4.setSelection(0);
				pu_c5.setSelection(0);
				pu_c6.setSelection(0);
				pu_c7.setSelection(0);
				pu_c8.setSelection(0);
				pu_c9.setSelection(0);
				pu_c10.setSelection(0);
				pu_c11.setSelection(0);
				pu_c12.setSelection(0);
				pc_capacitanceunit.setSelection(0);
				// Returns the cursor to the first input so that a new entry can start right away.
				p_c1.requestFocus();
				// Kept last, after the watchers above have recomputed.
				pc_capacitance.setText("");	       
			}
			
			
			
		});
		
		
		
	}



	/**
	 * Returning true makes the inflated clearmenu items appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	/**
	 * The clear item follows the same sequence as the clear button, including the watcher and
	 * listener calls that fire while fields and spinners reset.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		
		case R.id.clrmenu:
			// Duplicates the clear button's reset; a change to one clear path has to be copied to
			// the other to keep them alike.
			cu1=0; cu2=0; cu3=0; cu4=0; cu5=0; cu6=0; cu7=0; cu8=0; cu9=0; cu10=0; cu11=0; cu12=0;cpunit=0; 
			c1=0;c2=0;c3=0;c4=0;c5=0;c6=0;c7=0;c8=0;c9=0;c10=0;c11=0;c12=0;capacitance=0;v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;
			
			p_c1.setText("");
			p_c2.setText("");
			p_c3.setText("");
			p_c4.setText("");
			p_c5.setText("");
			p_c6.setText("");
			p_c7.setText("");
			p_c8.setText("");
			p_c9.setText("");
			p_c10.setText("");
			p_c11.setText("");
			p_c12.setText("");
			pu_c1.setSelection(0);
			pu_c2.setSelection(0);
			pu_c3.setSelection(0);
			pu_c4.setSelection(0);
			pu_c5.setSelection(0);
			pu_c6.setSelection(0);
			pu_c7.setSelection(0);
			pu_c8.setSelection(0);
			pu_c9.setSelection(0);
			pu_c10.setSelection(0);
			pu_c11.setSelection(0);
			pu_c12.setSelection(0);
			pc_capacitanceunit.setSelection(0);
			p_c1.requestFocus();
			pc_capacitance.setText("");
			break;

		default:
			break;
		}

		// The handled item is still passed to the superclass, and its return value is returned
		// here.
		return super.onOptionsItemSelected(item);
	}



	/**
	 * Full recomputation, called from every watcher and listener, so it has to cope with any mix
	 * of filled and empty fields. It parses the fields, converts each value to farads using its
	 * spinner, adds the twelve terms, scales the sum into the output unit and writes the text.
	 */
	private void PCapacitanceCalculate() {
		// With every field empty there is nothing to add, and the result stays blank.
		if(p_c1.length() + p_c2.length() + p_c3.length() + p_c4.length() + p_c5.length() + p_c6.length()
				+ p_c7.length() + p_c8.length() + p_c9.length() + p_c10.length() + p_c11.length() + p_c12.length() == 0) {
			pc_capacitance.setText("");
			return;
		}

		// An empty field counts as 0.0, so a total can be shown while only some inputs are filled.
		if(p_c1.getText().toString().contentEquals("")){
			c1 = 0.0;
		}else{
			c1 = Double.parseDouble(p_c1.getText().toString());
		}
		
		if(p_c2.getText().toString().contentEquals("")){
			c2 = 0.0;
		}else{
			c2 = Double.parseDouble(p_c2.getText().toString());
		}

		if(p_c3.getText().toString().contentEquals("")){
			c3 = 0.0;
		}else{
			c3 = Double.parseDouble(p_c3.getText().toString());
		}


		if(p_c4.getText().toString().contentEquals("")){
			c4 = 0.0;
		}else{
			c4 = Double.parseDouble(p_c4.getText().toString());
		}

		if(p_c5.getText().toString().contentEquals("")){
			c5 = 0.0;
		}else{
			c5 = Double.parseDouble(p_c5.getText().toString());
		}

		if(p_c6.getText().toString().contentEquals("")){
			c6 = 0.0;
		}else{
			c6 = Double.parseDouble(p_c6.getText().toString());
		}

		if(p_c7.getText().toString().contentEquals("")){
			c7 = 0.0;
		}else{
			c7 = Double.parseDouble(p_c7.getText().toString());
		}

		if(p_c8.getText().toString().contentEquals("")){
			c8 = 0.0;
		}else{
			c8 = Double.parseDouble(p_c8.getText().toString());
		}

		if(p_c9.getText().toString().contentEquals("")){
			c9 = 0.0;
		}else{
			c9 = Double.parseDouble(p_c9.getText().toString());
		}

		if(p_c10.getText().toString().contentEquals("")){
			c10 = 0.0;
		}else{
			c10 = Double.parseDouble(p_c10.getText().toString());
		}

		if(p_c11.getText().toString().contentEquals("")){
			c11 = 0.0;
		}else{
			c11 = Double.parseDouble(p_c11.getText().toString());
		}

		if(p_c12.getText().toString().contentEquals("")){
			c12 = 0.0;
		}else{
			c12 = Double.parseDouble(p_c12.getText().toString());
		}

		// Positions are read fresh on each call, so the cu fields always match the spinners at the
		// moment of calculation.
		cu1= pu_c1.getSelectedItemPosition();
		cu2= pu_c2.getSelectedItemPosition();
		cu3= pu_c3.getSelectedItemPosition();
		cu4= pu_c4.getSelectedItemPosition();
		cu5= pu_c5.getSelectedItemPosition();
		cu6= pu_c6.getSelectedItemPosition();
		cu7= pu_c7.getSelectedItemPosition();
		cu8= pu_c8.getSelectedItemPosition();
		cu9= pu_c9.getSelectedItemPosition();
		cu10= pu_c10.getSelectedItemPosition();
		cu11= pu_c11.getSelectedItemPosition();
		cu12= pu_c12.getSelectedItemPosition();
		
		// Converts c1 to farads. For example, "47" with position 2 (micro) gives 47 / 1,000,000 =
		// 0.000047 F. An index outside 0 to 4 would leave the value unchanged, as for farads.
		if (cu1 == 0) {
			// Multiplying by 1.0 leaves the value as entered, since position 0 is already farads.
			c1 = c1 * 1.0;
		} else if(cu1 == 1){
			c1 = c1 / 1000;
		} else if(cu1 == 2){
			c1 = c1 / 1000000;
		} else if(cu1 == 3){
			c1 = c1 / 1000000000;
		} else if(cu1 == 4){
			// Dividing twice, first by 1,000,000,000 and then by 1000, gives the 10^12 picofarad
			// factor. A single int literal of 10^12 would not fit in an int, while each of these
			// literals does. For example, 220 pF becomes 2.2e-10 F.
			c1 = c1 / 1000000000 / 1000;
		}
		
		if (cu2 == 0) {
			c2 = c2 * 1.0;
		} else if(cu2 == 1){
			c2 = c2 / 1000;
		} else if(cu2 == 2){
			c2 = c2 / 1000000;
		} else if(cu2 == 3){
			c2 = c2 / 1000000000;
		} else if(cu2 == 4){
			c2 = c2 / 1000000000 / 1000; 
		}		

		if (cu3 == 0) {
			c3 = c3 * 1.0;
		} else if(cu3 == 1){
			c3 = c3 / 1000;
		} else if(cu3 == 2){
			c3 = c3 / 1000000;
		} else if(cu3 == 3){
			c3 = c3 / 1000000000;
		} else if(cu3 == 4){
			c3 = c3 / 1000000000 / 1000; 
		}

		if (cu4 == 0) {
			c4 = c4 * 1.0;
		} else if(cu4 == 1){
			c4 = c4 / 1000;
		} else if(cu4 == 2){
			c4 = c4 / 1000000;
		} else if(cu4 == 3){
			c4 = c4 / 1000000000;
		} else if(cu4 == 4){
			c4 = c4 / 1000000000 / 1000; 
		}

		if (cu5 == 0) {
			c5 = c5 * 1.0;
		} else if(cu5 == 1){
			c5 = c5 / 1000;
		} else if(cu5 == 2){
			c5 = c5 / 1000000;
		} else if(cu5 == 3){
			c5 = c5 / 1000000000;
		} else if(cu5 == 4){
			c5 = c5 / 1000000000 / 1000; 
		}

		if (cu6 == 0) {
			c6 = c6 * 1.0;
		} else if(cu6 == 1){
			c6 = c6 / 1000;
		} else if(cu6 == 2){
			c6 = c6 / 1000000;
		} else if(cu6 == 3){
			c6 = c6 / 1000000000;
		} else if(cu6 == 4){
			c6 = c6 / 1000000000 / 1000; 
		}

		if (cu7 == 0) {
			c7 = c7 * 1.0;
		} else if(cu7 == 1){
			c7 = c7 / 1000;
		} else if(cu7 == 2){
			c7 = c7 / 1000000;
		} else if(cu7 == 3){
			c7 = c7 / 1000000000;
		} else if(cu7 == 4){
			c7 = c7 / 1000000000 / 1000; 
		}

		if (cu8 == 0) {
			c8 = c8 * 1.0;
		} else if(cu8 == 1){
			c8 = c8 / 1000;
		} else if(cu8 == 2){
			c8 = c8 / 1000000;
		} else if(cu8 == 3){
			c8 = c8 / 1000000000;
		} else if(cu8 == 4){
			c8 = c8 / 1000000000 / 1000; 
		}

		if (cu9 == 0) {
			c9 = c9 * 1.0;
		} else if(cu9 == 1){
			c9 = c9 / 1000;
		} else if(cu9 == 2){
			c9 = c9 / 1000000;
		} else if(cu9 == 3){
			c9 = c9 / 1000000000;
		} else if(cu9 == 4){
			c9 = c9 / 1000000000 / 1000; 
		}

		if (cu10 == 0) {
			c10 = c10 * 1.0;
		} else if(cu10 == 1){
			c10 = c10 / 1000;
		} else if(cu10 == 2){
			c10 = c10 / 1000000;
		} else if(cu10 == 3){
			c10 = c10 / 1000000000;
		} else if(cu10 == 4){
			c10 = c10 / 1000000000 / 1000; 
		}

		if (cu11 == 0) {
			c11 = c11 * 1.0;
		} else if(cu11 == 1){
			c11 = c11 / 1000;
		} else if(cu11 == 2){
			c11 = c11 / 1000000;
		} else if(cu11 == 3){
			c11 = c11 / 1000000000;
		} else if(cu11 == 4){
			c11 = c11 / 1000000000 / 1000; 
		}

		if (cu12 == 0) {
			c12 = c12 * 1.0;
		} else if(cu12 == 1){
			c12 = c12 / 1000;
		} else if(cu12 == 2){
			c12 = c12 / 1000000;
		} else if(cu12 == 3){
			c12 = c12 / 1000000000;
		} else if(cu12 == 4){
			c12 = c12 / 1000000000 / 1000; 
		}
		

		// Read after all inputs are converted; it only affects the final scaling.
		cpunit = pc_capacitanceunit.getSelectedItemPosition();
		
		// Sum in farads. For example, 47 µF plus 100 nF gives 0.000047 + 0.0000001 = 0.0000471 F.
		capacitance = c1 + c2 + c3 + c4 + c5 + c6 + c7 + c8 + c9 + c10 + c11 + c12 ; 
		// Output scaling multiplies where the input conversion divides. The 0.0000471 F example
		// with position 2 becomes about 47.1 µF, and binary doubles may add stray trailing digits.
		if (cpunit == 0) {
			capacitance = capacitance * 1.0;
		} else if(cpunit == 1){
			capacitance = capacitance * 1000;
		} else if(cpunit == 2){
			capacitance = capacitance * 1000000;
		} else if(cpunit == 3){
			capacitance = capacitance * 1000000000;
		} else if(cpunit == 4){
			// Java evaluates left to right, so capacitance (a double) is multiplied by
			// 1,000,000,000 first and the result stays a double. Writing 1000000000 * 1000 on its
			// own would overflow int arithmetic.
			capacitance = capacitance * 1000000000 * 1000; 
		}

		// String.valueOf on a double switches to scientific notation below 10^-3 and from 10^7 up,
		// so 47 µF shown in farads appears as "4.7E-5".
		pc_capacitance.setText(String.valueOf(capacitance));
		
		
		

	}

}
