/*
 * Solves one of three linked lighting quantities, LI, LF or SA, from the other two as the user
 * types, using the formula LI = LF / SA or one of its rearrangements. The integer extra
 * "LIGHT_ACTIVITY" read in onCreate picks the mode, and that mode sets the title, the formula
 * text, the field labels and the branch LightCalculate takes. The first two edit fields are always
 * inputs and the third always shows the result. Text watchers on both inputs recompute whenever
 * both are filled and blank the result otherwise; the clear button and the clear menu item both
 * reset everything.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LightActivity extends Activity {
	/**
	 * Mode selector: 0 solves LI, 1 solves LF, 2 solves SA; any other value leaves the title,
	 * formula and labels unset and makes LightCalculate do nothing.
	 */
	int lightflag;
	
	public String ghead1;
	public String ghead2;
	public String ghead3;
	
	public String glf;
	public String gli;
	public String gsa;
	
	/**
	 * Last parsed or computed values, overwritten on every calculation and zeroed by the clear
	 * actions.
	 */
	double li=0;
	double lf=0;
	double sa=0;
	
	private EditText elight1;
	private EditText elight2;
	private EditText elight3;
	
	private TextView tlight1;
	private TextView tlight2;
	private TextView tlight3;
	
	private TextView light_formula;
	
	private Button light_clear;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.light);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getInt gives 0 when the key is absent, and without extras the field keeps its
			// default 0, so both cases fall into the LI mode.
			lightflag = extras.getInt("LIGHT_ACTIVITY");
		}

		gli=getResources().getString(R.string.li_name);
		glf=getResources().getString(R.string.lf_name);
		gsa=getResources().getString(R.string.sa_name);
		
		ghead1=getResources().getString(R.string.li_head);
		ghead2=getResources().getString(R.string.lf_head);
		ghead3=getResources().getString(R.string.sa_head);
		
		if (lightflag == 0) {
			setTitle(ghead1);
		} else if (lightflag == 1) {
			setTitle(ghead2);
		} else if (lightflag == 2) {
			setTitle(ghead3);
		}
		
		elight1 = (EditText) findViewById(R.id.lightedit1);
		elight2 = (EditText) findViewById(R.id.lightedit2);
		elight3 = (EditText) findViewById(R.id.lightedit3);
		
		tlight1 = (TextView) findViewById(R.id.lighttext1);
		tlight2 = (TextView) findViewById(R.id.lighttext2);
		tlight3 = (TextView) findViewById(R.id.lighttext3);
		
		light_formula = (TextView) findViewById(R.id.lightformula);
		
		light_clear=(Button) findViewById(R.id.lightclear);
		
		if (lightflag == 0) {
			//li = lf/sa
			light_formula.setText("LI = LF / SA");
			// The label order matches the operand order in LightCalculate: field 1 is the first
			// operand read, field 2 the second, field 3 the result.
			tlight1.setText(glf);
    		tlight2.setText(gsa);
    		tlight3.setText(gli);
		} else if (lightflag == 1) {
			//lf = sa*li
			light_formula.setText("LF = LI * SA");
			tlight1.setText(gli);
    		tlight2.setText(gsa);
    		tlight3.setText(glf);
		} else if (lightflag == 2) {
			//sa = lf/li
			light_formula.setText("SA = LF / LI");
			tlight1.setText(glf);
    		tlight2.setText(gli);
    		tlight3.setText(gsa);
		}
		
		elight1.addTextChangedListener(new TextWatcher()
		{

			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
			{

			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// A lone "." is replaced by "0." and the cursor moved to the end; that setText
				// fires this watcher again, and on that pass the text is "0." so it falls through
				// to the calculate or clear branches.
				if(elight1.length()>0
						&&elight1.getText().toString().contentEquals("."))
		    	{
		    		elight1.setText("0.");
	        		elight1.setSelection(elight1.getText().length());
		    	}
				else if(elight1.length() > 0
						&&elight2.length() > 0)
				{
		    		// Either input empty blanks the result, so a stale value is never left
		    		// showing.
		    		LightCalculate();          		
				}
				else
				{
					elight3.setText("");
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		elight2.addTextChangedListener(new TextWatcher()
		{

			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
			{

			}

			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Same handling as the first field, because the result depends on both inputs and
				// either edit must trigger a recompute.
				if(elight2.length()>0
						&&elight2.getText().toString().contentEquals("."))
		    	{
		    		elight2.setText("0.");
	        		elight2.setSelection(elight2.getText().length());
		    	}
				else if(elight1.length() > 0
					&&elight2.length() > 0)
				{
		    		LightCalculate();
				}
				else
				{
					elight3.setText("");
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		light_clear.setOnClickListener(new Button.OnClickListener()
        {
        	public void onClick(View view)
            {
        		li=0;
            	sa=0;
            	lf=0;
            	// Blanking the inputs fires their watchers, which also blank the result; focus
            	// then returns to the first input.
            	elight1.setText("");
            	elight2.setText("");
            	elight3.setText("");
            	elight1.requestFocus();
            }
        });
	}

	/**
	 * Parses both inputs as doubles, applies the mode's formula and writes the result with
	 * String.valueOf; for example mode 0 with LF 1000 and SA 20 gives LI 50.0, while a zero
	 * divisor gives Infinity or NaN under double arithmetic, shown as text.
	 */
	private void LightCalculate()
	{
	    //Calculate if all text fields have values
		
		if(lightflag == 0)
		{
			//li = lf/sa
			lf = Double.parseDouble(elight1.getText().toString());
		    sa = Double.parseDouble(elight2.getText().toString());
		    li = lf / sa;
		    elight3.setText(String.valueOf(li));
		}
		else if(lightflag == 1)
		{
			//lf = sa*li
			li = Double.parseDouble(elight1.getText().toString());
			sa = Double.parseDouble(elight2.getText().toString());
		    lf = li * sa;
		    elight3.setText(String.valueOf(lf));
		}
		else if(lightflag == 2)
		{
			//sa = lf/li
			lf = Double.parseDouble(elight1.getText().toString());
		    li = Double.parseDouble(elight2.getText().toString());
		    sa = lf / li;
		    elight3.setText(String.valueOf(sa));
		}
	}
	
	//Add Menu items
  	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.clearmenu, menu);
	    return true;
	}

  	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Handle item selection
	    switch (item.getItemId()) {
	       	case R.id.clrmenu:
		        //Clear values
		        li=0;
				sa=0;
				lf=0;
				
				elight1.setText("");
				elight2.setText("");
				elight3.setText("");
				
				elight1.requestFocus();
			// After clearing, it still returns the superclass result rather than true.
			return super.onOptionsItemSelected(item);
	       
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

}
