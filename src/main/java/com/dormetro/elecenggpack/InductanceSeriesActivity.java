/*
 * Computes the total inductance of up to twelve inductors in series, live as the user types. Each
 * of the twelve input fields has a unit spinner offering Henry or mHenry. Every text change or
 * spinner selection calls SInductanceCalculate, which reads all twelve fields and spinners afresh,
 * converts each value to Henry, sums them, scales the sum to the unit chosen for the result and
 * writes it to the result field. The clear button and the clear menu item run the same reset,
 * which empties every input and sets every spinner back to its first entry.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Holds twelve input rows as parallel widget fields, where the N-th text field s_lN pairs with the
 * N-th spinner su_lN, plus one result row made of sl_inductance and sl_inductanceunit.
 */
public class InductanceSeriesActivity extends Activity {

	/**
	 * The twelve s_l fields take the user's numbers; sl_inductance receives the computed sum as
	 * text.
	 */
	private EditText s_l1,s_l2,s_l3,s_l4, s_l5,s_l6,s_l7,s_l8,s_l9,s_l10,s_l11,s_l12,sl_inductance;

	private Spinner su_l1,su_l2,su_l3,su_l4,su_l5,su_l6,su_l7,su_l8,su_l9,su_l10,su_l11,su_l12, sl_inductanceunit;

	private Button sl_clear;
	
	/**
	 * Spinner positions, refreshed from the spinners on every calculation: 0 is taken as Henry and
	 * any other position as mHenry; lunit is the position for the result row.
	 */
	int lu1=0,lu2=0,lu3=0,lu4=0,lu5=0,lu6=0,lu7=0,lu8=0,lu9=0,lu10=0, lu11=0,lu12=0,lunit=0;
	/**
	 * Order matters here, because the calculation treats position 0 as Henry and every other
	 * position as mHenry, so reordering or inserting entries changes the arithmetic.
	 */
	public String [] splind={"Henry","mHenry"};
	
	/**
	 * Each holds the typed number first and is then overwritten in place with that value converted
	 * to Henry.
	 */
	double l1,l2,l3,l4,l5,l6,l7,l8,l9,l10,l11,l12;
	double v1,v2,v3,v4,v5,v6,v7,v8,v9,v10, v11,v12;
	/**
	 * Sum in Henry, rescaled in place to the result unit just before it is displayed.
	 */
	double inductance;
		
	/**
	 * Loaded from resources in onCreate: the prompt for the result spinner, the prompt for the
	 * input spinners, and the window title.
	 */
	public String ginductance,ginductance1,ghead;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must run before any findViewById call below, since the views are looked
		// up in this layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inductanceseries);
		ginductance=getResources().getString(R.string.inductance_name);
		ginductance1=getResources().getString(R.string.inductance1_name);
		ghead=getResources().getString(R.string.iseries_head);
		setTitle(ghead);
  
		s_l1=(EditText) findViewById(R.id.sl1);
		s_l2=(EditText) findViewById(R.id.sl2);
		s_l3=(EditText) findViewById(R.id.sl3);
		s_l4=(EditText) findViewById(R.id.sl4);
		s_l5=(EditText) findViewById(R.id.sl5);
		s_l6=(EditText) findViewById(R.id.sl6);
		s_l7=(EditText) findViewById(R.id.sl7);
		s_l8=(EditText) findViewById(R.id.sl8);
		s_l9=(EditText) findViewById(R.id.sl9);
		s_l10=(EditText) findViewById(R.id.sl10);
		s_l11=(EditText) findViewById(R.id.sl11);
		s_l12=(EditText) findViewById(R.id.sl12);
		sl_inductance=(EditText) findViewById(R.id.slinductance);

		su_l1=(Spinner) findViewById(R.id.sl1unit);
		su_l2=(Spinner) findViewById(R.id.sl2unit);
		su_l3=(Spinner) findViewById(R.id.sl3unit);
		su_l4=(Spinner) findViewById(R.id.sl4unit);
		su_l5=(Spinner) findViewById(R.id.sl5unit);
		su_l6=(Spinner) findViewById(R.id.sl6unit);
		su_l7=(Spinner) findViewById(R.id.sl7unit);
		su_l8=(Spinner) findViewById(R.id.sl8unit);
		su_l9=(Spinner) findViewById(R.id.sl9unit);
		su_l10=(Spinner) findViewById(R.id.sl10unit);
		su_l11=(Spinner) findViewById(R.id.sl11unit);
		su_l12=(Spinner) findViewById(R.id.sl12unit);
		sl_inductanceunit=(Spinner) findViewById(R.id.slinductanceunit);
	
		sl_clear=(Button) findViewById(R.id.slclear);
		
