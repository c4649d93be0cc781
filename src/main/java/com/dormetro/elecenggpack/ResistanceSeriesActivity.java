/*
 * Calculates the total resistance of up to twelve resistors in series and shows it in a chosen
 * unit. onCreate finds the widgets, gives every unit spinner the same Ohm/KOhm adapter, and
 * attaches listeners. Any edit to an input field, or any unit change, calls SResistanceCalculate.
 * That method rereads all twelve fields and spinners, converts each value to ohms, adds them,
 * scales the sum to the output unit and writes it to sr_resistance. The numeric fields are rebuilt
 * from the widgets on every pass, so the widgets hold the real state. The clear button and the
 * clear menu item reset that state with the same sequence.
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
 * Each resistor slot n uses parallel members: text field s_rn, unit spinner su_rn, value rn and
 * unit index run. The total uses sr_resistance, sr_resistanceunit, resistance and runit. Adding a
 * slot means adding one of each, plus its two listeners, its parse and unit steps, and its lines
 * in both reset blocks.
 */
public class ResistanceSeriesActivity extends Activity{

	//Declare all resistance values and input widgets
	double r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,resistance;
	double v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12;
	/**
	 * The twelve input fields are parsed as numbers on every recalculation. sr_resistance is where
	 * SResistanceCalculate writes the total and where the reset blocks blank it.
	 */
	private EditText s_r1,s_r2,s_r3,s_r4,s_r5,s_r6,s_r7,s_r8,s_r9,s_r10,s_r11,s_r12,sr_resistance;
	/**
	 * All thirteen spinners share one adapter over sprres, so position 0 always means Ohm and
	 * position 1 means KOhm.
	 */
	private Spinner su_r1,su_r2,su_r3,su_r4,su_r5,su_r6,su_r7,su_r8,su_r9,su_r10,su_r11,su_r12,sr_resistanceunit;
	/**
	 * Unit indices are copied from spinner positions in SResistanceCalculate. The starting value 0
	 * and the reset value 0 both match the first adapter entry, Ohm.
	 */
	int ru1 = 0;
	int ru2 = 0;
	int ru3 = 0;
	int ru4 = 0;
	int ru5 = 0;
	int ru6 = 0;
	int ru7 = 0;
	int ru8 = 0;
	int ru9 = 0;
	int ru10 = 0;
	int ru11 = 0;
	int ru12 = 0;
	int runit = 0;
	private Button sr_clear;
	public String gresistance,gresistance1,ghead; //spinner prompts and screen title

	//String array for spinner
    public String[] sprres = {"Ohm","KOhm"};

