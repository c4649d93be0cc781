/*
 * Lists electrical quantities and opens EUnitActivity for the one tapped. The labels come from the
 * eclist_array resource, and each is wrapped in a one-entry map under the key "eclist" so
 * SpecialAdapter can bind it to the econvlist view in converter_row. A tap sends the row position
 * as the integer extra EUNIT to the started activity.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConverterActivity extends Activity {
	private ListView eclist;
	private String[] econlist;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.converter);
		
		econlist = getResources().getStringArray(R.array.eclist_array);
		eclist = (ListView)findViewById(R.id.convlist);
		// The key in from and the view id in to are matched by index, so each row's label lands in
		// econvlist.
		String[] from = new String[] {"eclist"};
        int[] to = new int[] {R.id.econvlist};
        List<HashMap<String,String>> fillMaps = new ArrayList<HashMap<String,String>>();
        
        // Only positions 0 to 15 are added, which are exactly the positions the click switch
        // handles. The array must hold at least sixteen labels for econlist[count] to stay in
        // range.
        for(int count=0;count<=15;count++){
            HashMap<String,String> map = new HashMap<String,String>();
            map.put("eclist",econlist[count]);
            fillMaps.add(map);
        }
        // Each map in fillMaps becomes one row, in list order, so the row position equals the
        // label's index in econlist.
        SpecialAdapter tadapter = new SpecialAdapter(this, fillMaps, R.layout.converter_row, from, to);
  	    eclist.setAdapter(tadapter);	
	 //select with item click
	eclist.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 // Each case sends its own position as EUNIT, so the row order in eclist_array decides which
	 // code each label sends: 0 is field strength and 15 is power. A position outside 0..15 starts
	 // nothing.
	 switch (position){
		 //field strength
	     case 0:
	 	   // Each case builds a fresh explicit intent for the same target class; only the EUNIT
	 	   // value differs between cases.
	 	   Intent fsintent = new Intent(ConverterActivity.this,EUnitActivity .class);
	       fsintent.putExtra("EUNIT",0);
           startActivity(fsintent); 
          break;
        //electric potential
	     case 1:
		   Intent epintent = new Intent(ConverterActivity.this,EUnitActivity .class);
		   epintent.putExtra("EUNIT",1);
	       startActivity(epintent); 
          break;   
        //resistance
	     case 2:
			Intent resintent = new Intent(ConverterActivity.this,EUnitActivity.class);
			resintent.putExtra("EUNIT",2);
		    startActivity(resintent); 
   	      break; 
        //resistivity
	     case 3:
			Intent resyintent = new Intent(ConverterActivity.this,EUnitActivity.class);
			resyintent.putExtra("EUNIT",3);
		    startActivity(resyintent);
		  break;
        //Conductance
	     case 4:   
			Intent conintent = new Intent(ConverterActivity.this,EUnitActivity.class);
			conintent.putExtra("EUNIT",4);
		    startActivity(conintent); 
           break; 
        //Conductivity
	     case 5: 
	        Intent conyintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	        conyintent.putExtra("EUNIT",5);
		    startActivity(conyintent); 
  	      break;   
	     //Capacitance
	     case 6:
	 		Intent capintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	 		capintent.putExtra("EUNIT",6);
		    startActivity(capintent);
   	      break;
	        //Inductance
	     case 7: 
	        Intent indintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	        indintent.putExtra("EUNIT",7);
		    startActivity(indintent); 
  	      break;
	        //Charge
	     case 8: 
	      Intent chgintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	      chgintent.putExtra("EUNIT",8);
		  startActivity(chgintent); 
 	      break;
	        //Linear Charge Density
	     case 9: 
	      Intent lchgintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	      lchgintent.putExtra("EUNIT",9);
		  startActivity(lchgintent);
  	      break;
        //Surface Charge Density
	     case 10: 
	      Intent schgintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	      schgintent.putExtra("EUNIT",10);
		  startActivity(schgintent);
  	      break;
       //Volume Charge Density
	     case 11: 
	      Intent vchgintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	      vchgintent.putExtra("EUNIT",11);
		  startActivity(vchgintent);
  	      break; 	  
      //current
	     case 12: 
	      Intent curintent = new Intent(ConverterActivity.this,EUnitActivity.class);
	      curintent.putExtra("EUNIT",12);
		  startActivity(curintent);
  	      break;
	   //line current
	     case 13:    
		  Intent lcurintent = new Intent(ConverterActivity.this,EUnitActivity.class);
		  lcurintent.putExtra("EUNIT",13);
		  startActivity(lcurintent);
   	      break;
	   //Surface current
	     case 14:
		  Intent scurintent = new Intent(ConverterActivity.this,EUnitActivity.class);
		  scurintent.putExtra("EUNIT",14);
		  startActivity(scurintent); 
   	      break;
	   //Power
	     case 15:
		  // The last listed row, 15, is the highest code sent.
		  Intent powintent = new Intent(ConverterActivity.this,EUnitActivity.class);
		  powintent.putExtra("EUNIT",15);
		  startActivity(powintent);
   	      break;	 
	} } });	
   }	 	
}