		// One adapter is shared by all thirteen spinners, so every row offers the same two entries
		// in the same order.
		ArrayAdapter<String> ladapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, splind);
		ladapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		su_l1.setAdapter(ladapter);su_l1.setPrompt(ginductance1);
		su_l2.setAdapter(ladapter);su_l2.setPrompt(ginductance1);
		su_l3.setAdapter(ladapter);su_l3.setPrompt(ginductance1);
		su_l4.setAdapter(ladapter);su_l4.setPrompt(ginductance1);
		su_l5.setAdapter(ladapter);su_l5.setPrompt(ginductance1);
		su_l6.setAdapter(ladapter);su_l6.setPrompt(ginductance1);
		su_l7.setAdapter(ladapter);su_l7.setPrompt(ginductance1);
		su_l8.setAdapter(ladapter);su_l8.setPrompt(ginductance1);
		su_l9.setAdapter(ladapter);su_l9.setPrompt(ginductance1);
		su_l10.setAdapter(ladapter);su_l10.setPrompt(ginductance1);
		su_l11.setAdapter(ladapter);su_l11.setPrompt(ginductance1);
		su_l12.setAdapter(ladapter);su_l12.setPrompt(ginductance1);
		sl_inductanceunit.setAdapter(ladapter);sl_inductanceunit.setPrompt(ginductance);
		
        // Each input field gets its own watcher; all twelve behave alike and refer only to their
        // own field.
        s_l1.addTextChangedListener(new TextWatcher() {
            @Override 
            public void onTextChanged(CharSequence s, int start,int before, int count) {
            	// Double.parseDouble rejects a lone ".", so that text is replaced with "0.". That
            	// setText fires this watcher again, and on that second pass the text is "0.",
            	// which parses as 0.0, so the calculation runs then. Any other change, including
            	// deleting back to empty, recalculates directly.
            	if(s_l1.length() > 0&&s_l1.getText().toString().contentEquals("."))
    			{
            	   s_l1.setText("0.");
            	   // Moves the cursor to the end of the replaced text so the next digit the user
            	   // types lands after "0.".
            	   s_l1.setSelection(s_l1.getText().length());
    			}
            	else
            		SInductanceCalculate();
            }

            // Unused callbacks; all the work happens in onTextChanged.
            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}                    
        });
        
        // Same handling as the first field, applied to the second field.
        s_l2.addTextChangedListener(new TextWatcher() {
            @Override 
            public void onTextChanged(CharSequence s, int start,int before, int count) {
            	if(s_l2.length() > 0&&s_l2.getText().toString().contentEquals("."))
    			{
            	   s_l2.setText("0.");
            	   s_l2.setSelection(s_l2.getText().length());
    			}
            	else
            		SInductanceCalculate();
            }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}                    
        });

	    s_l3.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l3.length() > 0&&s_l3.getText().toString().contentEquals("."))
    			{
            	   s_l3.setText("0.");
            	   s_l3.setSelection(s_l3.getText().length());
    			}
            	else
            		SInductanceCalculate();
	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}        });
	    
	    s_l4.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l4.length() > 0&&s_l4.getText().toString().contentEquals("."))
    			{
            	   s_l4.setText("0.");
            	   s_l4.setSelection(s_l4.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    s_l5.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l5.length() > 0&&s_l5.getText().toString().contentEquals("."))
    			{
            	   s_l5.setText("0.");
            	   s_l5.setSelection(s_l5.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    s_l6.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l6.length() > 0&&s_l6.getText().toString().contentEquals("."))
    			{
            	   s_l6.setText("0.");
            	   s_l6.setSelection(s_l6.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    s_l7.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l7.length() > 0&&s_l7.getText().toString().contentEquals("."))
    			{
            	   s_l7.setText("0.");
            	   s_l7.setSelection(s_l7.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    s_l8.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l8.length() > 0&&s_l8.getText().toString().contentEquals("."))
    			{
            	   s_l8.setText("0.");
            	   s_l8.setSelection(s_l8.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    s_l9.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l9.length() > 0&&s_l9.getText().toString().contentEquals("."))
    			{
            	   s_l9.setText("0.");
            	   s_l9.setSelection(s_l9.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    s_l10.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l10.length() > 0&&s_l10.getText().toString().contentEquals("."))
    			{
            	   s_l10.setText("0.");
            	   s_l10.setSelection(s_l10.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });

	    s_l11.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l11.length() > 0&&s_l11.getText().toString().contentEquals("."))
    			{
            	   s_l11.setText("0.");
            	   s_l11.setSelection(s_l11.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    // Last input row; the watcher matches the others, so a change to any of the twelve fields
	    // recalculates the whole sum.
	    s_l12.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(CharSequence s, int start,int before, int count) {
	        	if(s_l12.length() > 0&&s_l12.getText().toString().contentEquals("."))
    			{
            	   s_l12.setText("0.");
            	   s_l12.setSelection(s_l12.getText().length());
    			}
            	else
            		SInductanceCalculate();
 	        }

            @Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}              });
	    
	    // A unit change on any input row recalculates, since the same typed number counts a
	    // thousand times smaller in mHenry than in Henry.
	    su_l1.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l2.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l3.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l4.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l5.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l6.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l7.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});
	    
	    su_l8.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l9.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l10.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l11.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    su_l12.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    // Changing the result unit only rescales the output, but the calculation still rereads
	    // every input.
	    sl_inductanceunit.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override 
			public void onItemSelected(AdapterView<?> parent, View arg1, int arg2,long arg3) {SInductanceCalculate();}
			@Override 
            public void onNothingSelected(AdapterView<?> parent) {}});

	    // Each setText("") below fires that field's watcher, so SInductanceCalculate runs after
	    // every field is emptied and rereads the fields still filled. Once the last field is
	    // empty, the all-empty check blanks the result.
	    sl_clear.setOnClickListener(new OnClickListener() {
								
			@Override
			public void onClick(View v) {
				// These reset values are overwritten by the calculations that the setText calls
				// below trigger, because each calculation reads the widgets again.
				lu1=0;lu2=0;lu3=0;lu4=0;lu5=0;lu6=0;lu7=0;lu8=0;lu9=0;lu10=0;lu11=0;lu12=0;lunit=0;
				l1=0;l2=0;l3=0;l4=0;l5=0;l6=0;l7=0;l8=0;l9=0;l10=0;l11=0;l12=0;inductance=0;
				v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;
				s_l1.setText("");s_l2.setText("");s_l3.setText("");s_l4.setText("");s_l5.setText("");s_l6.setText("");s_l7.setText("");s_l8.setText("");s_l9.setText("");s_l10.setText("");s_l11.setText("");s_l12.setText("");
				// Position 0 is Henry in splind, so every row returns to Henry.
				su_l1.setSelection(0);su_l2.setSelection(0);su_l3.setSelection(0);su_l4.setSelection(0);su_l5.setSelection(0);su_l6.setSelection(0);su_l7.setSelection(0);su_l8.setSelection(0);su_l9.setSelection(0);su_l10.setSelection(0);su_l11.setSelection(0);su_l12.setSelection(0);
				sl_inductanceunit.setSelection(0);
				// Focus returns to the first input so entry can start over from the top.
				s_l1.requestFocus();
				// Blanks the result directly as well, after the watcher-driven calculations have
				// run.
				sl_inductance.setText("");
			}
	    });
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.clearmenu, menu);
	// Returning true lets the inflated menu be shown.
	return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)   {

	switch (item.getItemId()) {
	   case R.id.clrmenu:
	     lu1=0;lu2=0;lu3=0;lu4=0;lu5=0;lu6=0;lu7=0;lu8=0;lu9=0;lu10=0;lu11=0;lu12=0;lunit=0;
	     l1=0;l2=0;l3=0;l4=0;l5=0;l6=0;l7=0;l8=0;l9=0;l10=0;l11=0;l12=0;inductance=0;
	     v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;
	     s_l1.setText("");s_l2.setText("");s_l3.setText("");s_l4.setText("");s_l5.setText("");s_l6.setText("");s_l7.setText("");s_l8.setText("");s_l9.setText("");s_l10.setText("");s_l11.setText("");s_l12.setText("");
	     su_l1.setSelection(0);su_l2.setSelection(0);su_l3.setSelection(0);su_l4.setSelection(0);su_l5.setSelection(0);su_l6.setSelection(0);su_l7.setSelection(0);su_l8.setSelection(0);su_l9.setSelection(0);su_l10.setSelection(0);su_l11.setSelection(0);su_l12.setSelection(0);
	     sl_inductanceunit.setSelection(0);
	     s_l1.requestFocus();
	     sl_inductance.setText("");
	   break;
	 }
	// Every selection, the clear item included, is also passed on to the superclass.
	return super.onOptionsItemSelected(item);
	}
		
	/**
	 * Rebuilds the result from the current state of all the widgets rather than from the one that
	 * changed, so it can be called from any listener and in any order. For example, 2 in Henry
	 * plus 500 in mHenry, with the other fields empty, gives 2 + 0.5 = 2.5 Henry. With the result
	 * unit set to mHenry, the field shows 2500.0.
	 */
	private void SInductanceCalculate(){
	// With every field empty there is nothing to add, and the result stays blank.
	if(s_l1.length() + s_l2.length() + s_l3.length() + s_l4.length() + s_l5.length() + s_l6.length()
			+ s_l7.length() + s_l8.length() + s_l9.length() + s_l10.length() + s_l11.length() + s_l12.length() == 0) {
		sl_inductance.setText("");
		return;
	}
	// An empty field counts as 0.0, while non-empty text is passed to Double.parseDouble as it
	// stands.
	if((s_l1.getText().toString()).contentEquals("")) l1=0.0;
	else l1=Double.parseDouble(s_l1.getText().toString());

	if((s_l2.getText().toString()).contentEquals("")) l2=0.0;
	else l2=Double.parseDouble(s_l2.getText().toString());

	if((s_l3.getText().toString()).contentEquals("")) l3=0.0;
	else l3=Double.parseDouble(s_l3.getText().toString());

	if((s_l4.getText().toString()).contentEquals("")) l4=0.0;
	else l4=Double.parseDouble(s_l4.getText().toString());
	
	if((s_l5.getText().toString()).contentEquals("")) l5=0.0;
	else l5=Double.parseDouble(s_l5.getText().toString());

	if((s_l6.getText().toString()).contentEquals("")) l6=0.0;
	else l6=Double.parseDouble(s_l6.getText().toString());

	if((s_l7.getText().toString()).contentEquals("")) l7=0.0;
	else l7=Double.parseDouble(s_l7.getText().toString());

	if((s_l8.getText().toString()).contentEquals("")) l8=0.0;
	else l8=Double.parseDouble(s_l8.getText().toString());

	if((s_l9.getText().toString()).contentEquals("")) l9=0.0;
	else l9=Double.parseDouble(s_l9.getText().toString());

	if((s_l10.getText().toString()).contentEquals("")) l10=0.0;
	else l10=Double.parseDouble(s_l10.getText().toString());

	if((s_l11.getText().toString()).contentEquals("")) l11=0.0;
	else l11=Double.parseDouble(s_l11.getText().toString());

	if((s_l12.getText().toString()).contentEquals("")) l12=0.0;
	else l12=Double.parseDouble(s_l12.getText().toString());
	
	// Positions are read after the values so that each value can be scaled by the unit of its own
	// row.
	lu1= su_l1.getSelectedItemPosition();
	lu2= su_l2.getSelectedItemPosition();
	lu3= su_l3.getSelectedItemPosition();
	lu4= su_l4.getSelectedItemPosition();
	lu5= su_l5.getSelectedItemPosition();
	lu6= su_l6.getSelectedItemPosition();
	lu7= su_l7.getSelectedItemPosition();
	lu8= su_l8.getSelectedItemPosition();
	lu9= su_l9.getSelectedItemPosition();
	lu10=su_l10.getSelectedItemPosition();
	lu11=su_l11.getSelectedItemPosition();
	lu12=su_l12.getSelectedItemPosition();
	
	// Inputs given in mHenry are converted to Henry
	if(lu1==0) l1*=1.0;
	else l1/=1000.0;
	// Position 0 leaves the value unchanged; any other position divides it by 1000, so 250 in
	// mHenry becomes 0.25 Henry.
	if(lu2==0) l2*=1.0;
	else l2/=1000.0;
	if(lu3==0) l3*=1.0;
	else l3/=1000.0;
	if(lu4==0) l4*=1.0;
	else l4/=1000.0;
	if(lu5==0) l5*=1.0;
	else l5/=1000.0;
	if(lu6==0) l6*=1.0;
	else l6/=1000.0;
	if(lu7==0) l7*=1.0;
	else l7/=1000.0;
	if(lu8==0) l8*=1.0;
	else l8/=1000.0;
	if(lu9==0) l9*=1.0;
	else l9/=1000.0;
	if(lu10==0) l10*=1.0;
	else l10/=1000.0;
	if(lu11==0) l11*=1.0;
	else l11/=1000.0;
	if(lu12==0) l12*=1.0;
	else l12/=1000.0;

	// Read once here for the output scaling below.
	lunit= sl_inductanceunit.getSelectedItemPosition();
	
	// Every term is in Henry at this point, so plain addition gives the series total, with empty
	// rows adding 0.0.
	inductance=l1+l2+l3+l4+l5+l6+l7+l8+l9+l10+l11+l12;
	
	// Henry shows the sum unchanged, while mHenry multiplies it by 1000, so 0.0125 Henry becomes
	// 12.5.
	if(lunit==0) inductance*=1.0;
	else inductance*=1000.0;
	 
	// String.valueOf gives Java's default text for a double, so very small or very large sums show
	// in exponent form; for example, 0.0001 prints as 1.0E-4.
	sl_inductance.setText(String.valueOf(inductance));
	}
}