	/**
	 * Builds the screen in a fixed order. The layout comes first, because findViewById only finds
	 * views after setContentView. Then come strings and title, view lookups and adapters, and the
	 * listeners last, so no handler can run before every widget it reads has been assigned.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The superclass onCreate must run before any other Activity setup.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistanceseries);

        // The strings are read once. gresistance1 is the prompt for the twelve input spinners and
        // gresistance is the prompt for the output spinner.
        gresistance=getResources().getString(R.string.resistance_name);
        gresistance1=getResources().getString(R.string.resistance1_name);
        ghead=getResources().getString(R.string.rseries_head);
        // Replaces the activity title with the rseries_head string.
        setTitle(ghead);

		s_r1 = (EditText) this.findViewById(R.id.sr1);
		s_r2 = (EditText) this.findViewById(R.id.sr2);
		s_r3 = (EditText) this.findViewById(R.id.sr3);
		s_r4 = (EditText) this.findViewById(R.id.sr4);
		s_r5 = (EditText) this.findViewById(R.id.sr5);
		s_r6 = (EditText) this.findViewById(R.id.sr6);
		s_r7 = (EditText) this.findViewById(R.id.sr7);
		s_r8 = (EditText) this.findViewById(R.id.sr8);
		s_r9 = (EditText) this.findViewById(R.id.sr9);
		s_r10 = (EditText) this.findViewById(R.id.sr10);
		s_r11 = (EditText) this.findViewById(R.id.sr11);
		s_r12 = (EditText) this.findViewById(R.id.sr12);
		sr_resistance = (EditText) this.findViewById(R.id.sresistance);
		su_r1 = (Spinner) this.findViewById(R.id.sr1unit);
		su_r2 = (Spinner) this.findViewById(R.id.sr2unit);
		su_r3 = (Spinner) this.findViewById(R.id.sr3unit);
		su_r4 = (Spinner) this.findViewById(R.id.sr4unit);
		su_r5 = (Spinner) this.findViewById(R.id.sr5unit);
		su_r6 = (Spinner) this.findViewById(R.id.sr6unit);
		su_r7 = (Spinner) this.findViewById(R.id.sr7unit);
		su_r8 = (Spinner) this.findViewById(R.id.sr8unit);
		su_r9 = (Spinner) this.findViewById(R.id.sr9unit);
		su_r10 = (Spinner) this.findViewById(R.id.sr10unit);
		su_r11 = (Spinner) this.findViewById(R.id.sr11unit);
		su_r12 = (Spinner) this.findViewById(R.id.sr12unit);
		sr_resistanceunit = (Spinner) this.findViewById(R.id.srresistanceunit);
		// Clear button; its handler resets exactly the same state as the clrmenu menu item.
		sr_clear = (Button) this.findViewById(R.id.srclear);

		// Spinner selection adapter for resistor
		ArrayAdapter<String> radapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, sprres);
		// This one adapter backs every spinner, so reordering or extending sprres changes the
		// meaning of the positions that SResistanceCalculate compares with 0.
		radapter.setDropDownViewResource(android.R.layout.
				simple_spinner_dropdown_item);

		su_r1.setAdapter(radapter);
		su_r1.setPrompt(gresistance1);
		su_r2.setAdapter(radapter);
		su_r2.setPrompt(gresistance1);
		su_r3.setAdapter(radapter);
		su_r3.setPrompt(gresistance1);
		su_r4.setAdapter(radapter);
		su_r4.setPrompt(gresistance1);
		su_r5.setAdapter(radapter);
		su_r5.setPrompt(gresistance1);
		su_r6.setAdapter(radapter);
		su_r6.setPrompt(gresistance1);
		su_r7.setAdapter(radapter);
		su_r7.setPrompt(gresistance1);
		su_r8.setAdapter(radapter);
		su_r8.setPrompt(gresistance1);
		su_r9.setAdapter(radapter);
		su_r9.setPrompt(gresistance1);
		su_r10.setAdapter(radapter);
		su_r10.setPrompt(gresistance1);
		su_r11.setAdapter(radapter);
		su_r11.setPrompt(gresistance1);
		su_r12.setAdapter(radapter);
		su_r12.setPrompt(gresistance1);
		sr_resistanceunit.setAdapter(radapter);
		sr_resistanceunit.setPrompt(gresistance);

        // A lone "." becomes "0.", any other change recalculates
        s_r1.addTextChangedListener(new TextWatcher(){

            // Runs on every edit of the first field. If the whole text is a single ".", it is
            // rewritten to "0." instead of recalculated, because Double.parseDouble rejects "." on
            // its own but reads "0." as 0.0.
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r1.length() > 0 && s_r1.getText().toString().contentEquals(".")) {
                    // This setText re-enters the same watcher with "0.", which takes the else
                    // branch and recalculates, so the total still updates after the rewrite.
                    s_r1.setText("0.");
                    // Puts the cursor after the inserted text, so the next digit lands after the
                    // point; typing "5" then gives "0.5".
                    s_r1.setSelection(s_r1.getText().length());
                }
                else {
                    // Any other content, including an empty field after deleting, triggers a full
                    // recalculation over all twelve fields, not only this one.
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        // The other eleven watchers repeat the first one for their own field. Each rewrites only
        // its own lone "." but recalculates from every field.
        s_r2.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r2.length() > 0 && s_r2.getText().toString().contentEquals(".")) {
                    s_r2.setText("0.");
                    s_r2.setSelection(s_r2.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r3.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r3.length() > 0 && s_r3.getText().toString().contentEquals(".")) {
                    s_r3.setText("0.");
                    s_r3.setSelection(s_r3.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r4.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r4.length() > 0 && s_r4.getText().toString().contentEquals(".")) {
                    s_r4.setText("0.");
                    s_r4.setSelection(s_r4.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r5.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r5.length() > 0 && s_r5.getText().toString().contentEquals(".")) {
                    s_r5.setText("0.");
                    s_r5.setSelection(s_r5.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r6.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r6.length() > 0 && s_r6.getText().toString().contentEquals(".")) {
                    s_r6.setText("0.");
                    s_r6.setSelection(s_r6.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r7.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r7.length() > 0 && s_r7.getText().toString().contentEquals(".")) {
                    s_r7.setText("0.");
                    s_r7.setSelection(s_r7.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r8.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r8.length() > 0 && s_r8.getText().toString().contentEquals(".")) {
                    s_r8.setText("0.");
                    s_r8.setSelection(s_r8.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r9.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r9.length() > 0 && s_r9.getText().toString().contentEquals(".")) {
                    s_r9.setText("0.");
                    s_r9.setSelection(s_r9.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r10.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r10.length() > 0 && s_r10.getText().toString().contentEquals(".")) {
                    s_r10.setText("0.");
                    s_r10.setSelection(s_r10.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r11.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r11.length() > 0 && s_r11.getText().toString().contentEquals(".")) {
                    s_r11.setText("0.");
                    s_r11.setSelection(s_r11.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });
        s_r12.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                if (s_r12.length() > 0 && s_r12.getText().toString().contentEquals(".")) {
                    s_r12.setText("0.");
                    s_r12.setSelection(s_r12.getText().length());
                }
                else {
                    SResistanceCalculate();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
            @Override
            public void afterTextChanged(Editable arg0) {

            }

        });

		// A unit change on any input spinner also recalculates, so switching a value between Ohm
		// and KOhm updates the total without retyping it.
		su_r1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Reads no argument; the new position is picked up by SResistanceCalculate through
				// getSelectedItemPosition.
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		su_r2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		su_r3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		su_r12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SResistanceCalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Changing the output unit only rescales the shown total. The sum itself is still rebuilt
		// from all the inputs on each call.
		sr_resistanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
                SResistanceCalculate();
            }

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
        });

		// The clear handler resets state, text, unit spinners, focus and result, in that order.
		sr_clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The numeric state is zeroed here, but SResistanceCalculate overwrites all of it
				// from the widgets on its next run anyway.
				ru1 = 0;
				ru2 = 0;
				ru3 = 0;
				ru4 = 0;
				ru5 = 0;
				ru6 = 0;
				ru7 = 0;
				ru8 = 0;
				ru9 = 0;
				ru10 = 0;
				ru11 = 0;
				ru12 = 0;
				runit = 0;
				
				r1 = 0;
				r2 = 0;
				r3 = 0;
				r4 = 0;
				r5 = 0;
				r6 = 0;
				r7 = 0;
				r8 = 0;
				r9 = 0;
				r10 = 0;
				r11 = 0;
				r12 = 0;
				resistance = 0;
				v1 = 0;
				v2 = 0;
				v3 = 0;
				v4 = 0;
				v5 = 0;
				v6 = 0;
				v7 = 0;
				v8 = 0;
				v9 = 0;
				v10 = 0;
				v11 = 0;
				v12 = 0;
				
				// Each setText("") fires that field's watcher, which recalculates from the fields
				// not yet cleared.
				s_r1.setText("");
				s_r2.setText("");
				s_r3.setText("");
				s_r4.setText("");
				s_r5.setText("");
				s_r6.setText("");
				s_r7.setText("");
				s_r8.setText("");
				s_r9.setText("");
				s_r10.setText("");
				s_r11.setText("");
				s_r12.setText("");

				// Position 0 puts every unit spinner, including the output one, back on Ohm.
				su_r1.setSelection(0);
				su_r2.setSelection(0);
				su_r3.setSelection(0);
				su_r4.setSelection(0);
				su_r5.setSelection(0);
				su_r6.setSelection(0);
				su_r7.setSelection(0);
				su_r8.setSelection(0);
				su_r9.setSelection(0);
				su_r10.setSelection(0);
				su_r11.setSelection(0);
				su_r12.setSelection(0);
				sr_resistanceunit.setSelection(0);			
				// Focus returns to the first input field so a new entry can start at once.
				s_r1.requestFocus();
				// The result is blanked after the input fields are cleared.
				sr_resistance.setText("");
			}
		});
}

	//Menu bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Inflates clearmenu into the options menu; returning true lets the menu be shown.
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.clearmenu, menu);
    	return true;
	}
    //Perform Action when item is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	// Only clrmenu is handled here; any other item goes straight to the superclass.
    	switch(item.getItemId()){
    	// The same reset sequence as the clear button: the result field is blanked last.
    	case R.id.clrmenu:
    		ru1 = 0;
			ru2 = 0;
			ru3 = 0;
			ru4 = 0;
			ru5 = 0;
			ru6 = 0;
			ru7 = 0;
			ru8 = 0;
			ru9 = 0;
			ru10 = 0;
			ru11 = 0;
			ru12 = 0;
			runit = 0;
			
			r1 = 0;
			r2 = 0;
			r3 = 0;
			r4 = 0;
			r5 = 0;
			r6 = 0;
			r7 = 0;
			r8 = 0;
			r9 = 0;
			r10 = 0;
			r11 = 0;
			r12 = 0;
			resistance = 0;
			v1 = 0;
			v2 = 0;
			v3 = 0;
			v4 = 0;
			v5 = 0;
			v6 = 0;
			v7 = 0;
			v8 = 0;
			v9 = 0;
			v10 = 0;
			v11 = 0;
			v12 = 0;
			
			s_r1.setText("");
			s_r2.setText("");
			s_r3.setText("");
			s_r4.setText("");
			s_r5.setText("");
			s_r6.setText("");
			s_r7.setText("");
			s_r8.setText("");
			s_r9.setText("");
			s_r10.setText("");
			s_r11.setText("");
			s_r12.setText("");

			su_r1.setSelection(0);
			su_r2.setSelection(0);
			su_r3.setSelection(0);
			su_r4.setSelection(0);
			su_r5.setSelection(0);
			su_r6.setSelection(0);
			su_r7.setSelection(0);
			su_r8.setSelection(0);
			su_r9.setSelection(0);
			su_r10.setSelection(0);
			su_r11.setSelection(0);
			su_r12.setSelection(0);
			sr_resistanceunit.setSelection(0);			
			s_r1.requestFocus();
			sr_resistance.setText("");
	    		
	    	// After the reset, control goes on to the super call below rather than returning
	    	// directly.
	    	break;
	    }

    	// Even a handled clear passes through here, and the superclass result is what gets
    	// returned.
    	return super.onOptionsItemSelected(item);
    }//End switch item selected
	

    //Start doing actual work
    
 
	private void SResistanceCalculate()
	{ //Start resistance processing
		// With every field empty there is nothing to add, and the result stays blank.
		if (s_r1.length() + s_r2.length() + s_r3.length() + s_r4.length() + s_r5.length() + s_r6.length()
				+ s_r7.length() + s_r8.length() + s_r9.length() + s_r10.length() + s_r11.length() + s_r12.length() == 0) {
			sr_resistance.setText("");
			return;
		}
		//Treat an empty field as zero
		if (s_r1.getText().toString().contentEquals("")) {
			// Empty text counts as 0, so unused slots add nothing to the sum. SResistanceCalculate
			// keeps no running total: it parses all twelve fields, converts each to ohms, then
			// sums and scales. Calling it again from any listener therefore gives the same result
			// for the same widget state.
			r1 = 0;
		} else {
			// Non-empty text must be something Double.parseDouble accepts. The watchers turn a
			// lone "." into "0." before this point, so that case parses as 0.0.
			r1 = Double.parseDouble(s_r1.getText().toString());
		}
		if (s_r2.getText().toString().contentEquals("")) {
			r2 = 0;
		} else {
			r2 = Double.parseDouble(s_r2.getText().toString());
		}
		if (s_r3.getText().toString().contentEquals("")) {
			r3 = 0;
		} else {
			r3 = Double.parseDouble(s_r3.getText().toString());
		}
		if (s_r4.getText().toString().contentEquals("")) {
			r4 = 0;
		} else {
			r4 = Double.parseDouble(s_r4.getText().toString());
		}
		if (s_r5.getText().toString().contentEquals("")) {
			r5 = 0;
		} else {
			r5 = Double.parseDouble(s_r5.getText().toString());
		}
		if (s_r6.getText().toString().contentEquals("")) {
			r6 = 0;
		} else {
			r6 = Double.parseDouble(s_r6.getText().toString());
		}
		if (s_r7.getText().toString().contentEquals("")) {
			r7 = 0;
		} else {
			r7 = Double.parseDouble(s_r7.getText().toString());
		}
		if (s_r8.getText().toString().contentEquals("")) {
			r8 = 0;
		} else {
			r8 = Double.parseDouble(s_r8.getText().toString());
		}
		if (s_r9.getText().toString().contentEquals("")) {
			r9 = 0;
		} else {
			r9 = Double.parseDouble(s_r9.getText().toString());
		}
		if (s_r10.getText().toString().contentEquals("")) {
			r10 = 0;
		} else {
			r10 = Double.parseDouble(s_r10.getText().toString());
		}
		if (s_r11.getText().toString().contentEquals("")) {
			r11 = 0;
		} else {
			r11 = Double.parseDouble(s_r11.getText().toString());
		}
		if (s_r12.getText().toString().contentEquals("")) {
			r12 = 0;
		} else {
			r12 = Double.parseDouble(s_r12.getText().toString());
		}

		// Spinner positions are read only after all the text is parsed. Position 0 means Ohm and
		// any other position means KOhm, following the order of sprres.
		ru1 = su_r1.getSelectedItemPosition();
		ru2 = su_r2.getSelectedItemPosition();
		ru3 = su_r3.getSelectedItemPosition();
		ru4 = su_r4.getSelectedItemPosition();
		ru5 = su_r5.getSelectedItemPosition();
		ru6 = su_r6.getSelectedItemPosition();
		ru7 = su_r7.getSelectedItemPosition();
		ru8 = su_r8.getSelectedItemPosition();
		ru9 = su_r9.getSelectedItemPosition();
		ru10 = su_r10.getSelectedItemPosition();
		ru11 = su_r11.getSelectedItemPosition();
		ru12 = su_r12.getSelectedItemPosition();
		//Resistance with respect to unit
		if (ru1 == 0) {
			// The factor is 1 for Ohm and 1000 for KOhm, so every rn is in ohms before the sum.
			// For example, 2.2 with KOhm selected becomes 2200.
			r1 = r1 * 1;
		} else {
			r1 = r1 * 1000;
		}
		if (ru2 == 0) {
			r2 = r2 * 1;
		} else {
			r2 = r2 * 1000;
		}
		if (ru3 == 0) {
			r3 = r3 * 1;
		} else {
			r3 = r3 * 1000;
		}
		if (ru4 == 0) {
			r4 = r4 * 1;
		} else {
			r4 = r4 * 1000;
		}
		if (ru5 == 0) {
			r5 = r5 * 1;
		} else {
			r5 = r5 * 1000;
		}
		if (ru6 == 0) {
			r6 = r6 * 1;
		} else {
			r6 = r6 * 1000;
		}
		if (ru7 == 0) {
			r7 = r7 * 1;
		} else {
			r7 = r7 * 1000;
		}
		if (ru8 == 0) {
			r8 = r8 * 1;
		} else {
			r8 = r8 * 1000;
		}
		if (ru9 == 0) {
			r9 = r9 * 1;
		} else {
			r9 = r9 * 1000;
		}
		if (ru10 == 0) {
			r10 = r10 * 1;
		} else {
			r10 = r10 * 1000;
		}
		if (ru11 == 0) {
			r11 = r11 * 1;
		} else {
			r11 = r11 * 1000;
		}
		if (ru12 == 0) {
			r12 = r12 * 1;
		} else {
			r12 = r12 * 1000;
		}

		// runit only chooses the unit the total is shown in; every input is already in ohms here.
		runit = sr_resistanceunit.getSelectedItemPosition();
		//sum the resistance
		resistance = r1 + r2 + r3 + r4 + r5 + r6 + r7 + r8 + r9 + r10 + r11 + r12;
		// Worked example: 2.2 KOhm plus 470 Ohm gives 2200 + 470 = 2670 ohms. With Ohm selected
		// the total stays 2670. With KOhm selected it is multiplied by 0.001 and shows about 2.67.
		if (runit == 0) {
			resistance = resistance * 1;
		} else {
			// Any non-zero output position is treated as KOhm, which scales the ohm total down by
			// a thousand.
			resistance = resistance * 0.001;
		}
		// String.valueOf on a double always prints a decimal part, so a whole total such as 2670
		// appears as "2670.0". Totals of ten million or more, or below 0.001, appear in exponent
		// form.
		sr_resistance.setText(String.valueOf(resistance));

	}

}
