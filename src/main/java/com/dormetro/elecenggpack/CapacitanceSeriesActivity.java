/*
 * Computes the equivalent capacitance of up to twelve capacitors in series. Each capacitor has a
 * value field and a unit spinner. Any edit to a field, or any new spinner choice, calls
 * SCapacitanceCalculate, which rereads every input and overwrites the shared c, v and cu fields on
 * each pass. The result goes into a separate result field in the unit chosen on the result
 * spinner. The clear button and the clear menu item both reset the same fields and widgets.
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

/**
 * Activity that keeps all inputs, unit positions and intermediate values in instance fields, so
 * every recalculation starts again from the widgets rather than from earlier results.
 */
public class CapacitanceSeriesActivity extends Activity {
	
	/**
	 * Text read from string resources in onCreate: prompts for the input and result spinners, and
	 * the screen title.
	 */
	public String gcapacitance, gcapacitance1, ghead;
	/**
	 * The twelve value entry fields plus the result field, sc_capacitance, which the code writes
	 * to but never reads.
	 */
	private EditText s_c1, s_c2, s_c3, s_c4, s_c5, s_c6, s_c7, s_c8, s_c9, s_c10, s_c11, s_c12, sc_capacitance;
	/**
	 * One unit spinner per value field plus the result unit spinner; all thirteen share the same
	 * spcap adapter.
	 */
	private Spinner su_c1, su_c2, su_c3, su_c4, su_c5, su_c6, su_c7, su_c8, su_c9, su_c10, su_c11, su_c12, sc_capacitanceunit;
	/**
	 * Selected spinner positions, refreshed from the spinners on every calculation; cpunit is the
	 * result unit. A position is an index into spcap.
	 */
	int cu1=0, cu2=0, cu3=0, cu4=0, cu5=0, cu6=0, cu7=0, cu8=0, cu9=0, cu10=0, cu11=0, cu12=0, cpunit=0;
	/**
	 * Unit labels whose order fixes the scale for each position: 0 farad, 1 milli, 2 micro, 3
	 * nano, 4 pico. Reordering this array changes the meaning of every unit branch in
	 * SCapacitanceCalculate.
	 */
	public String[] spcap = {"Farad","mFarad","\u00B5Farad","nFarad","pFarad"};
	/**
	 * c1..c12 hold each entry converted to farads; capacitance holds the series result, first in
	 * farads and then scaled to the output unit.
	 */
	double c1,c2,c3,c4,c5,c6,c7,c8,c9,c10,c11,c12,capacitance;
	/**
	 * Reciprocals 1/c of the converted entries, with 0 standing for a blank or zero entry so that
	 * it drops out of the sum.
	 */
	double v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12;
	private Button sc_clear;
	
