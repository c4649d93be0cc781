/*
 * Converts a number typed into one field from one electrical unit to another, inside a single
 * quantity family chosen by the EUNIT extra of the launching intent, and shows the result in a
 * second field. onCreate picks the family, fills both spinners from that family's array of unit
 * names, selects a default pair of units and attaches the listeners. Each non-empty edit of the
 * input and each spinner change calls EUnitConvert, which reads the shared fields and writes the
 * output text. EUnitConvert converts into the family's reference unit and then out of it, using
 * one factor table per family, so the order of each array, the case numbers and the default
 * indices must all agree. The clear button and the clear menu item both empty the fields and
 * restore the default pair.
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
 * Keeps the views and the conversion state in instance fields, so the anonymous listeners built in
 * onCreate and the EUnitConvert method can share them without passing parameters.
 */
public class EUnitActivity extends Activity {
	
	/**
	 * eufrom_text is the field the user types into; euto_text is the field that EUnitConvert fills
	 * with the converted value, or that the listeners blank.
	 */
	private EditText eufrom_text,euto_text;
	/**
	 * Source and target unit pickers. The selected position of each indexes the current family's
	 * name array and is matched against the case labels in the two switches of EUnitConvert.
	 */
	private Spinner eufrom_spinner,euto_spinner;
	/**
	 * Restores the starting state of the current family. The clrmenu item in the options menu
	 * repeats the same steps.
	 */
	private Button euclear_button;
	/**
	 * Working value. EUnitConvert parses the input into it, scales it in place to the reference
	 * unit, then scales it to the target unit. Between the two switches it therefore holds the
	 * value in the reference unit. Clearing sets it to 0, and the next conversion overwrites it.
	 */
	double euinput;
	/**
	 * eufunit and eutunit are the spinner positions, read again at the start of each conversion.
	 * eugunit is the quantity family, 0 to 15, set once in onCreate. A value outside 0 to 15
	 * matches no branch anywhere: no adapter is installed, no title is set, and EUnitConvert
	 * writes nothing.
	 */
	int eufunit=0,eutunit=0,eugunit=0;
	/**
	 * Headings loaded from string resources in onCreate. The heading of the active family becomes
	 * the window title and the prompt of both spinners.
	 */
	public String gfieldstrengthhead,gelectricpotentialhead,gresistancehead,
	gresistivityhead,gconductancehead,gconductivityhead,gcapacitancehead,ginductancehead,
	gchargehead,glchargedensityhead,gschargedensityhead,gvchargedensityhead,gcurrenthead,
	glcurrentdensityhead,gscurrentdensityhead,gpowerhead;
	/**
	 * Family 0 has 13 names, cases 0 to 12. A name's position here is its case number in both
	 * switches of the eugunit 0 branch. Inserting or reordering a name means renumbering those
	 * cases and checking the default indices 3 and 4.
	 */
	public String fieldstrengthlist[]= { "volt/meter","kilovolt/meter","kilovolt/centimeter","volt/centimeter","millivolt/meter","microvolt/meter","kilovolt/inch","volt/inch","volt/mil","abvolt/centimeter","statvolt/centimeter","statvolt/inch","newton/coulomb"};
	/**
	 * Family 1 has 7 names, cases 0 to 6. The defaults are index 2 (watt/ampere) and index 3
	 * (abvolt).
	 */
	public String potentiallist[]={ "volt","kilovolt","watt/ampere","abvolt","EMU of electric potential","statvolt","ESU of electric potential"};
	/**
	 * Family 2 has 10 names, cases 0 to 9. The defaults are index 2 (microhm) and index 5 (abohm).
	 */
	public String resistancelist[]={ "ohm","megohm","microhm","volt/ampere","reciprocal siemens","abohm","EMU of resistance","statohm","ESU of resistance","Quantized Hall resistance"};
	/**
	 * Family 3 has 8 names, cases 0 to 7. The defaults are index 2 (ohm inch) and index 4 (microhm
	 * inch).
	 */
	public String resistivitylist[]={ "ohm meter","ohm centimeter","ohm inch","microhm centimeter","microhm inch","abohm centimeter","statohm centimeter","circular mil ohm/foot"};
	/**
	 * Family 4 has 12 names, cases 0 to 11. The defaults are index 9 (abmho) and index 1
	 * (megasiemens).
	 */
	public String conductancelist[]={ "siemens","megasiemens","kilosiemens","millisiemens","microsiemens","ampere/volt","mho","gemmho","micromho","abmho","statmho","Quantized Hall conductance"};
	/**
	 * Family 5 has 8 names, cases 0 to 7. The defaults are index 5 (abmho/centimeter) and index 4
	 * (abmho/meter).
	 */
	public String conductivitylist[]={ "siemens/meter","picosiemens/meter","mho/meter","mho/centimeter","abmho/meter","abmho/centimeter","statmho/meter","statmho/centimeter"};
	/**
	 * Family 6 has 24 names, cases 0 to 23. The defaults are index 0 (abfarad) and index 11
	 * (gigafarad).
	 */
	public String capacitancelist[]={ "abfarad","ampere sec/volt","centifarad","coulomb/volt","decifarad","dekafarad","electromagnetic unit","electrostatic unit","farad [SI standard]","farad [international]","gaussian","gigafarad","hectofarad","jar","kilofarad","megafarad","microfarad","millifarad","nanofarad","picofarad","puff","sec/ohm","statfarad","terafarad"};
	/**
	 * Family 7 has 22 names, cases 0 to 21. The defaults are index 6 (kilohenry) and index 17
	 * (weber/ampere).
	 */
	public String inductancelist[]={ "henry","exahenry","petahenry","terahenry","gigahenry","megahenry","kilohenry","hectohenry","dekahenry","decihenry","centihenry","millihenry","microhenry","nanohenry","picohenry","femtohenry","attohenry","weber/ampere","abhenry","EMU of inductance","stathenry","ESU of inductance"};
	/**
	 * Family 8 has 16 names, cases 0 to 15. The defaults are index 2 (kilocoulomb) and index 6
	 * (picocoulomb).
	 */
	public String chargelist[]={ "coulomb","megacoulomb","kilocoulomb","millicoulomb","microcoulomb","nanocoulomb","picocoulomb","abcoulomb","EMU of charge","statcoulomb","ESU of charge","franklin","ampere-hour","ampere-minute","ampere-second","Elementary charge"};
	/**
	 * Family 9 has 6 names, cases 0 to 5. The defaults are index 1 and index 3. The arrays on the
	 * next two lines follow the same metric-and-inch pattern.
	 */
	public String lchargelist[]={"coulomb/meter","coulomb/centimeter","coulomb/inch","abcoulomb/meter","abcoulomb/centimeter","abcoulomb/inch"};
	public String schargelist[]={"coulomb/square meter","coulomb/square centimeter","coulomb/square inch","abcoulomb/square meter","abcoulomb/square centimeter","abcoulomb/square inch"};
	public String vchargelist[]={"coulomb/cubic meter","coulomb/cubic centimeter","coulomb/cubic inch","abcoulomb/cubic meter","abcoulomb/cubic centimeter","abcoulomb/cubic inch"};
	/**
	 * Family 12 has 10 names, cases 0 to 9. The defaults are index 1 (kiloampere) and index 2
	 * (milliampere).
	 */
	public String currentlist[]={ "ampere","kiloampere","milliampere","biot","abampere","EMU of current","statampere","ESU of current","CGS e.m. unit","CGS e.s. unit"};
	/**
	 * Family 13 has 8 names, cases 0 to 7. The defaults are index 4 (abampere/centimeter) and
	 * index 3 (abampere/meter).
	 */
	public String lcurrentlist[]={ "ampere/meter","ampere/centimeter","ampere/inch","abampere/meter","abampere/centimeter","abampere/inch","oersted","gilbert/centimeter"};
	/**
	 * Family 14 has 6 names, cases 0 to 5. The defaults are index 1 (ampere/square centimeter) and
	 * index 0 (ampere/square meter).
	 */
	public String scurrentlist[]={ "ampere/square meter","ampere/square centimeter","ampere/square inch","ampere/square mil","ampere/cicular mil","abampere/square centimeter"};
	/**
	 * Family 15 has 11 names, cases 0 to 10. The defaults are index 2 (watts) and index 7
	 * (horsepower).
	 */
	public String powerlist[]={ "ergs/sec","milliwatts","watts (joules/sec)","kiloCal/min","kiloCal/sec","BTU/hr","ft-lbs/sec","horsepower","kilowatts","megawatts","gigawatts"};
	
