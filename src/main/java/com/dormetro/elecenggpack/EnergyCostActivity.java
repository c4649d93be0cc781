/*
 * Estimates the running cost of an electrical load per day, week, month and year from its power,
 * its hours of use per day, and a price per power unit. Three text watchers and three spinner
 * listeners all funnel into EnergyCostCalculate once all three inputs hold text, and blank the
 * four outputs otherwise. The calculation picks a factor of 1, 1000 or 0.001 from the two
 * power-unit spinners and a month length from the days spinner. The clear button and the menu item
 * reset inputs, outputs and spinners, with the month spinner returning to 30 days.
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

public class EnergyCostActivity extends Activity {
	
	private EditText usage_hour, hour_day, cost_per, cost_day, cost_week, cost_month, cost_year;
	private Spinner  usage_unit, cost_unit, month_days;
	private Button ec_clear;
	
	/**
	 * w1, w2 and nd hold spinner positions; the doubles hold the parsed inputs and the four
	 * results, all rewritten on each calculation.
	 */
	int w1=0, w2=0, nd=0;
	double nw=0, hour=0, cost=0, cday=0, cweek=0, cmonth=0, cyear=0;
	public String gpower, ghead, gdays;
	
	/**
	 * Shared by both power spinners: position 0 is Watt and 1 is KiloWatt, and EnergyCostCalculate
	 * compares these positions.
	 */
	public String[] ecpow = {"Watt", "KiloWatt"};
	/**
	 * Position nd picks the day count in EnergyCostCalculate, so these labels and the multipliers
	 * there must stay in step.
	 */
	public String[] monthday = {"28","29","30","31"};

    public void onCreate(Bundle savedInstanceState){	
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.energycost);
    	
    	gpower=getResources().getString(R.string.power_name);
    	gdays=getResources().getString(R.string.days_name);
    	ghead=getResources().getString(R.string.ecost_head);
    	setTitle(ghead);
    	
    	usage_hour=(EditText)findViewById(R.id.usageperhour);
    	hour_day=(EditText)findViewById(R.id.hoursperday);
    	cost_per=(EditText)findViewById(R.id.costper);
    	cost_day=(EditText)findViewById(R.id.costperday);
    	cost_week=(EditText)findViewById(R.id.costperweek);
    	cost_month=(EditText)findViewById(R.id.costpermonth);
    	cost_year=(EditText)findViewById(R.id.costperyear);
    	usage_unit=(Spinner)findViewById(R.id.usageperhourunit);
    	cost_unit=(Spinner)findViewById(R.id.costperunit);
    	month_days=(Spinner)findViewById(R.id.monthdays);
    	ec_clear=(Button)findViewById(R.id.energycostclear);
    	
    	ArrayAdapter<String> padapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ecpow);
    	padapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	usage_unit.setAdapter(padapter);
    	usage_unit.setPrompt(gpower);
    	
    	// A second adapter is built from the same array so that each spinner has its own adapter.
    	ArrayAdapter<String> padapter1=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ecpow);
    	padapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	cost_unit.setAdapter(padapter1);
    	cost_unit.setPrompt(gpower);
    	
    	ArrayAdapter<String> mdadapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, monthday);
    	mdadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	month_days.setAdapter(mdadapter);
    	month_days.setPrompt(gdays);
    	// Position 2 is "30", the default month length, which both clear actions also restore.
    	month_days.setSelection(2);
    	
    	usage_hour.addTextChangedListener(new TextWatcher(){
      @Override
      public void afterTextChanged(Editable arg0) {        
      }
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {        
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    	  // A lone "." becomes "0." so parsing sees a leading digit. The setText fires this
    	  // watcher again, which then calculates or blanks the outputs.
    	  if((usage_hour.length()>0) && (usage_hour.getText().toString().contentEquals("."))){
    		  usage_hour.setText("0.");
    		  usage_hour.setSelection(usage_hour.getText().length());
    	  }				
    	  else if((usage_hour.length()>0) && (hour_day.length()>0) && (cost_per.length()>0))
           {
           EnergyCostCalculate();
           }
           else
           {
        	 // Any empty input blanks all four outputs together so none of them shows a stale
        	 // figure.
        	 cost_day.setText("");
           	 cost_week.setText("");
           	 cost_month.setText("");
           	 cost_year.setText("");
           }
      }
    });
    	
    	hour_day.addTextChangedListener(new TextWatcher(){
      @Override
      public void afterTextChanged(Editable arg0) {        
      }
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {        
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    	  if((hour_day.length()>0) && (hour_day.getText().toString().contentEquals("."))){
    		  hour_day.setText("0.");
    		  hour_day.setSelection(hour_day.getText().length());
    	  }				
    	  else if((hour_day.length()>0) && (Double.parseDouble(hour_day.getText().toString())>24)){
    		  hour_day.setText("24");
    		  hour_day.setSelection(hour_day.getText().length());
    	  }
    	  else if((usage_hour.length()>0) && (hour_day.length()>0) && (cost_per.length()>0))
         {
           EnergyCostCalculate();
         }
         else
         {
        	cost_day.setText("");
          	cost_week.setText("");
          	cost_month.setText("");
          	cost_year.setText("");
         }
      }
    });
    	
    	cost_per.addTextChangedListener(new TextWatcher(){
      @Override
      public void afterTextChanged(Editable arg0) {        
      }
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {        
      }
      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    	  if((cost_per.length()>0) && (cost_per.getText().toString().contentEquals("."))){
    		  cost_per.setText("0.");
    		  cost_per.setSelection(cost_per.getText().length());
    	  }
    	  else if((usage_hour.length()>0) && (hour_day.length()>0) && (cost_per.length()>0))
         {
           EnergyCostCalculate();
         }
         else
         {
         	cost_day.setText("");
           	cost_week.setText("");
           	cost_month.setText("");
           	cost_year.setText("");
         }
      }
    });
    	  
    	// Changing the usage unit recalculates with the values already typed, so the factor in
    	// EnergyCostCalculate can change.
    	usage_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
          @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
         	  if((usage_hour.length()>0) && (hour_day.length()>0) && (cost_per.length()>0))
             {
               EnergyCostCalculate();
             }
             else
             {
            	cost_day.setText("");
               	cost_week.setText("");
               	cost_month.setText("");
               	cost_year.setText("");
             }
       		 }
          	  @Override
			  public void onNothingSelected(AdapterView<?> arg0) {
          	  }
          	
            });
    	
    	cost_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
          @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
          	  if((usage_hour.length()>0) && (hour_day.length()>0) && (cost_per.length()>0))
              {
                EnergyCostCalculate();
              }
              else
              {
             	cost_day.setText("");
               	cost_week.setText("");
               	cost_month.setText("");
               	cost_year.setText("");
              }
       		 }
          	  @Override
			  public void onNothingSelected(AdapterView<?> arg0) {
          	  }
          	
            });
    	
    	// A month change alters only the monthly figure, but all four outputs are rewritten.
    	month_days.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
          @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
          	  if((usage_hour.length()>0) && (hour_day.length()>0) && (cost_per.length()>0))
              {
                EnergyCostCalculate();
              }
              else
              {
             	cost_day.setText("");
               	cost_week.setText("");
               	cost_month.setText("");
               	cost_year.setText("");
              }
       		 }
          	  @Override
			  public void onNothingSelected(AdapterView<?> arg0) {
          	  }
          	
            });
    	
    	    	   	
    	// Blanking the inputs fires their watchers, which also blank the outputs; the month
    	// spinner goes back to 30 days, not to its first entry.
    	ec_clear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				usage_hour.setText("");
		    	hour_day.setText("");
		    	cost_per.setText("");
		    	cost_day.setText("");
		    	cost_week.setText("");
		    	cost_month.setText("");
		    	cost_year.setText("");
		    	usage_unit.setSelection(0);
		    	cost_unit.setSelection(0);
		    	month_days.setSelection(2);
		    	usage_hour.requestFocus();
			}
    	});	
    }

    /**
     * Parses the three inputs and reads the three spinner positions, then multiplies power, hours
     * and price by a unit factor and by a day count for each period. Callers invoke it only when
     * all three inputs are non-empty.
     */
    private void EnergyCostCalculate(){
    	nw=Double.parseDouble(usage_hour.getText().toString());
    	hour=Double.parseDouble(hour_day.getText().toString());
    	cost=Double.parseDouble(cost_per.getText().toString());
    	w1=usage_unit.getSelectedItemPosition();
    	w2=cost_unit.getSelectedItemPosition();
    	nd=month_days.getSelectedItemPosition();
    	// Matching units need no scaling: 2 Watt for 5 hours at 0.1 gives 1.0 a day and 7.0 a
    	// week.
    	if(((w1==0) && (w2==0)) || ((w1==1) && (w2==1))){
    		cday=nw*hour*cost;
    		cweek=nw*hour*cost*7.0;
    		// Positions 0 to 3 select 28 to 31 days. The year always uses 365 whatever month
    		// length is chosen.
    		if(nd==0){
    			cmonth=nw*hour*cost*28.0;
    		}
    		else if(nd==1){
    			cmonth=nw*hour*cost*29.0;
    		}
    		else if(nd==2){
    			cmonth=nw*hour*cost*30.0;
    		}
    		else if(nd==3){
    			cmonth=nw*hour*cost*31.0;
    		}
    		cyear=nw*hour*cost*365.0;
    	}
    	else if((w1==1) && (w2==0)){
    		cday=nw*hour*cost*1000.0;
    		cweek=nw*hour*cost*7.0*1000.0;
    		if(nd==0){
    			cmonth=nw*hour*cost*28.0*1000.0;
    		}
    		else if(nd==1){
    			cmonth=nw*hour*cost*29.0*1000.0;
    		}
    		else if(nd==2){
    			cmonth=nw*hour*cost*30.0*1000.0;
    		}
    		else if(nd==3){
    			cmonth=nw*hour*cost*31.0*1000.0;
    		}
    		cyear=nw*hour*cost*365.0*1000.0;
    	}
    	else if((w1==0) && (w2==1)){
    		cday=nw*hour*cost*0.001;
    		cweek=nw*hour*cost*7.0*0.001;
    		if(nd==0){
    			cmonth=nw*hour*cost*28.0*0.001;
    		}
    		else if(nd==1){
    			cmonth=nw*hour*cost*29.0*0.001;
    		}
    		else if(nd==2){
    			cmonth=nw*hour*cost*30.0*0.001;
    		}
    		else if(nd==3){
    			cmonth=nw*hour*cost*31.0*0.001;
    		}
    		cyear=nw*hour*cost*365.0*0.001;
    	}
    	
    	// Results are written as plain doubles without rounding, so values such as
    	// 0.30000000000000004 can appear.
    	cost_day.setText(String.valueOf(cday));
    	cost_week.setText(String.valueOf(cweek));
    	cost_month.setText(String.valueOf(cmonth));
    	cost_year.setText(String.valueOf(cyear));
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
			usage_hour.setText("");
	    	hour_day.setText("");
	    	cost_per.setText("");
	    	cost_day.setText("");
	    	cost_week.setText("");
	    	cost_month.setText("");
	    	cost_year.setText("");
	    	usage_unit.setSelection(0);
	    	cost_unit.setSelection(0);
	    	month_days.setSelection(2);
	    	usage_hour.requestFocus();
			break;
    	}
    	 return super.onOptionsItemSelected(item);
    }
}