	/**
	 * Builds the screen, binds the widgets, attaches one shared adapter to every spinner, and
	 * wires every input and the clear button to the recalculation or reset logic.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	            // The layout must be set before any findViewById call below, or those lookups
	            // return null.
	            setContentView(R.layout.capacitanceseries);
	            
	            gcapacitance = this.getResources().getString(R.string.capacitance_name);
	    		gcapacitance1 = this.getResources().getString(R.string.capacitance1_name);
	    		ghead = this.getResources().getString(R.string.cseries_head);
	    		setTitle(ghead);
	    		

	            // Fetched once and kept in fields, because SCapacitanceCalculate and both reset
	            // paths use these references directly.
	            s_c1 = (EditText)findViewById(R.id.sc1);
	            s_c2 = (EditText)findViewById(R.id.sc2);
	            s_c3 = (EditText)findViewById(R.id.sc3);
	            s_c4 = (EditText)findViewById(R.id.sc4);
	            s_c5 = (EditText)findViewById(R.id.sc5);
	            s_c6 = (EditText)findViewById(R.id.sc6);
	            s_c7 = (EditText)findViewById(R.id.sc7);
	            s_c8 = (EditText)findViewById(R.id.sc8);
	            s_c9 = (EditText)findViewById(R.id.sc9);
	            s_c10 = (EditText)findViewById(R.id.sc10);
	            s_c11 = (EditText)findViewById(R.id.sc11);
	            s_c12 = (EditText)findViewById(R.id.sc12);
	            sc_capacitance = (EditText)findViewById(R.id.sccapacitance); 
	            
	            su_c1 = (Spinner)findViewById(R.id.sc1unit);
	            su_c2 = (Spinner)findViewById(R.id.sc2unit);
	            su_c3 = (Spinner)findViewById(R.id.sc3unit);
	            su_c4 = (Spinner)findViewById(R.id.sc4unit);
	            su_c5 = (Spinner)findViewById(R.id.sc5unit);
	            su_c6 = (Spinner)findViewById(R.id.sc6unit);
	            su_c7 = (Spinner)findViewById(R.id.sc7unit);
	            su_c8 = (Spinner)findViewById(R.id.sc8unit);
	            su_c9 = (Spinner)findViewById(R.id.sc9unit);
	            su_c10 = (Spinner)findViewById(R.id.sc10unit);
	            su_c11 = (Spinner)findViewById(R.id.sc11unit);
	            su_c12 = (Spinner)findViewById(R.id.sc12unit);
	            sc_capacitanceunit = (Spinner)findViewById(R.id.sccapacitanceunit);
	            
	            sc_clear = (Button)findViewById(R.id.scclear);
	            
	            
	            // One adapter serves all thirteen spinners, so they always offer the same five
	            // units in spcap order.
	            ArrayAdapter<String> cpadapter = new ArrayAdapter<String>(this,
	            		android.R.layout.simple_spinner_item,
	            		spcap);
	            cpadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	            su_c1.setAdapter(cpadapter);
	            // Input spinners use the capacitance1_name prompt; the result spinner below uses
	            // capacitance_name.
	            su_c1.setPrompt(gcapacitance1);
	            su_c2.setAdapter(cpadapter);
	            su_c2.setPrompt(gcapacitance1);
	            su_c3.setAdapter(cpadapter);
	            su_c3.setPrompt(gcapacitance1);
	            su_c4.setAdapter(cpadapter);
	            su_c4.setPrompt(gcapacitance1);
	            su_c5.setAdapter(cpadapter);
	            su_c5.setPrompt(gcapacitance1);
	            su_c6.setAdapter(cpadapter);
	            su_c6.setPrompt(gcapacitance1);
	            su_c7.setAdapter(cpadapter);
	            su_c7.setPrompt(gcapacitance1);
	            su_c8.setAdapter(cpadapter);
	            su_c8.setPrompt(gcapacitance1);
	            su_c9.setAdapter(cpadapter);
	            su_c9.setPrompt(gcapacitance1);
	            su_c10.setAdapter(cpadapter);
	            su_c10.setPrompt(gcapacitance1);
	            su_c11.setAdapter(cpadapter);
	            su_c11.setPrompt(gcapacitance1);
	            su_c12.setAdapter(cpadapter);
	            su_c12.setPrompt(gcapacitance1);
	            
	            sc_capacitanceunit.setAdapter(cpadapter);
	            sc_capacitanceunit.setPrompt(gcapacitance);

	            
	            // Recalculates on every keystroke, so the result tracks the inputs with no
	            // explicit compute button.
	            s_c1.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				// A field holding only "." is rewritten to "0." because
	    				// Double.parseDouble(".") throws NumberFormatException. The setText call
	    				// fires this watcher again with "0.", which parses as 0.0 and takes the
	    				// else branch.
	    				if(s_c1.length()>0 && s_c1.getText().toString().contentEquals(".")){
	    					s_c1.setText("0.");
	    					// setText leaves the cursor at the start, so it is moved after "0." to
	    					// let typing continue after the decimal point.
	    					s_c1.setSelection(s_c1.getText().length());
	    		        }else{
	    		        	// Every other text change, including deletion down to an empty field,
	    		        	// triggers a full recalculation over all twelve inputs.
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});

	            // The watchers on fields two to twelve follow the same ".": "0." rule as the first
	            // field, each checking its own field.
	            s_c2.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c2.length()>0 && s_c2.getText().toString().contentEquals(".")){
	    					s_c2.setText("0.");
	    					s_c2.setSelection(s_c2.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c3.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c3.length()>0 && s_c3.getText().toString().contentEquals(".")){
	    					s_c3.setText("0.");
	    					s_c3.setSelection(s_c3.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c4.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c4.length()>0 && s_c4.getText().toString().contentEquals(".")){
	    					s_c4.setText("0.");
	    					s_c4.setSelection(s_c4.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c5.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c5.length()>0 && s_c5.getText().toString().contentEquals(".")){
	    					s_c5.setText("0.");
	    					s_c5.setSelection(s_c5.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c6.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c6.length()>0 && s_c6.getText().toString().contentEquals(".")){
	    					s_c6.setText("0.");
	    					s_c6.setSelection(s_c6.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c7.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c7.length()>0 && s_c7.getText().toString().contentEquals(".")){
	    					s_c7.setText("0.");
	    					s_c7.setSelection(s_c7.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c8.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c8.length()>0 && s_c8.getText().toString().contentEquals(".")){
	    					s_c8.setText("0.");
	    					s_c8.setSelection(s_c8.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c9.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c9.length()>0 && s_c9.getText().toString().contentEquals(".")){
	    					s_c9.setText("0.");
	    					s_c9.setSelection(s_c9.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c10.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c10.length()>0 && s_c10.getText().toString().contentEquals(".")){
	    					s_c10.setText("0.");
	    					s_c10.setSelection(s_c10.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c11.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c11.length()>0 && s_c11.getText().toString().contentEquals(".")){
	    					s_c11.setText("0.");
	    					s_c11.setSelection(s_c11.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});
	            s_c12.addTextChangedListener(new TextWatcher() {

	    			@Override
	    			public void afterTextChanged(Editable s) {

	    			}

	    			@Override
	    			public void beforeTextChanged(CharSequence s, int start,
	    					int count, int after) {

	    			}

	    			@Override
	    			public void onTextChanged(CharSequence s, int start,
	    					int before, int count) {
	    				if(s_c12.length()>0 && s_c12.getText().toString().contentEquals(".")){
	    					s_c12.setText("0.");
	    					s_c12.setSelection(s_c12.getText().length());
	    		        }else{
	    		        	SCapacitanceCalculate();
	    		        }
	    			}
	    		});

	           
	            	            
	            // A change of unit alters the farad value of that entry, so the whole result is
	            // recomputed even though no text changed.
	            su_c1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    // No recalculation here; the previous result stays until a field or a
	            	    // spinner changes again.
	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
            
	            su_c4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            su_c12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            // A change of output unit only rescales the result, but the code still reruns the
	            // full calculation from the inputs.
	            sc_capacitanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            	 public void onItemSelected(AdapterView<?> parent, View view, 
	            	            int pos, long id) {
	            	        SCapacitanceCalculate();   
	            	        
	            	    }

	            	    public void onNothingSelected(AdapterView<?> parent) {
	            	      // Do nothing.
	            	    }
	            	});
	            
	            // Resets the calculator to its empty state; the clrmenu branch in
	            // onOptionsItemSelected performs the same steps.
	            sc_clear.setOnClickListener(new View.OnClickListener() {
	                 public void onClick(View arg0) {
	                	 // Zeroing these fields is overwritten by the next calculation anyway,
	                	 // since SCapacitanceCalculate reassigns all of them from the widgets.
	                	 cu1 = 0;cu2 = 0;cu3 = 0;cu4 = 0;cu5 = 0;cu6 = 0;cu7 = 0;cu8 = 0;cu9 = 0;cu10 = 0;cu11 = 0;cu12 = 0;cpunit=0;
	                	 c1=0;c2=0;c3=0;c4=0;c5=0;c6=0;c7=0;c8=0;c9=0;c10=0;c11=0;c12=0;capacitance=0;
	                	 v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;
	                	 // Each setText("") fires that field's watcher, which runs
	                	 // SCapacitanceCalculate and writes a new value into the result field.
	                	 s_c1.setText(""); 
	                	 s_c2.setText(""); 
	                	 s_c3.setText(""); 
	                	 s_c4.setText(""); 
	                	 s_c5.setText(""); 
	                	 s_c6.setText(""); 
	                	 s_c7.setText(""); 
	                	 s_c8.setText(""); 
	                	 s_c9.setText(""); 
	                	 s_c10.setText(""); 
	                	 s_c11.setText(""); 
	                	 s_c12.setText(""); 
	                	 // Position 0 returns every spinner to farads, matching the first entry of
	                	 // spcap.
	                	 su_c1.setSelection(0);
	                	 su_c2.setSelection(0);
	                	 su_c3.setSelection(0);
	                	 su_c4.setSelection(0);
	                	 su_c5.setSelection(0);
	                	 su_c6.setSelection(0);
	                	 su_c7.setSelection(0);
	                	 su_c8.setSelection(0);
	                	 su_c9.setSelection(0);
	                	 su_c10.setSelection(0);
	                	 su_c11.setSelection(0);
	                	 su_c12.setSelection(0);
	                	 sc_capacitanceunit.setSelection(0); 
	                	 // Focus goes back to the first value field, ready for new input.
	                	 s_c1.requestFocus(); 
	                	 // Done last because the setText calls above recalculate and write into
	                	 // the result field; clearing it afterwards leaves it empty.
	                	 sc_capacitance.setText("");
	                	 	 
	                 }
	             });
	    }
	 	    
	 /**
	  * Adds the clear menu from R.menu.clearmenu; returning true makes the menu shown.
	  */
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.clearmenu, menu);
	        return true;
	    }

	    /**
	     * Handles the clear menu item with the same reset as the clear button, then defers to the
	     * superclass for every item.
	     */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        int id = item.getItemId();
	        switch (id){	        
	        // Same order as the clear button: the result field is blanked last so the
	        // recalculations fired by the earlier setText calls do not leave a value in it.
	        case R.id.clrmenu:  
	        	cu1 = 0;cu2 = 0;cu3 = 0;cu4 = 0;cu5 = 0;cu6 = 0;cu7 = 0;cu8 = 0;cu9 = 0;cu10 = 0;cu11 = 0;cu12 = 0;cpunit=0;
	        	 c1=0;c2=0;c3=0;c4=0;c5=0;c6=0;c7=0;c8=0;c9=0;c10=0;c11=0;c12=0;capacitance=0;
	        	 v1=0;v2=0;v3=0;v4=0;v5=0;v6=0;v7=0;v8=0;v9=0;v10=0;v11=0;v12=0;
	       	 s_c1.setText(""); 
	       	 s_c2.setText(""); 
	       	 s_c3.setText(""); 
	       	 s_c4.setText(""); 
	       	 s_c5.setText(""); 
	       	 s_c6.setText(""); 
	       	 s_c7.setText(""); 
	       	 s_c8.setText(""); 
	       	 s_c9.setText(""); 
	       	 s_c10.setText(""); 
	       	 s_c11.setText(""); 
	       	 s_c12.setText(""); 
	       	 su_c1.setSelection(0);
	       	 su_c2.setSelection(0);
	       	 su_c3.setSelection(0);
	       	 su_c4.setSelection(0);
	       	 su_c5.setSelection(0);
	       	 su_c6.setSelection(0);
	       	 su_c7.setSelection(0);
	       	 su_c8.setSelection(0);
	       	 su_c9.setSelection(0);
	       	 su_c10.setSelection(0);
	       	 su_c11.setSelection(0);
	       	 su_c12.setSelection(0);
	       	 sc_capacitanceunit.setSelection(0); 
	       	 s_c1.requestFocus(); 
	       	 sc_capacitance.setText("");
	 	}
	        // Reached for clrmenu as well, since the case has no return of its own, so the
	        // superclass result is returned either way.
	        return super.onOptionsItemSelected(item);
	    }

	// Converts each entry to farads, sums the reciprocals and shows the series result in the chosen unit.
	private void SCapacitanceCalculate() {
		// Only an empty field becomes 0.0. Any other text goes straight to Double.parseDouble,
		// which throws NumberFormatException for text it cannot read, such as "-" alone, and
		// nothing here catches it.
		if(s_c1.getText().toString().contentEquals(""))
			c1=0.0;
		else
			c1=Double.parseDouble(s_c1.getText().toString());
		if(s_c2.getText().toString().contentEquals(""))
			c2=0.0;
		else
			c2=Double.parseDouble(s_c2.getText().toString());
		if(s_c3.getText().toString().contentEquals(""))
			c3=0.0;
		else
			c3=Double.parseDouble(s_c3.getText().toString());
		if(s_c4.getText().toString().contentEquals(""))
			c4=0.0;
		else
			c4=Double.parseDouble(s_c4.getText().toString());
		if(s_c5.getText().toString().contentEquals(""))
			c5=0.0;
		else
			c5=Double.parseDouble(s_c5.getText().toString());
		if(s_c6.getText().toString().contentEquals(""))
			c6=0.0;
		else
			c6=Double.parseDouble(s_c6.getText().toString());
		if(s_c7.getText().toString().contentEquals(""))
			c7=0.0;
		else
			c7=Double.parseDouble(s_c7.getText().toString());
		if(s_c8.getText().toString().contentEquals(""))
			c8=0.0;
		else
			c8=Double.parseDouble(s_c8.getText().toString());
		if(s_c9.getText().toString().contentEquals(""))
			c9=0.0;
		else
			c9=Double.parseDouble(s_c9.getText().toString());
		if(s_c10.getText().toString().contentEquals(""))
			c10=0.0;
		else
			c10=Double.parseDouble(s_c10.getText().toString());
		if(s_c11.getText().toString().contentEquals(""))
			c11=0.0;
		else
			c11=Double.parseDouble(s_c11.getText().toString());
		if(s_c12.getText().toString().contentEquals(""))
			c12=0.0;
		else
			c12=Double.parseDouble(s_c12.getText().toString());
		
		// Unit positions are read fresh each time, so the result always matches the spinners as
		// they stand now.
		cu1 = su_c1.getSelectedItemPosition();
		cu2 = su_c2.getSelectedItemPosition();
		cu3 = su_c3.getSelectedItemPosition();
		cu4 = su_c4.getSelectedItemPosition();
		cu5 = su_c5.getSelectedItemPosition();
		cu6 = su_c6.getSelectedItemPosition();
		cu7 = su_c7.getSelectedItemPosition();
		cu8 = su_c8.getSelectedItemPosition();
		cu9 = su_c9.getSelectedItemPosition();
		cu10 = su_c10.getSelectedItemPosition();
		cu11 = su_c11.getSelectedItemPosition();
		cu12 = su_c12.getSelectedItemPosition();
		
		// Scales the entry to farads by dividing by the unit's power of ten; for example, 10 at
		// position 2 (micro) becomes 10/1e6 = 1e-5 F. Positions outside 0 to 4 leave the value
		// unchanged.
		if(cu1==0)
			c1=(c1*1.0);
		else
			if(cu1==1)
				c1=(c1/1.0e03);
			else
				if(cu1==2)
					c1=(c1/1.0e06);
				else
					if(cu1==3)
						c1=(c1/1.0e009);
					else
						if(cu1==4)
							c1=(c1/1.0e009/1.0e03);
		
		if(cu2==0)
			c2=(c2*1.0);
		else
			if(cu2==1)
				c2=(c2/1.0e03);
			else
				if(cu2==2)
					c2=(c2/1.0e06);
				else
					if(cu2==3)
						c2=(c2/1.0e009);
					else
						if(cu2==4)
							c2=(c2/1.0e009/1.0e03);
		
		if(cu3==0)
			c3=(c3*1.0);
		else
			if(cu3==1)
				c3=(c3/1.0e03);
			else
				if(cu3==2)
					c3=(c3/1.0e06);
				else
					if(cu3==3)
						c3=(c3/1.0e009);
					else
						if(cu3==4)
							c3=(c3/1.0e009/1.0e03);
		
		if(cu4==0)
			c4=(c4*1.0);
		else
			if(cu4==1)
				c4=(c4/1.0e03);
			else
				if(cu4==2)
					c4=(c4/1.0e06);
				else
					if(cu4==3)
						c4=(c4/1.0e009);
					else
						if(cu4==4)
							c4=(c4/1.0e009/1.0e03);
		
		if(cu5==0)
			c5=(c5*1.0);
		else
			if(cu5==1)
				c5=(c5/1.0e03);
			else
				if(cu5==2)
					c5=(c5/1.0e06);
				else
					if(cu5==3)
						c5=(c5/1.0e009);
					else
						if(cu5==4)
							c5=(c5/1.0e009/1.0e03);
		
		if(cu6==0)
			c6=(c6*1.0);
		else
			if(cu6==1)
				c6=(c6/1.0e03);
			else
				if(cu6==2)
					c6=(c6/1.0e06);
				else
					if(cu6==3)
						c6=(c6/1.0e009);
					else
						if(cu6==4)
							c6=(c6/1.0e009/1.0e03);
		
		if(cu7==0)
			c7=(c7*1.0);
		else
			if(cu7==1)
				c7=(c7/1.0e03);
			else
				if(cu7==2)
					c7=(c7/1.0e06);
				else
					if(cu7==3)
						c7=(c7/1.0e009);
					else
						if(cu7==4)
							c7=(c7/1.0e009/1.0e03);
		
		if(cu8==0)
			c8=(c8*1.0);
		else
			if(cu8==1)
				c8=(c8/1.0e03);
			else
				if(cu8==2)
					c8=(c8/1.0e06);
				else
					if(cu8==3)
						c8=(c8/1.0e009);
					else
						if(cu8==4)
							c8=(c8/1.0e009/1.0e03);
		
		if(cu9==0)
			c9=(c9*1.0);
		else
			if(cu9==1)
				c9=(c9/1.0e03);
			else
				if(cu9==2)
					c9=(c9/1.0e06);
				else
					if(cu9==3)
						c9=(c9/1.0e009);
					else
						if(cu9==4)
							c9=(c9/1.0e009/1.0e03);
		
		if(cu10==0)
			c10=(c10*1.0);
		else
			if(cu10==1)
				c10=(c10/1.0e03);
			else
				if(cu10==2)
					c10=(c10/1.0e06);
				else
					if(cu10==3)
						c10=(c10/1.0e009);
					else
						if(cu10==4)
							c10=(c10/1.0e009/1.0e03);
		
		if(cu11==0)
			c11=(c11*1.0);
		else
			if(cu11==1)
				c11=(c11/1.0e03);
			else
				if(cu11==2)
					c11=(c11/1.0e06);
				else
					if(cu11==3)
						c11=(c11/1.0e009);
					else
						if(cu11==4)
							c11=(c11/1.0e009/1.0e03);
		
		if(cu12==0)
			c12=(c12*1.0);
		else
			if(cu12==1)
				c12=(c12/1.0e03);
			else
				if(cu12==2)
					c12=(c12/1.0e06);
				else
					if(cu12==3)
						c12=(c12/1.0e009);
					else
						if(cu12==4)
							c12=(c12/1.0e009/1.0e03);
		
		// Output unit position, used after the series sum to scale the farad result.
		cpunit = sc_capacitanceunit.getSelectedItemPosition();
		

		// A blank or zero entry gets a reciprocal of 0, so it is left out of the series rather
		// than dividing by zero. For example, only c1 and c2 filled means only v1 and v2 count.
		if(c1==0)
			v1 = 0;
		else
			v1=1.0/c1;
		if(c2==0)
			v2 = 0;
		else
			v2=1.0/c2;
		if(c3==0)
			v3 = 0;
		else
			v3=1.0/c3;
		if(c4==0)
			v4 = 0;
		else
			v4=1.0/c4;
		if(c5==0)
			v5 = 0;
		else
			v5=1.0/c5;
		if(c6==0)
			v6 = 0;
		else
			v6=1.0/c6;
		if(c7==0)
			v7 = 0;
		else
			v7=1.0/c7;
		if(c8==0)
			v8 = 0;
		else
			v8=1.0/c8;
		if(c9==0)
			v9 = 0;
		else
			v9=1.0/c9;
		if(c10==0)
			v10 = 0;
		else
			v10=1.0/c10;
		if(c11==0)
			v11 = 0;
		else
			v11=1.0/c11;
		if(c12==0)
			v12 = 0;
		else
			v12=1.0/c12;
		
		// Sum of reciprocals over all twelve slots. With 10 µF and 10 µF entered, each reciprocal
		// is 1e5, so the sum is 2e5.
		capacitance = (v1+v2+v3+v4+v5+v6+v7+v8+v9+v10+v11+v12);
		
		// If every entry is blank or zero there is no capacitor, and the result stays blank.
		if(capacitance==0)
		{
			sc_capacitance.setText("");
			return;
		}
		// Inverting gives the series value in farads; 1/2e5 = 5e-6 F in the example.
		capacitance = (1.0/capacitance);
		
		// Converts farads to the output unit by multiplying by the same powers of ten used for the
		// inputs; 5e-6 F at position 2 shows as about 5.
		if(cpunit==0)
			capacitance=(capacitance*1.0);
		else
			if(cpunit==1)
				capacitance=(capacitance*1.0e03);
			else
				if(cpunit==2)
					capacitance=(capacitance*1.0e06);
				else
					if(cpunit==3)
						capacitance=(capacitance*1.0e009);
					else
						if(cpunit==4)
							capacitance=(capacitance*1.0e009*1.0e03);
		
	
		// The double is written with String.valueOf, so no rounding is applied and values may
		// appear in exponent form or with small floating-point tails.
		sc_capacitance.setText(String.valueOf(capacitance));
		
	}
	
	
	
	
}