	/**
	 * Builds the screen for one family. It reads the family number, binds the views, loads the
	 * headings, installs two adapters over that family's array and selects the default pair, then
	 * attaches the listeners. When a spinner reports its selection while the input is empty, its
	 * listener only blanks the output, so the initial selections do not trigger a conversion.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eunit);    
		
		// If the intent carries no extras, eugunit keeps its initial 0 and the field strength
		// family is shown. getInt also returns 0 when the bundle has extras but no EUNIT key.
		Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	eugunit = extras.getInt("EUNIT");
        	
		}
        
        // These ids belong to the eunit layout set just above. The lookups must come after
        // setContentView, because before it findViewById finds nothing.
        eufrom_text=(EditText)findViewById(R.id.eufromtext);
        euto_text=(EditText)findViewById(R.id.eutotext);
        eufrom_spinner=(Spinner)findViewById(R.id.eufromspinner);
		euto_spinner=(Spinner)findViewById(R.id.eutospinner);
		euclear_button=(Button)findViewById(R.id.euclearbutton);
		
		// Loaded once here. The branch chain below uses only the heading of the current family,
		// for setTitle and both setPrompt calls.
		gfieldstrengthhead=getResources().getString(R.string.fieldstrength_echead);
		gelectricpotentialhead=getResources().getString(R.string.electricpotential_echead);
		gresistancehead=getResources().getString(R.string.resistance_echead);
		gresistivityhead=getResources().getString(R.string.resistivity_echead);
		gconductancehead=getResources().getString(R.string.conductance_echead);
		gconductivityhead=getResources().getString(R.string.conductivity_echead);
		gcapacitancehead=getResources().getString(R.string.capacitance_echead);
		ginductancehead=getResources().getString(R.string.inductance_echead);
		gchargehead=getResources().getString(R.string.charge_echead);
		glchargedensityhead=getResources().getString(R.string.lchargedensity_echead);
		gschargedensityhead=getResources().getString(R.string.schargedensity_echead);
		gvchargedensityhead=getResources().getString(R.string.vchargedensity_echead);
		gcurrenthead=getResources().getString(R.string.current_echead);
		glcurrentdensityhead=getResources().getString(R.string.lcurrentdensity_echead);
		gscurrentdensityhead=getResources().getString(R.string.scurrentdensity_echead);
		gpowerhead=getResources().getString(R.string.power_echead);
		
			
		 // Each branch repeats one pattern for its family. It sets the title, gives each spinner
		 // its own ArrayAdapter over the same name array, sets the prompt and selects the default
		 // pair. The default indices chosen here are repeated in the clear button handler and in
		 // onOptionsItemSelected, and all three places must change together.
		 if(eugunit==0){
				setTitle(gfieldstrengthhead);
				// simple_spinner_item is the platform layout for the closed spinner. The drop-down
				// resource set on the next line is the layout for the open list.
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,fieldstrengthlist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gfieldstrengthhead);
			 	// Default source is index 3, volt/centimeter.
			 	eufrom_spinner.setSelection(3);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,fieldstrengthlist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gfieldstrengthhead);
			 	// Default target is index 4, millivolt/meter. Typing 2 therefore shows 200000.0,
			 	// going through the microvolt/meter reference.
			 	euto_spinner.setSelection(4);
			 	
			}
		 else if(eugunit==1){
			 	// Family 1, electric potential. Defaults: source watt/ampere (2), target abvolt
			 	// (3).
			 	setTitle(gelectricpotentialhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,potentiallist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gelectricpotentialhead);
			 	eufrom_spinner.setSelection(2);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,potentiallist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gelectricpotentialhead);
			 	euto_spinner.setSelection(3);
			}
		 else if(eugunit==2){
			 	// Family 2, resistance. Defaults: microhm (2) to abohm (5).
			 	setTitle(gresistancehead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistancelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gresistancehead);
			 	eufrom_spinner.setSelection(2);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistancelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gresistancehead);
			 	euto_spinner.setSelection(5);
			}
		 	else if(eugunit==3){
		 		// Family 3, resistivity. Defaults: ohm inch (2) to microhm inch (4).
		 		setTitle(gresistivityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistivitylist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gresistivityhead);
			 	eufrom_spinner.setSelection(2);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,resistivitylist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gresistivityhead);
			 	euto_spinner.setSelection(4);
			}
		 	else if(eugunit==4){
		 		// Family 4, conductance. Defaults: abmho (9) to megasiemens (1).
		 		setTitle(gconductancehead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,conductancelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gconductancehead);
			 	eufrom_spinner.setSelection(9);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,conductancelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gconductancehead);
			 	euto_spinner.setSelection(1);
			}
		 	else if(eugunit==5){
		 		// Family 5, conductivity. Defaults: abmho/centimeter (5) to abmho/meter (4).
		 		setTitle(gconductivityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,conductivitylist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gconductivityhead);
			 	eufrom_spinner.setSelection(5);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,conductivitylist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gconductivityhead);
			 	euto_spinner.setSelection(4);
			}
		 	else if(eugunit==6){
		 		// Family 6, capacitance. Defaults: abfarad (0) to gigafarad (11). Both have the
		 		// factor 1.0 in EUnitConvert, so the default pair shows the input unchanged.
		 		setTitle(gcapacitancehead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,capacitancelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gcapacitancehead);
			 	eufrom_spinner.setSelection(0);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,capacitancelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gcapacitancehead);
			 	euto_spinner.setSelection(11);
			}
		 	else if(eugunit==7){
		 		// Family 7, inductance. Defaults: kilohenry (6) to weber/ampere (17).
		 		setTitle(ginductancehead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,inductancelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(ginductancehead);
			 	eufrom_spinner.setSelection(6);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,inductancelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(ginductancehead);
			 	euto_spinner.setSelection(17);
			}
		 	else if(eugunit==8){
		 		// Family 8, charge. Defaults: kilocoulomb (2) to picocoulomb (6).
		 		setTitle(gchargehead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,chargelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gchargehead);
			 	eufrom_spinner.setSelection(2);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,chargelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gchargehead);
			 	euto_spinner.setSelection(6);
			}
		 	else if(eugunit==9){
		 		// Family 9, linear charge density. Defaults: coulomb/centimeter (1) to
		 		// abcoulomb/meter (3).
		 		setTitle(glchargedensityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lchargelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(glchargedensityhead);
			 	eufrom_spinner.setSelection(1);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lchargelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(glchargedensityhead);
			 	euto_spinner.setSelection(3);
			}
		 	else if(eugunit==10){
		 		// Family 10, surface charge density. Defaults: coulomb/square centimeter (1) to
		 		// abcoulomb/square meter (3).
		 		setTitle(gschargedensityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,schargelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gschargedensityhead);
			 	eufrom_spinner.setSelection(1);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,schargelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gschargedensityhead);
			 	euto_spinner.setSelection(3);
			}
		 	else if(eugunit==11){
		 		// Family 11, volume charge density. Defaults: coulomb/cubic centimeter (1) to
		 		// abcoulomb/cubic meter (3).
		 		setTitle(gvchargedensityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,vchargelist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gvchargedensityhead);
			 	eufrom_spinner.setSelection(1);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,vchargelist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gvchargedensityhead);
			 	euto_spinner.setSelection(3);
			}
		 	else if(eugunit==12){
		 		// Family 12, current. Defaults: kiloampere (1) to milliampere (2).
		 		setTitle(gcurrenthead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,currentlist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gcurrenthead);
			 	eufrom_spinner.setSelection(1);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,currentlist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gcurrenthead);
			 	euto_spinner.setSelection(2);
			}
		 	else if(eugunit==13){
		 		// Family 13, linear current density. Defaults: abampere/centimeter (4) to
		 		// abampere/meter (3).
		 		setTitle(glcurrentdensityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lcurrentlist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(glcurrentdensityhead);
			 	eufrom_spinner.setSelection(4);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lcurrentlist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(glcurrentdensityhead);
			 	euto_spinner.setSelection(3);
			}
		 	else if(eugunit==14){
		 		// Family 14, surface current density. Defaults: ampere/square centimeter (1) to
		 		// ampere/square meter (0).
		 		setTitle(gscurrentdensityhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,scurrentlist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gscurrentdensityhead);
			 	eufrom_spinner.setSelection(1);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,scurrentlist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gscurrentdensityhead);
			 	euto_spinner.setSelection(0);
			}
		 	else if(eugunit==15){
		 		// Family 15, power. Defaults: watts (joules/sec) (2) to horsepower (7).
		 		setTitle(gpowerhead);
				ArrayAdapter<String> eufadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,powerlist);
				eufadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	eufrom_spinner.setAdapter(eufadapter);
			 	eufrom_spinner.setPrompt(gpowerhead);
			 	eufrom_spinner.setSelection(2);
			 	
			 	ArrayAdapter<String> eutadapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,powerlist);
			 	eutadapter.setDropDownViewResource (android.R.layout.simple_spinner_dropdown_item);
			 	euto_spinner.setAdapter(eutadapter);
			 	euto_spinner.setPrompt(gpowerhead);
			 	euto_spinner.setSelection(7);
			}
		 
	     // Converts live as the user types. onTextChanged runs after the text has changed, so
	     // reading eufrom_text inside it sees the new content. The other two callbacks are
	     // required by the TextWatcher interface and are left empty.
	     eufrom_text.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
				// Double.parseDouble rejects a lone ".", so when that is the whole text it is
				// replaced with "0." before converting. setText re-enters this watcher with "0.",
				// which takes the next branch and converts once. This branch then converts again
				// on return, and both passes show 0.0.
				if((eufrom_text.length()>0)&&(eufrom_text.getText().toString().contentEquals(".")))
	    	    {
	    	    	eufrom_text.setText("0.");
	    	    	// setText moves the cursor to the start. Moving it back to the end lets the
	    	    	// user keep typing digits after the dot.
	    	    	eufrom_text.setSelection(eufrom_text.getText().length());
	    	    	EUnitConvert();
	    	    	
	    	    }
				else if(eufrom_text.length()>0)
				{
					// Any other non-empty text goes to EUnitConvert as typed. For example, "12"
					// converts at once, and "12.5" converts again with each further keystroke.
					EUnitConvert();
				}
				else
				{
					// Deleting the last character empties the input. The stale result is blanked
					// here rather than passing an empty string to Double.parseDouble, which would
					// reject it.
					euto_text.setText("");
				}	 
			}
		});
	     
	     // Changing the source unit re-runs the conversion on the current input, so the output
	     // matches both pickers. With no input, it only blanks the output.
	     eufrom_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

	    		@Override
	    		public void onItemSelected(AdapterView<?> arg0,View arg1, int arg2, long arg3) {
	    			if(eufrom_text.length()>0)
	    			{
	    			EUnitConvert();
	    			}
	    			else
	    			{
	    				euto_text.setText("");
	    			}			
	    		}

	    		@Override
	    		public void onNothingSelected(AdapterView<?> arg0) {
	    		}
	    		
	    	});
	     
	     // The target unit follows the same rule. EUnitConvert reads both positions itself, so it
	     // does not matter which spinner fired.
	     euto_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

	    		@Override
	    		public void onItemSelected(AdapterView<?> arg0,View arg1, int arg2, long arg3) {
	    			if(eufrom_text.length()>0)
	    			{
	    			EUnitConvert();
	    			}
	    			else
	    			{
	    				euto_text.setText("");
	    			}	
	    		}

	    		@Override
	    		public void onNothingSelected(AdapterView<?> arg0) {
	    		}
	    		
	    	});
	     
	     euclear_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
						// Setting euinput to 0 here matters little, because the next conversion
						// overwrites it.
						euinput=0;
						// Emptying eufrom_text fires the text watcher's empty branch, which
						// already blanks euto_text. The next line clears it again.
						eufrom_text.setText("");
						euto_text.setText("");
						// Returns focus to the input so the user can type the next value straight
						// away.
						eufrom_text.requestFocus();
						
						// Restores the same default pair that onCreate selected for each family.
						// Any spinner callbacks that follow see an empty input and only blank the
						// output.
						if(eugunit==0)
						{
							eufrom_spinner.setSelection(3);
							euto_spinner.setSelection(4);
						}
						else if(eugunit==1)
						{
							eufrom_spinner.setSelection(2);
							euto_spinner.setSelection(3);
						}
						else if(eugunit==2)
						{
							eufrom_spinner.setSelection(2);
							euto_spinner.setSelection(5);
						}
						else if(eugunit==3)
						{
							eufrom_spinner.setSelection(2);
							euto_spinner.setSelection(4);
						}
						else if(eugunit==4)
						{
							eufrom_spinner.setSelection(9);
							euto_spinner.setSelection(1);
						}
						else if(eugunit==5)
						{
							eufrom_spinner.setSelection(5);
							euto_spinner.setSelection(4);
						}
						else if(eugunit==6)
						{
							eufrom_spinner.setSelection(0);
							euto_spinner.setSelection(11);
						}
						else if(eugunit==7)
						{
							eufrom_spinner.setSelection(6);
							euto_spinner.setSelection(17);
						}
						else if(eugunit==8)
						{
							eufrom_spinner.setSelection(2);
							euto_spinner.setSelection(6);
						}
						else if(eugunit==9)
						{
							eufrom_spinner.setSelection(1);
							euto_spinner.setSelection(3);
						}
						else if(eugunit==10)
						{
							eufrom_spinner.setSelection(1);
							euto_spinner.setSelection(3);
						}
						else if(eugunit==11)
						{
							eufrom_spinner.setSelection(1);
							euto_spinner.setSelection(3);
						}
						else if(eugunit==12)
						{
							eufrom_spinner.setSelection(1);
							euto_spinner.setSelection(2);
						}
						else if(eugunit==13)
						{
							eufrom_spinner.setSelection(4);
							euto_spinner.setSelection(3);
						}
						else if(eugunit==14)
						{
							eufrom_spinner.setSelection(1);
							euto_spinner.setSelection(0);
						}
						else if(eugunit==15)
						{
							eufrom_spinner.setSelection(2);
							euto_spinner.setSelection(7);
						}
				}});
		
		
	}
	
	/**
	 * Converts the input text using the units selected in both spinners and writes the result to
	 * euto_text. Each family branch has one reference unit. The first switch multiplies by the
	 * source unit's factor, which is how many reference units equal one source unit. The second
	 * switch divides by the target unit's factor. One factor table per family therefore covers
	 * every pair of its units. Callers must make sure eufrom_text holds parseable, non-empty text.
	 * Choosing the same unit on both sides returns the input, up to floating-point rounding.
	 */
	private void EUnitConvert()
	{
		// Throws NumberFormatException for text that is not a number, such as "" or ".". The
		// callers rule out those two cases before calling.
		euinput=Double.parseDouble(eufrom_text.getText().toString());
		
		// Positions index the family's name array, so they line up with the case labels in the
		// switches below.
		eufunit=eufrom_spinner.getSelectedItemPosition();
		eutunit=euto_spinner.getSelectedItemPosition();
		
		
		// Family 0, field strength. With the defaults, 2 volt/centimeter times 1E08 gives 2E08
		// microvolt/meter, and dividing by 1000.0 gives 200000.0 millivolt/meter.
		if(eugunit==0)
		{
			/* microvolt/meter as reference unit */
			switch(eufunit)
			{
			// The factors in this switch are microvolt/meter per source unit. The next switch uses
			// the identical value for the same index as a divisor, so the two switches must stay
			// in step.
			case 0:
				/* volt/meter */
				euinput*=(1E06);
				break;
				
			case 1:
				/* kilovolt/meter */
				euinput*=(1E09);
				break;
				
			case 2:
				/* kilovolt/centimeter */
				euinput*=(1E11);
				break;
				
			case 3:
				/* volt/centimeter */
				euinput*=(1E08);
				break;
				
			case 4:
				/* millivolt/meter */
				euinput*=(1000.0);
				break;
				
			case 5:
				/* microvolt/meter */
				euinput*=(1.0);
				break;
				
			case 6:
				/* kilovolt/inch */
				euinput*=(3.9370078740157E10);
				// Kilovolt/inch and volt/mil (case 8) share 3.9370078740157E10, because a mil is a
				// thousandth of an inch. One volt/mil is therefore one kilovolt/inch.
				break;
				
			case 7:
				/* volt/inch */
				euinput*=(3.9370078740157E07);
				break;
				
			case 8:
				/* volt/mil */
				euinput*=(3.9370078740157E10);
				break;
				
			case 9:
				/* abvolt/centimeter */
				euinput*=(1.0);
				break;
				
			case 10:
				/* statvolt/centimeter */
				euinput*=(2.99792E10);
				break;
				
			case 11:
				/* statvolt/inch */
				euinput*=(1.180283465E10);
				break;
					
			case 12:
				/* newton/coulomb */
				euinput*=(1E06);
				break;
			}
			
			// Divides out of the reference unit into the target unit. For example, 2E08 with
			// target index 4 becomes 200000.0.
			switch(eutunit)
			{
			case 0:
				/* volt/meter */
				euinput/=(1E06);
				break;
				
			case 1:
				/* kilovolt/meter */
				euinput/=(1E09);
				break;
				
			case 2:
				/* kilovolt/centimeter */
				euinput/=(1E11);
				break;
				
			case 3:
				/* volt/centimeter */
				euinput/=(1E08);
				break;
				
			case 4:
				/* millivolt/meter */
				euinput/=(1000.0);
				break;
				
			case 5:
				/* microvolt/meter */
				euinput/=(1.0);
				break;
				
			case 6:
				/* kilovolt/inch */
				euinput/=(3.9370078740157E10);
				break;
				
			case 7:
				/* volt/inch */
				euinput/=(3.9370078740157E07);
				break;
				
			case 8:
				/* volt/mil */
				euinput/=(3.9370078740157E10);
				break;
				
			case 9:
				/* abvolt/centimeter */
				euinput/=(1.0);
				break;
				
			case 10:
				/* statvolt/centimeter */
				euinput/=(2.99792E10);
				break;
				
			case 11:
				/* statvolt/inch */
				euinput/=(1.180283465E10);
				break;
					
			case 12:
				/* newton/coulomb */
				euinput/=(1E06);
				break;
			}
			// String.valueOf prints doubles of magnitude 1E7 or more, or below 1E-3, in E notation
			// such as 1.0E15. A result too large for a double prints as Infinity.
			euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==1)
		{
			/* abvolt as reference unit */
			switch(eufunit)
			{
			// Family 1, electric potential, reference abvolt. With the defaults, 5 watt/ampere
			// times 1E08 gives 5E08 abvolt, and dividing by 1.0 leaves 5.0E8.
			case 0:
				/* volt */
				euinput*=(1E08);
				break;
				
			case 1:
				/* kilovolt */
				euinput=euinput*1E08*1000.0;
			break;
				
			case 2:
				/* watt/ampere */
				euinput*=(1E08);
				break;
				
			case 3:
				/* abvolt */
				euinput*=(1.0);
				break;
				
			case 4:
				/* EMU of electric potential */
				euinput*=(1.0);
				break;
				
			case 5:
				/* statvolt */
				euinput*=(2.997925E10);
				break;
				
			case 6:
				/* ESU of electric potential */
				euinput*=(2.997925E10);
				break;
		
			}
			
			switch(eutunit)
			{
			case 0:
				/* volt */
				euinput/=(1E08);
				break;
				
			case 1:
				/* kilovolt */
				euinput=euinput/1E08/1000.0;
			break;
				
			case 2:
				/* watt/ampere */
				euinput/=(1E08);
				break;
				
			case 3:
				/* abvolt */
				euinput/=(1.0);
				break;
				
			case 4:
				/* EMU of electric potential */
				euinput/=(1.0);
				break;
				
			case 5:
				/* statvolt */
				euinput/=(2.997925E10);
				break;
				
			case 6:
				/* ESU of electric potential */
				euinput/=(2.997925E10);
				break;
		
			}
			// Each family branch ends by writing its own result. A family number outside 0 to 15
			// reaches no such write and leaves the output untouched.
			euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==2)
		{
			/* abohm as reference unit */
			switch(eufunit)
			{
			// Family 2, resistance, reference abohm. With the defaults, 4 microhm times 1000.0
			// gives 4000.0 abohm, and dividing by 1.0 for abohm leaves 4000.0.
			case 0:
				/* ohm */
				euinput*=(1E09);
				break;
				
			case 1:
				/* megohm */
				euinput*=(1E15);
			break;
				
			case 2:
				/* microhm */
				euinput*=(1000.0);
				break;
				
			// Ohm, volt/ampere and reciprocal siemens share the factor 1E09, so any pair of them
			// converts one to one. Statohm and ESU of resistance likewise share 8.987552E20.
			case 3:
				/* volt/ampere */
				euinput*=(1E09);
				break;
				
			case 4:
				/* reciprocal siemens */
				euinput*=(1E09);
				break;
				
			case 5:
				/* abohm */
				euinput*=(1.0);
				break;
				
			case 6:
				/* EMU of resistance */
				euinput*=(1.0);
				break;
				
			case 7:
				/* statohm */
				euinput*=(8.987552E20);
				break;
				
			case 8:
				/* ESU of resistance */
				euinput*=(8.987552E20);
				break;
				
			case 9:
				/* Quantized Hall resistance */
				euinput*=(2.58128056E13);
				break;
		
			}
			
			// The divisors here must mirror the multipliers above, case for case. Changing one
			// factor without its partner skews every conversion that involves that unit.
			switch(eutunit)
			{
			case 0:
				/* ohm */
				euinput/=(1E09);
				break;
				
			case 1:
				/* megohm */
				euinput/=(1E15);
			break;
				
			case 2:
				/* microhm */
				euinput/=(1000.0);
				break;
				
			case 3:
				/* volt/ampere */
				euinput/=(1E09);
				break;
				
			case 4:
				/* reciprocal siemens */
				euinput/=(1E09);
				break;
				
			case 5:
				/* abohm */
				euinput/=(1.0);
				break;
				
			case 6:
				/* EMU of resistance */
				euinput/=(1.0);
				break;
				
			case 7:
				/* statohm */
				euinput/=(8.987552E20);
				break;
				
			case 8:
				/* ESU of resistance */
				euinput/=(8.987552E20);
				break;
				
			case 9:
				/* Quantized Hall resistance */
				euinput/=(2.58128056E13);
				break;
		
			}
			euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==3)
		{
			/* abohm centimeter as reference unit */
			switch(eufunit)
			{
			// Family 3, resistivity, reference abohm centimeter. With the defaults, 1 ohm inch
			// times 2.5400000000102E09, divided by 2540.0000000102 for microhm inch, gives about
			// 1000000.0, because the first factor is exactly 1E06 times the second.
			case 0:
				/* ohm meter */
				euinput*=(1E11);
				break;
				
			case 1:
				/* ohm centimeter */
				euinput*=(1E09);
			break;
				
			case 2:
				/* ohm inch */
				euinput*=(2.5400000000102E09);
				break;
				
			case 3:
				/* microhm centimeter */
				euinput*=(1000.0);
				break;
				
			case 4:
				/* microhm inch */
				euinput*=(2540.0000000102);
				break;
				
			case 5:
				/* abohm centimeter */
				euinput*=(1.0);
				break;
				
			case 6:
				/* statohm centimeter */
				euinput*=(8.987524324E20);
				break;
				
			case 7:
				/* circular mil ohm/foot */
				euinput*=(166.242611301);
				break;
		
			}
			
			switch(eutunit)
			{
			case 0:
				/* ohm meter */
				euinput/=(1E11);
				break;
				
			case 1:
				/* ohm centimeter */
				euinput/=(1E09);
			break;
				
			case 2:
				/* ohm inch */
				euinput/=(2.5400000000102E09);
				break;
				
			case 3:
				/* microhm centimeter */
				euinput/=(1000.0);
				break;
				
			case 4:
				/* microhm inch */
				euinput/=(2540.0000000102);
				break;
				
			case 5:
				/* abohm centimeter */
				euinput/=(1.0);
				break;
				
			case 6:
				/* statohm centimeter */
				euinput/=(8.987524324E20);
				break;
				
			case 7:
				/* circular mil ohm/foot */
				euinput/=(166.242611301);
				break;
		
			}
			euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==4)
		{
			/* statmho as reference unit */
			switch(eufunit)
			{
			// Family 4, conductance, reference statmho. With the defaults, 1 abmho times 8.99E20
			// gives 8.99E20 statmho, and dividing by 8.99E17 for megasiemens gives about 1000.0.
			case 0:
				/* siemens */
				euinput*=(8.99E11);
				break;
				
			case 1:
				/* megasiemens */
				euinput*=(8.99E17);
			break;
				
			case 2:
				/* kilosiemens */
				euinput*=(8.99E14);
				break;
				
			case 3:
				/* millisiemens */
				euinput*=(8.99E08);
				break;
				
			case 4:
				/* microsiemens */
				euinput*=(899000.0);
				break;
				
			case 5:
				/* ampere/volt */
				euinput*=(8.99E11);
				break;
				
			// Siemens, ampere/volt and mho share 8.99E11. Microsiemens, gemmho and micromho share
			// 899000.0, so each group converts one to one within itself.
			case 6:
				/* mho */
				euinput*=(8.99E11);
				break;
				
			case 7:
				/* gemmho */
				euinput*=(899000.0);
				break;
				
			case 8:
				/* micromho */
				euinput*=(899000.0);
				break;
		
			case 9:
				/* abmho */
				euinput*=(8.99E20);
				break;
				
			case 10:
				/* statmho */
				euinput*=(1.0);
				break;
				
			case 11:
				/* Quantized Hall conductance */
				euinput*=(3.4827674798599E07);
				break;
		
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* siemens */
				euinput/=(8.99E11);
				break;
				
			case 1:
				/* megasiemens */
				euinput/=(8.99E17);
			break;
				
			case 2:
				/* kilosiemens */
				euinput/=(8.99E14);
				break;
				
			case 3:
				/* millisiemens */
				euinput/=(8.99E08);
				break;
				
			case 4:
				/* microsiemens */
				euinput/=(899000.0);
				break;
				
			case 5:
				/* ampere/volt */
				euinput/=(8.99E11);
				break;
				
			case 6:
				/* mho */
				euinput/=(8.99E11);
				break;
				
			case 7:
				/* gemmho */
				euinput/=(899000.0);
				break;
				
			case 8:
				/* micromho */
				euinput/=(899000.0);
				break;
		
			case 9:
				/* abmho */
				euinput/=(8.99E20);
				break;
				
			case 10:
				/* statmho */
				euinput/=(1.0);
				break;
				
			case 11:
				/* Quantized Hall conductance */
				euinput/=(3.4827674798599E07);
				break;
		
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==5)
		{
			/* picosiemens/meter as reference unit */
			switch(eufunit)
			{
			// Family 5, conductivity, reference picosiemens/meter. With the defaults, 1
			// abmho/centimeter times 1E23, divided by 1E21 for abmho/meter, gives 100.0.
			// Siemens/meter and mho/meter both use 1E12.
			case 0:
				/* siemens/meter */
				euinput*=(1E12);
				break;
				
			case 1:
				/* picosiemens/meter */
				euinput*=(1.0);
			break;
				
			case 2:
				/* mho/meter */
				euinput*=(1E12);
				break;
				
			case 3:
				/* mho/centimeter */
				euinput*=(1E14);
				break;
				
			case 4:
				/* abmho/meter */
				euinput*=(1E21);
				break;
				
			case 5:
				/* abmho/centimeter */
				euinput*=(1E23);
				break;
				
			case 6:
				/* statmho/meter */
				euinput*=(1.112653456);
				break;
				
			case 7:
				/* statmho/centimeter */
				euinput*=(111.2653456);
				break;
		
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* siemens/meter */
				euinput/=(1E12);
				break;
				
			case 1:
				/* picosiemens/meter */
				euinput/=(1.0);
			break;
				
			case 2:
				/* mho/meter */
				euinput/=(1E12);
				break;
				
			case 3:
				/* mho/centimeter */
				euinput/=(1E14);
				break;
				
			case 4:
				/* abmho/meter */
				euinput/=(1E21);
				break;
				
			case 5:
				/* abmho/centimeter */
				euinput/=(1E23);
				break;
				
			case 6:
				/* statmho/meter */
				euinput/=(1.112653456);
				break;
				
			case 7:
				/* statmho/centimeter */
				euinput/=(111.2653456);
				break;
		
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==6)
		{
			/* abfarad as reference unit */
			switch(eufunit)
			{
			// Family 6, capacitance, reference abfarad. The factors are below 1 for units smaller
			// than the reference, such as 1e-09 for farad SI. The default pair, abfarad to
			// gigafarad, both use 1.0, so typing 3 shows 3.0.
			case 0:
				/* abfarad */
				euinput*=(1.0);
				break;
				
			case 1:
				/* ampere sec/volt */
				euinput*=(1e-09);
			break;
				
			case 2:
				/* centifarad */
				euinput*=(1e-11);
				break;
				
			case 3:
				/* coulomb/volt */
				euinput*=(1e-09);
				break;
				
			case 4:
				/* decifarad */
				euinput*=(1e-10);
				break;
				
			case 5:
				/* dekafarad */
				euinput*=(1e-08);
				break;
				
			case 6:
				/* electromagnetic unit */
				euinput*=(1.0);
				break;
				
			case 7:
				/* electrostatic unit */
				euinput*=(1.11265e-21);
				break;
				
			// Farad SI, ampere sec/volt, coulomb/volt and sec/ohm all use 1e-09 and convert one to
			// one among themselves.
			case 8:
				/* farad SI */
				euinput*=(1e-09);
				break;
		
			case 9:
				/* farad international */
				euinput*=(9.9951e-10);
				break;
				
			// Electrostatic unit, gaussian and statfarad share 1.11265e-21. Picofarad and puff
			// share 1e-21.
			case 10:
				/* gaussian */
				euinput*=(1.11265e-21);
				break;
				
			case 11:
				/* gigafarad */
				euinput*=(1.0);
				break;
		
			case 12:
				/* hectofarad */
				euinput*=(1e-07);
				break;
				
			case 13:
				/* jar */
				euinput*=(1.11265e-18);
				break;
				
			case 14:
				/* kilofarad */
				euinput*=(1e-06);
				break;
				
			case 15:
				/* megafarad */
				euinput*=(0.001);
				break;
				
			case 16:
				/* microfarad */
				euinput*=(1e-15);
				break;
				
			case 17:
				/* millifarad */
				euinput*=(1e-12);
				break;
				
			case 18:
				/* nanofarad */
				euinput*=(1e-18);
				break;
				
			case 19:
				/* picofarad */
				euinput*=(1e-21);
				break;
				
			case 20:
				/* puff */
				euinput*=(1e-21);
				break;
				
			case 21:
				/* sec/ohm */
				euinput*=(1e-09);
				break;
				
			case 22:
				/* statfarad */
				euinput*=(1.11265e-21);
				break;
				
			case 23:
				/* terafarad */
				euinput*=(1000.0);
				break;
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* abfarad */
				euinput/=(1.0);
				break;
				
			case 1:
				/* ampere sec/volt */
				euinput/=(1e-09);
			break;
				
			case 2:
				/* centifarad */
				euinput/=(1e-11);
				break;
				
			case 3:
				/* coulomb/volt */
				euinput/=(1e-09);
				break;
				
			case 4:
				/* decifarad */
				euinput/=(1e-10);
				break;
				
			case 5:
				/* dekafarad */
				euinput/=(1e-08);
				break;
				
			case 6:
				/* electromagnetic unit */
				euinput/=(1.0);
				break;
				
			case 7:
				/* electrostatic unit */
				euinput/=(1.11265e-21);
				break;
				
			case 8:
				/* farad SI */
				euinput/=(1e-09);
				break;
		
			case 9:
				/* farad international */
				euinput/=(9.9951e-10);
				break;
				
			case 10:
				/* gaussian */
				euinput/=(1.11265e-21);
				break;
				
			case 11:
				/* gigafarad */
				euinput/=(1.0);
				break;
		
			case 12:
				/* hectofarad */
				euinput/=(1e-07);
				break;
				
			case 13:
				/* jar */
				euinput/=(1.11265e-18);
				break;
				
			case 14:
				/* kilofarad */
				euinput/=(1e-06);
				break;
				
			case 15:
				/* megafarad */
				euinput/=(0.001);
				break;
				
			case 16:
				/* microfarad */
				euinput/=(1e-15);
				break;
				
			case 17:
				/* millifarad */
				euinput/=(1e-12);
				break;
				
			case 18:
				/* nanofarad */
				euinput/=(1e-18);
				break;
				
			case 19:
				/* picofarad */
				euinput/=(1e-21);
				break;
				
			case 20:
				/* puff */
				euinput/=(1e-21);
				break;
				
			case 21:
				/* sec/ohm */
				euinput/=(1e-09);
				break;
				
			case 22:
				/* statfarad */
				euinput/=(1.11265e-21);
				break;
				
			case 23:
				/* terafarad */
				euinput/=(1000.0);
				break;
			}
			
			euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==7)
		{
			/* attohenry as reference unit */
			switch(eufunit)
			{
			// Family 7, inductance, reference attohenry. With the defaults, 2 kilohenry times 1E21
			// gives 2E21 attohenry, and dividing by 1E18 for weber/ampere gives 2000.0. Factors
			// reach 1E36 for exahenry, so an extremely large input can overflow to Infinity in the
			// first switch.
			case 0:
				/* henry */
				euinput*=(1E18);
				break;
				
			case 1:
				/* exahenry */
				euinput*=(1E36);
			break;
				
			case 2:
				/* petahenry */
				euinput*=(1E33);
				break;
				
			case 3:
				/* terahenry */
				euinput*=(1E30);
				break;
				
			case 4:
				/* gigahenry */
				euinput*=(1E27);
				break;
				
			case 5:
				/* megahenry */
				euinput*=(1E24);
				break;
				
			case 6:
				/* kilohenry */
				euinput*=(1E21);
				break;
				
			case 7:
				/* hectohenry */
				euinput*=(1E20);
				break;
				
			case 8:
				/* dekahenry */
				euinput*=(1E19);
				break;
		
			case 9:
				/* decihenry */
				euinput*=(1E17);
				break;
				
			case 10:
				/* centihenry */
				euinput*=(1E16);
				break;
				
			case 11:
				/* millihenry */
				euinput*=(1E15);
				break;
		
			case 12:
				/* microhenry */
				euinput*=(1E12);
				break;
				
			case 13:
				/* nanohenry */
				euinput*=(1E09);
				break;
				
			case 14:
				/* picohenry */
				euinput*=(1E06);
				break;
				
			case 15:
				/* femtohenry */
				euinput*=(1000.0);
				break;
				
			case 16:
				/* attohenry */
				euinput*=(1.0);
				break;
				
			// Weber/ampere uses the same 1E18 as henry. Abhenry and EMU of inductance share 1E09,
			// and stathenry and ESU of inductance share 8.987552E29.
			case 17:
				/* weber/ampere */
				euinput*=(1E18);
				break;
				
			case 18:
				/* abhenry */
				euinput*=(1E09);
				break;
				
			case 19:
				/* EMU of inductance */
				euinput*=(1E09);
				break;
				
			case 20:
				/* stathenry */
				euinput*=(8.987552E29);
				break;
				
			case 21:
				/* ESU of inductance */
				euinput*=(8.987552E29);
				break;
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* henry */
				euinput/=(1E18);
				break;
				
			case 1:
				/* exahenry */
				euinput/=(1E36);
			break;
				
			case 2:
				/* petahenry */
				euinput/=(1E33);
				break;
				
			case 3:
				/* terahenry */
				euinput/=(1E30);
				break;
				
			case 4:
				/* gigahenry */
				euinput/=(1E27);
				break;
				
			case 5:
				/* megahenry */
				euinput/=(1E24);
				break;
				
			case 6:
				/* kilohenry */
				euinput/=(1E21);
				break;
				
			case 7:
				/* hectohenry */
				euinput/=(1E20);
				break;
				
			case 8:
				/* dekahenry */
				euinput/=(1E19);
				break;
		
			case 9:
				/* decihenry */
				euinput/=(1E17);
				break;
				
			case 10:
				/* centihenry */
				euinput/=(1E16);
				break;
				
			case 11:
				/* millihenry */
				euinput/=(1E15);
				break;
		
			case 12:
				/* microhenry */
				euinput/=(1E12);
				break;
				
			case 13:
				/* nanohenry */
				euinput/=(1E09);
				break;
				
			case 14:
				/* picohenry */
				euinput/=(1E06);
				break;
				
			case 15:
				/* femtohenry */
				euinput/=(1000.0);
				break;
				
			case 16:
				/* attohenry */
				euinput/=(1.0);
				break;
				
			case 17:
				/* weber/ampere */
				euinput/=(1E18);
				break;
				
			case 18:
				/* abhenry */
				euinput/=(1E09);
				break;
				
			case 19:
				/* EMU of inductance */
				euinput/=(1E09);
				break;
				
			case 20:
				/* stathenry */
				euinput/=(8.987552E29);
				break;
				
			case 21:
				/* ESU of inductance */
				euinput/=(8.987552E29);
				break;
			}
			euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==8)
		{
			/* elementary charge unit of charge as reference unit */
			switch(eufunit)
			{
			// Family 8, charge, reference elementary charge, which is case 15 with factor 1.0.
			// With the defaults, 1 kilocoulomb times 6.241506363094E21, divided by
			// 6.241506363094E06 for picocoulomb, gives about 1.0E15.
			case 0:
				/* coulomb */
				euinput*=(6.241506363094E18);
				break;
				
			case 1:
				/* megacoulomb */
				euinput*=(6.241506363094E24);
			break;
				
			case 2:
				/* kilocoulomb */
				euinput*=(6.241506363094E21);
				break;
				
			case 3:
				/* millicoulomb */
				euinput*=(6.241506363094E15);
				break;
				
			case 4:
				/* microcoulomb */
				euinput*=(6.241506363094E12);
				break;
				
			case 5:
				/* nanocoulomb */
				euinput*=(6.241506363094E09);
				break;
				
			case 6:
				/* picocoulomb */
				euinput*=(6.241506363094E06);
				break;
				
			case 7:
				/* abcoulomb */
				euinput*=(6.241506363094E19);
				break;
				
			case 8:
				/* EMU of charge */
				euinput*=(6.241506363094E19);
				break;
		
			// Statcoulomb, ESU of charge and franklin share one factor. Abcoulomb and EMU of
			// charge share another, as do coulomb and ampere-second.
			case 9:
				/* statcoulomb */
				euinput*=(2.0819424226793E09);
				break;
				
			case 10:
				/* ESU of charge */
				euinput*=(2.0819424226793E09);
				break;
				
			case 11:
				/* franklin */
				euinput*=(2.0819424226793E09);
				break;
				
			case 12:
				/* ampere-hour */
				euinput*=(2.246942291E22);
				break;
		
			case 13:
				/* ampere-minute */
				euinput*=(3.744903818E20);
				break;
				
			case 14:
				/* ampere-second */
				euinput*=(6.241506363094E18);
				break;
				
			case 15:
				/* Elementary charge */
				euinput*=(1.0);
				break;
				
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* coulomb */
				euinput/=(6.241506363094E18);
				break;
				
			case 1:
				/* megacoulomb */
				euinput/=(6.241506363094E24);
			break;
				
			case 2:
				/* kilocoulomb */
				euinput/=(6.241506363094E21);
				break;
				
			case 3:
				/* millicoulomb */
				euinput/=(6.241506363094E15);
				break;
				
			case 4:
				/* microcoulomb */
				euinput/=(6.241506363094E12);
				break;
				
			case 5:
				/* nanocoulomb */
				euinput/=(6.241506363094E09);
				break;
				
			case 6:
				/* picocoulomb */
				euinput/=(6.241506363094E06);
				break;
				
			case 7:
				/* abcoulomb */
				euinput/=(6.241506363094E19);
				break;
				
			case 8:
				/* EMU of charge */
				euinput/=(6.241506363094E19);
				break;
		
			case 9:
				/* statcoulomb */
				euinput/=(2.0819424226793E09);
				break;
				
			case 10:
				/* ESU of charge */
				euinput/=(2.0819424226793E09);
				break;
				
			case 11:
				/* franklin */
				euinput/=(2.0819424226793E09);
				break;
				
			case 12:
				/* ampere-hour */
				euinput/=(2.246942291E22);
				break;
		
			case 13:
				/* ampere-minute */
				euinput/=(3.744903818E20);
				break;
				
			case 14:
				/* ampere-second */
				euinput/=(6.241506363094E18);
				break;
				
			case 15:
				/* Elementary charge */
				euinput/=(1.0);
				break;
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==9)
		{
			/* coulomb/meter as reference unit */
			switch(eufunit)
			{
			// Family 9, linear charge density, reference coulomb/meter. With the defaults, 1
			// coulomb/centimeter times 100.0 gives 100 coulomb/meter, and dividing by 10.0 for
			// abcoulomb/meter gives 10.0.
			case 0:
				/* coulomb/meter */
				euinput*=(1.0);
				break;
				
			case 1:
				/* coulomb/centimeter */
				euinput*=(100.0);
			break;
				
			case 2:
				/* coulomb/inch */
				euinput*=(39.3700787402);
				break;
				
			case 3:
				/* abcoulomb/meter */
				euinput*=(10.0);
				break;
				
			case 4:
				/* abcoulomb/centimeter */
				euinput*=(1000.0);
				break;
				
			case 5:
				/* abcoulomb/inch */
				euinput*=(393.700787402);
				break;
		
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* coulomb/meter */
				euinput/=(1.0);
				break;
				
			case 1:
				/* coulomb/centimeter */
				euinput/=(100.0);
			break;
				
			case 2:
				/* coulomb/inch */
				euinput/=(39.3700787402);
				break;
				
			case 3:
				/* abcoulomb/meter */
				euinput/=(10.0);
				break;
				
			case 4:
				/* abcoulomb/centimeter */
				euinput/=(1000.0);
				break;
				
			case 5:
				/* abcoulomb/inch */
				euinput/=(393.700787402);
				break;
		
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==10)
		{
			/* coulomb/square meter as reference unit */
			switch(eufunit)
			{
			// Family 10, surface charge density, reference coulomb/square meter. With the
			// defaults, 1 coulomb/square centimeter times 10000.0, divided by 10.0 for
			// abcoulomb/square meter, gives 1000.0.
			case 0:
				/* coulomb/square meter */
				euinput*=(1.0);
				break;
				
			case 1:
				/* coulomb/square centimeter */
				euinput*=(10000.0);
			break;
				
			case 2:
				/* coulomb/square inch */
				euinput*=(1550.0031000062);
				break;
				
			case 3:
				/* abcoulomb/square meter */
				euinput*=(10.0);
				break;
				
			case 4:
				/* abcoulomb/square centimeter */
				euinput*=(100000.0);
				break;
				
			case 5:
				/* abcoulomb/square inch */
				euinput*=(15500.031000062);
				break;
		
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* coulomb/square meter */
				euinput/=(1.0);
				break;
				
			case 1:
				/* coulomb/square centimeter */
				euinput/=(10000.0);
			break;
				
			case 2:
				/* coulomb/square inch */
				euinput/=(1550.0031000062);
				break;
				
			case 3:
				/* abcoulomb/square meter */
				euinput/=(10.0);
				break;
				
			case 4:
				/* abcoulomb/square centimeter */
				euinput/=(100000.0);
				break;
				
			case 5:
				/* abcoulomb/square inch */
				euinput/=(15500.031000062);
				break;
		
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==11)
		{
			/* coulomb/cubic meter as reference unit */
			switch(eufunit)
			{
			// Family 11, volume charge density, reference coulomb/cubic meter. With the defaults,
			// 1 coulomb/cubic centimeter times 1E06, divided by 10.0 for abcoulomb/cubic meter,
			// gives 100000.0.
			case 0:
				/* coulomb/cubic meter */
				euinput*=(1.0);
				break;
				
			case 1:
				/* coulomb/cubic centimeter */
				euinput*=(1E06);
			break;
				
			case 2:
				/* coulomb/cubic inch */
				euinput*=(61023.744094732);
				break;
				
			case 3:
				/* abcoulomb/cubic meter */
				euinput*=(10.0);
				break;
				
			case 4:
				/* abcoulomb/cubic centimeter */
				euinput*=(1E07);
				break;
				
			case 5:
				/* abcoulomb/cubic inch */
				euinput*=(610237.44094732);
				break;
		
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* coulomb/cubic meter */
				euinput/=(1.0);
				break;
				
			case 1:
				/* coulomb/cubic centimeter */
				euinput/=(1E06);
			break;
				
			case 2:
				/* coulomb/cubic inch */
				euinput/=(61023.744094732);
				break;
				
			case 3:
				/* abcoulomb/cubic meter */
				euinput/=(10.0);
				break;
				
			case 4:
				/* abcoulomb/cubic centimeter */
				euinput/=(1E07);
				break;
				
			case 5:
				/* abcoulomb/cubic inch */
				euinput/=(610237.44094732);
				break;
		
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==12)
		{
			/* statampere as reference unit */
			switch(eufunit)
			{
			// Family 12, current, reference statampere. With the defaults, 1 kiloampere times
			// 2.9979245368431E12, divided by 2.9979245368431E06 for milliampere, gives about
			// 1000000.0.
			case 0:
				/* ampere */
				euinput*=(2.9979245368431E09);
				break;
				
			case 1:
				/* kiloampere */
				euinput*=(2.9979245368431E12);
			break;
				
			case 2:
				/* milliampere */
				euinput*=(2.9979245368431E06);
				break;
				
			// Biot, abampere, EMU of current and CGS e.m. unit share one factor. Statampere, ESU
			// of current and CGS e.s. unit all use 1.0.
			case 3:
				/* biot */
				euinput*=(2.9979245368431E10);
				break;
				
			case 4:
				/* abampere */
				euinput*=(2.9979245368431E10);
				break;
				
			case 5:
				/* EMU of current */
				euinput*=(2.9979245368431E10);
				break;
				
			case 6:
				/* statampere */
				euinput*=(1.0);
				break;
				
			case 7:
				/* ESU of current */
				euinput*=(1.0);
				break;
				
			case 8:
				/* CGS e.m. unit */
				euinput*=(2.9979245368431E10);
				break;
		
			case 9:
				/* CGS e.s. unit */
				euinput*=(1.0);
				break;
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* ampere */
				euinput/=(2.9979245368431E09);
				break;
				
			case 1:
				/* kiloampere */
				euinput/=(2.9979245368431E12);
			break;
				
			case 2:
				/* milliampere */
				euinput/=(2.9979245368431E06);
				break;
				
			case 3:
				/* biot */
				euinput/=(2.9979245368431E10);
				break;
				
			case 4:
				/* abampere */
				euinput/=(2.9979245368431E10);
				break;
				
			case 5:
				/* EMU of current */
				euinput/=(2.9979245368431E10);
				break;
				
			case 6:
				/* statampere */
				euinput/=(1.0);
				break;
				
			case 7:
				/* ESU of current */
				euinput/=(1.0);
				break;
				
			case 8:
				/* CGS e.m. unit */
				euinput/=(2.9979245368431E10);
				break;
		
			case 9:
				/* CGS e.s. unit */
				euinput/=(1.0);
				break;
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==13)
		{
			/* ampere/meter as reference unit */
			switch(eufunit)
			{
			// Family 13, linear current density, reference ampere/meter. With the defaults, 1
			// abampere/centimeter times 1000.0 gives 1000 ampere/meter, and dividing by 10.0 for
			// abampere/meter gives 100.0.
			case 0:
				/* ampere/meter */
				euinput*=(1.0);
				break;
				
			case 1:
				/* ampere/centimeter */
				euinput*=(100.0);
			break;
				
			case 2:
				/* ampere/inch */
				euinput*=(39.3700787402);
				break;
				
			case 3:
				/* abampere/meter */
				euinput*=(10.0);
				break;
				
			case 4:
				/* abampere/centimeter */
				euinput*=(1000.0);
				break;
				
			case 5:
				/* abampere/inch */
				euinput*=(393.700787402);
				break;
		
			// Oersted and gilbert/centimeter share 79.57747151, so converting between those two
			// returns the input.
			case 6:
				/* oersted */
				euinput*=(79.57747151);
				break;
		
			case 7:
				/* gilbert/centimeter */
				euinput*=(79.57747151);
				break;
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* ampere/meter */
				euinput/=(1.0);
				break;
				
			case 1:
				/* ampere/centimeter */
				euinput/=(100.0);
			break;
				
			case 2:
				/* ampere/inch */
				euinput/=(39.3700787402);
				break;
				
			case 3:
				/* abampere/meter */
				euinput/=(10.0);
				break;
				
			case 4:
				/* abampere/centimeter */
				euinput/=(1000.0);
				break;
				
			case 5:
				/* abampere/inch */
				euinput/=(393.700787402);
				break;
		
			case 6:
				/* oersted */
				euinput/=(79.57747151);
				break;
		
			case 7:
				/* gilbert/centimeter */
				euinput/=(79.57747151);
				break;
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==14)
		{
			/* ampere/square meter as reference unit */
			switch(eufunit)
			{
			// Family 14, surface current density, reference ampere/square meter. With the
			// defaults, 1 ampere/square centimeter times 10000.0, divided by 1.0, gives 10000.0.
			case 0:
				/* ampere/square meter */
				euinput*=(1.0);
				break;
				
			case 1:
				/* ampere/square centimeter */
				euinput*=(10000.0);
			break;
				
			case 2:
				/* ampere/square inch */
				euinput*=(1550.0031000062);
				break;
				
			case 3:
				/* ampere/square mil */
				euinput*=(1.5500031000062E09);
				break;
				
			case 4:
				/* ampere/cicular mil */
				euinput*=(1.9735252409908E09);
				break;
				
			case 5:
				/* abampere/square centimeter */
				euinput*=(100000.0);
				break;
		
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* ampere/square meter */
				euinput/=(1.0);
				break;
				
			case 1:
				/* ampere/square centimeter */
				euinput/=(10000.0);
			break;
				
			case 2:
				/* ampere/square inch */
				euinput/=(1550.0031000062);
				break;
				
			case 3:
				/* ampere/square mil */
				euinput/=(1.5500031000062E09);
				break;
				
			case 4:
				/* ampere/cicular mil */
				euinput/=(1.9735252409908E09);
				break;
				
			case 5:
				/* abampere/square centimeter */
				euinput/=(100000.0);
				break;
		
			}
		    euto_text.setText(String.valueOf(euinput));

		}
		else if(eugunit==15)
		{
			/* ergs/sec as reference unit */
			switch(eufunit)
			{
			// Family 15, power, reference ergs/sec. With the defaults, 746 watts times 1E07 gives
			// 7.46E09 ergs/sec, and dividing by 7.46E06 and then by 1000.0 for horsepower gives
			// about 1.0.
			case 0:
				/* ergs/sec */
				euinput*=(1.0);
				break;
				
			case 1:
				/* milliwatts */
				euinput*=(10000.0);
			break;
				
			case 2:
				/* watts (joules/sec) */
				euinput*=(1E07);
				break;
				
			case 3:
				/* kiloCal/min */
				euinput*=(6.9733E08);
				break;
				
			case 4:
				/* kiloCal/sec */
				euinput=euinput*4.18398E07*1000.0;
				break;
				
			case 5:
				/* BTU/hr */
				euinput*=(2.928751E06);
				break;
				
			case 6:
				/* ft-lbs/sec */
				euinput*=(1.355818E07);
				break;
				
			case 7:
				/* horsepower */
				euinput=euinput*7.46E06*1000.0;
				break;
				
			case 8:
				/* kilowatts */
				euinput=euinput*1E07*1000.0;
				// Kilowatts, megawatts and gigawatts scale the watt factor 1E07 by 1000.0, 1E06
				// and 1E09, giving 1E10, 1E13 and 1E16 ergs/sec per unit.
				break;
		
			case 9:
				/* megawatts */
				euinput=euinput*1E07*1E06;
				break;
				
			case 10:
				/* gigawatts */
				euinput=euinput*1E07*1E09;
				break;
			}
			
			
		    switch(eutunit)
			{
			case 0:
				/* ergs/sec */
				euinput/=(1.0);
				break;
				
			case 1:
				/* milliwatts */
				euinput/=(10000.0);
			break;
				
			case 2:
				/* watts (joules/sec) */
				euinput/=(1E07);
				break;
				
			case 3:
				/* kiloCal/min */
				euinput/=(6.9733E08);
				break;
				
			case 4:
				/* kiloCal/sec */
				euinput=euinput/4.18398E07/1000.0;
				break;
				
			case 5:
				/* BTU/hr */
				euinput/=(2.928751E06);
				break;
				
			case 6:
				/* ft-lbs/sec */
				euinput/=(1.355818E07);
				break;
				
			case 7:
				/* horsepower */
				euinput=euinput/7.46E06/1000.0;
				break;
				
			case 8:
				/* kilowatts */
				euinput=euinput/1E07/1000.0;
				break;
		
			case 9:
				/* megawatts */
				euinput=euinput/1E07/1E06;
				break;
				
			case 10:
				/* gigawatts */
				euinput=euinput/1E07/1E09;
				break;
			}
		    // The branches share no code. A new family needs its own branch here, a new name array
		    // and heading, an onCreate branch, and default indices in both clear handlers.
		    euto_text.setText(String.valueOf(euinput));

		}
		
		
	}
	
	/**
	 * Inflates the clrmenu resource into the options menu. Returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.clearmenu, menu);

	    return true;
	}
	
	/**
	 * Handles the clear item with the same steps as the clear button: set euinput to 0, empty both
	 * fields, return focus to the input and restore the family's default unit pair. Other items
	 * reach the default case and are not handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.clrmenu:
	            /*clear all fields */
	           euinput=0;
				// Emptying the input fires the text watcher's empty branch, which already blanks
				// the output before the next line does.
				eufrom_text.setText("");
				euto_text.setText("");
				eufrom_text.requestFocus();
				
				// These default index pairs copy those in onCreate and the clear button, and must
				// stay identical to them.
				if(eugunit==0)
				{
					eufrom_spinner.setSelection(3);
					euto_spinner.setSelection(4);
				}
				else if(eugunit==1)
				{
					eufrom_spinner.setSelection(2);
					euto_spinner.setSelection(3);
				}
				else if(eugunit==2)
				{
					eufrom_spinner.setSelection(2);
					euto_spinner.setSelection(5);
				}
				else if(eugunit==3)
				{
					eufrom_spinner.setSelection(2);
					euto_spinner.setSelection(4);
				}
				else if(eugunit==4)
				{
					eufrom_spinner.setSelection(9);
					euto_spinner.setSelection(1);
				}
				else if(eugunit==5)
				{
					eufrom_spinner.setSelection(5);
					euto_spinner.setSelection(4);
				}
				else if(eugunit==6)
				{
					eufrom_spinner.setSelection(0);
					euto_spinner.setSelection(11);
				}
				else if(eugunit==7)
				{
					eufrom_spinner.setSelection(6);
					euto_spinner.setSelection(17);
				}
				else if(eugunit==8)
				{
					eufrom_spinner.setSelection(2);
					euto_spinner.setSelection(6);
				}
				else if(eugunit==9)
				{
					eufrom_spinner.setSelection(1);
					euto_spinner.setSelection(3);
				}
				else if(eugunit==10)
				{
					eufrom_spinner.setSelection(1);
					euto_spinner.setSelection(3);
				}
				else if(eugunit==11)
				{
					eufrom_spinner.setSelection(1);
					euto_spinner.setSelection(3);
				}
				else if(eugunit==12)
				{
					eufrom_spinner.setSelection(1);
					euto_spinner.setSelection(2);
				}
				else if(eugunit==13)
				{
					eufrom_spinner.setSelection(4);
					euto_spinner.setSelection(3);
				}
				else if(eugunit==14)
				{
					eufrom_spinner.setSelection(1);
					euto_spinner.setSelection(0);
				}
				else if(eugunit==15)
				{
					eufrom_spinner.setSelection(2);
					euto_spinner.setSelection(7);
				}
	            break;
	            
		default:
	        	break;
	    }

	    // Every item, including clrmenu, ends by returning the Activity default result after any
	    // handling above.
	    return super.onOptionsItemSelected(item);
	}
	
}
