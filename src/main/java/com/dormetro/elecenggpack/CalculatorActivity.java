/*
 * Shows a list of calculator names taken from a string-array resource and opens a matching
 * activity when a row is tapped. onCreate wraps each name in a one-entry map under the key
 * "plist", and SpecialAdapter binds that key to a view in each row. The click handler maps the row
 * position straight to a target activity. Some target classes serve several rows and are told
 * apart only by an integer extra. Row order in the resource and the case numbers in the switch
 * must stay in step, since nothing else links a name to the activity it opens.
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

public class CalculatorActivity extends Activity {
	
	
   private String[] meclist; // list of calculators to populate the list.
   private ListView elist; // define the listview	
   
@Override
public void onCreate(Bundle savedInstanceState) 
{
	super.onCreate(savedInstanceState);
	setContentView(R.layout.calculator);
	// The loop below reads indices 0 to 38, so this array needs at least 39 entries. Its order
	// must match the switch cases in the click handler.
	meclist = getResources().getStringArray(R.array.meclist_array);
	elist = (ListView) findViewById(R.id.calclist); // reference to listview
	
    // Pairs the map key "plist" with the view R.id.ecalclist inside each calculator_row, so every
    // row displays the name stored under that key.
    String[] from={"plist"};
   int[] to = {R.id.ecalclist};
   List<HashMap<String,String>>fillMaps = new ArrayList<HashMap<String,String>>();
   int count;
   // The bound is inclusive, giving 39 rows with positions 0 to 38, the same range the click
   // handler's cases cover. Adding a calculator means raising this bound and adding a case.
   for(count=0;count<=38;count++){
   HashMap<String,String>map = new HashMap<String,String>();
   map.put(from[0], meclist[count]);
   fillMaps.add(map);
   }
   // Receives the row maps, the row layout and the key-to-view mapping.
   SpecialAdapter tadapter = new SpecialAdapter (CalculatorActivity.this,fillMaps, R.layout.calculator_row,from,to);
   elist.setAdapter(tadapter);
   elist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
    {  	
    	
    	// The position is the tapped row's index in fillMaps. Each case starts one activity, and a
    	// position with no case does nothing.
    	switch (position)
    	{
    	case 0:
    		// Rows 0 to 3 each open their own activity with no extras.
    		Intent vointent = new Intent(CalculatorActivity.this,VoltageOhmsActivity.class);
        	startActivity(vointent);
        	break;
    	case 1:
    		Intent cointent = new Intent(CalculatorActivity.this,CurrentOhmsActivity.class);
        	startActivity(cointent);
        	break;
        case 2:
        	Intent rointent = new Intent(CalculatorActivity.this,ResistanceOhmsActivity.class);
        	startActivity(rointent);
        	break;
        case 3:
        	Intent pointent = new Intent(CalculatorActivity.this,PowerOhmsActivity.class);
        	startActivity(pointent);
        	break;
        case 4:
        	Intent sppintent = new Intent(CalculatorActivity.this,SinglePhasePowerActivity.class);
        	// Rows 4 and 5 start the same class, told apart only by the integer under "SPP_TPP": 0
        	// for row 4, 1 for row 5. The pairs that follow use the same scheme with their own
        	// keys: SPC_TPC, SPHP_TPHP, SPHPC_TPHPC, SPEFF_TPEFF and SPF_TPF.
        	sppintent.putExtra("SPP_TPP",0);
        	startActivity(sppintent);
        	break;
        case 5:
        	Intent tppintent = new Intent(CalculatorActivity.this,SinglePhasePowerActivity.class);
        	tppintent.putExtra("SPP_TPP",1);
        	startActivity(tppintent);
        	break;
        case 6:
        	Intent spcintent = new Intent(CalculatorActivity.this,SinglePhaseCurrentActivity.class);
        	spcintent.putExtra("SPC_TPC", 0);
        	startActivity(spcintent);
        	break;
        case 7:
        	Intent tpcintent = new Intent(CalculatorActivity.this,SinglePhaseCurrentActivity.class);
        	tpcintent.putExtra("SPC_TPC", 1);
        	startActivity(tpcintent);
        	break;
        case 8:
        	// Rows 8, 11 and 14 sit between the paired rows and start their activities with no
        	// extra.
        	Intent dchpintent = new Intent(CalculatorActivity.this,DCHorsePowerActivity.class);
        	startActivity(dchpintent);
        	break;
        case 9:
        	Intent sphpintent = new Intent(CalculatorActivity.this,SinglePhaseHPActivity.class);
        	sphpintent.putExtra("SPHP_TPHP", 0);
        	startActivity(sphpintent);
        	break;
        case 10:
        	Intent tphpintent = new Intent(CalculatorActivity.this,SinglePhaseHPActivity.class);
        	tphpintent.putExtra("SPHP_TPHP", 1);
        	startActivity(tphpintent);
        	break;
        case 11:
        	Intent dchpcintent = new Intent(CalculatorActivity.this,DCCurrentActivity.class);
        	startActivity(dchpcintent);
        	break;
        case 12:
        	Intent sphpcintent = new Intent(CalculatorActivity.this,SinglePhaseCurrentHPActivity.class);
        	sphpcintent.putExtra("SPHPC_TPHPC", 0);
        	startActivity(sphpcintent);
        	break;
        case 13:
        	Intent tphpcintent = new Intent(CalculatorActivity.this,SinglePhaseCurrentHPActivity.class);
        	tphpcintent.putExtra("SPHPC_TPHPC", 1);
        	startActivity(tphpcintent);
        	break;
        case 14:
        	Intent dceffintent = new Intent(CalculatorActivity.this,DCEfficiencyActivity.class);
        	startActivity(dceffintent);
        	break;
        case 15:
        	Intent seffintent = new Intent(CalculatorActivity.this,SinglePhaseEffActivity.class);
        	seffintent.putExtra("SPEFF_TPEFF", 0);
        	startActivity(seffintent);
        	break;
        case 16:
        	Intent teffintent = new Intent(CalculatorActivity.this,SinglePhaseEffActivity.class);
        	teffintent.putExtra("SPEFF_TPEFF", 1);
        	startActivity(teffintent);
        	break;
        case 17:
        	Intent spfintent = new Intent(CalculatorActivity.this,PowerFactorActivity.class);
        	spfintent.putExtra("SPF_TPF", 0);
        	startActivity(spfintent);
        	break;
        case 18:
        	Intent tpfintent = new Intent(CalculatorActivity.this,PowerFactorActivity.class);
        	tpfintent.putExtra("SPF_TPF", 1);
        	startActivity(tpfintent);
        	break;
        case 19:
        	Intent liintent = new Intent(CalculatorActivity.this,LightActivity.class);
        	// Rows 19, 20 and 21 all open LightActivity, told apart by the "LIGHT_ACTIVITY" value
        	// 0, 1 or 2.
        	liintent.putExtra("LIGHT_ACTIVITY", 0);
        	startActivity(liintent);
        	break;
        case 20:
        	Intent lfintent = new Intent(CalculatorActivity.this,LightActivity.class);
        	lfintent.putExtra("LIGHT_ACTIVITY", 1);
        	startActivity(lfintent);
        	break;
        case 21:
        	Intent saintent = new Intent(CalculatorActivity.this,LightActivity.class);
        	saintent.putExtra("LIGHT_ACTIVITY", 2);
        	startActivity(saintent);
        	break;
        case 22:
        	// Rows 22 to 25 each open a separate activity with no extras.
        	Intent ecintent = new Intent(CalculatorActivity.this,EnergyCostActivity.class);
        	startActivity(ecintent);
        	break;
        case 23:
        	Intent esrintent = new Intent(CalculatorActivity.this,EnergyResistanceActivity.class);
        	startActivity(esrintent);
        	break;
        case 24:
        	Intent esiintent = new Intent(CalculatorActivity.this,EnergyInductanceActivity.class);
        	startActivity(esiintent);
        	break;
        case 25:
        	Intent escintent = new Intent(CalculatorActivity.this,EnergyCapacitanceActivity.class);
        	startActivity(escintent);
        	break;
        case 26:
        	Intent starintent = new Intent(CalculatorActivity.this,StarDeltaActivity.class);
        	// Rows 26 and 27 share StarDeltaActivity, with "STAR_DELTA" set to 0 or 1.
        	starintent.putExtra("STAR_DELTA", 0);
        	startActivity(starintent);
        	break;
        case 27:
        	Intent deltaintent = new Intent(CalculatorActivity.this,StarDeltaActivity.class);
        	deltaintent.putExtra("STAR_DELTA", 1);
        	startActivity(deltaintent);
        	break;
        case 28:
        	// From row 28 to the last row, 38, each row opens its own class with no extra. Row 29
        	// opens CReactanceActivity.
        	Intent irintent=new Intent(CalculatorActivity.this,IReactanceActivity.class);
        	startActivity(irintent);
        	break;
        case 29:
        	Intent crintent=new Intent(CalculatorActivity.this,CReactanceActivity.class);
        	startActivity(crintent);
        	break;
        case 30:
        	Intent rfintent=new Intent(CalculatorActivity.this,RFrequencyActivity.class);
        	startActivity(rfintent);
        	break;
        case 31:
        	Intent isintent=new Intent(CalculatorActivity.this,InductanceSizingActivity.class);
        	startActivity(isintent);
        	break;
        case 32:
        	Intent csintent=new Intent(CalculatorActivity.this,CapacitanceSizingActivity.class);
        	startActivity(csintent);
        	break;
        case 33:
        	Intent rsintent=new Intent(CalculatorActivity.this,ResistanceSeriesActivity.class);
        	startActivity(rsintent);
        	break;
        case 34:
        	Intent rpintent=new Intent(CalculatorActivity.this,ResistanceParallelActivity.class);
        	startActivity(rpintent);
        	break;
        case 35:
        	Intent lsintent=new Intent(CalculatorActivity.this,InductanceSeriesActivity.class);
        	startActivity(lsintent);
        	break;
        case 36:
        	Intent lpintent=new Intent(CalculatorActivity.this,InductanceParallelActivity.class);
        	startActivity(lpintent);
        	break;
        case 37:
        	Intent cseintent=new Intent(CalculatorActivity.this,CapacitanceSeriesActivity.class);
        	startActivity(cseintent);
        	break;
        case 38:
        	Intent cpintent=new Intent(CalculatorActivity.this,CapacitanceParallelActivity.class);
        	startActivity(cpintent);
        	break;
    	
    	
    	}
	  	
    }
       });

   }

	
      
}
