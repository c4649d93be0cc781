/*
 * Shows the app's start screen: a two-row list whose labels come from a string array and whose
 * icons are set by position, with each row opening another screen. A SimpleAdapter subclass binds
 * the label maps built in onCreate and then swaps in the icon, so fillMaps, from and to must be
 * set before the adapter is created. The options menu opens an about screen or asks the system to
 * view a store search.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends Activity {

	private ListView ee_list;
	private String[] eengglist;
	/**
	 * Row data for the adapter: one map per row, keyed by the name listed in from.
	 */
	List<HashMap<String, String>> fillMaps;
	String[] from;
	int[] to;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        eengglist = getResources().getStringArray(R.array.eepack_array);
        ee_list = (ListView) findViewById(R.id.eelist);
        
        // from and to pair the map key eelist with the eetext view in each row layout.
        from = new String[] {"eelist"};
        to = new int[] { R.id.eetext };
     
        // prepare the list of all records
        fillMaps = new ArrayList<HashMap<String, String>>();
        
        // Only the first two array entries, indices 0 and 1, are used, so the array needs at least
        // two; these rows match the two cases handled on click and in getView.
        for (int count = 0; count <= 1; count++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("eelist", eengglist[count]);
            fillMaps.add(map);         
        }
        
        ee_list.setAdapter(new IconicAdapter());
        
        ee_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row 0 opens the calculator screen and row 1 the converter screen; any other position
            // does nothing.
            switch (position){
            case 0:{
            	Intent calintent = new Intent(HomeActivity.this, CalculatorActivity.class);
          		startActivity(calintent);
            	break;
            }
            case 1:{
            	Intent conintent = new Intent(HomeActivity.this, ConverterActivity.class);
              	startActivity(conintent);
                	break;
            	}
            
            }
        }
        });      
    }
    
    /**
     * An inner class, so it can read fillMaps, from and to and use the activity as its context.
     */
    class IconicAdapter extends SimpleAdapter {
    	
        IconicAdapter() {
            super(HomeActivity.this, fillMaps, R.layout.main_row, from, to);
        }
        
        public View getView(int position,View convertView,ViewGroup parent)
        {

             // The superclass fills in the label, possibly by reusing convertView; the icon is set
             // on every call so that a recycled row never keeps another row's image.
             View row=super.getView(position, convertView, parent);

             ImageView icon=(ImageView)row.findViewById(R.id.mainicon);
                
              if (position==0) {
               icon.setImageResource(R.drawable.calculator);
              }
              
              else if (position==1) {
                  icon.setImageResource(R.drawable.converter);
                 }
            
             
             return row;
        }
   }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mainmenu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.aboutmenu:
        	Intent abintent = new Intent(this, AboutActivity.class);
      		startActivity(abintent);
            break;
        case R.id.sparklemenu:
        	// ACTION_VIEW with a market: URI is left to whichever installed app handles that
        	// scheme; where none does, a short message says so.
        	Intent launch = new Intent(Intent.ACTION_VIEW);
        	launch.setData(Uri.parse(
        	"market://search?q=pub:\"Example Publisher\""));
        	try {
        		startActivity(launch);
        	} catch (ActivityNotFoundException e) {
        		Toast.makeText(this, "No app can open the store", Toast.LENGTH_SHORT).show();
        	}
            break;
        default:
            break;
        }
        // Both menu items fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
