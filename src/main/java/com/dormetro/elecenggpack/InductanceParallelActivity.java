/*
 * Computes the equivalent inductance of up to twelve inductors in parallel and shows it while the
 * user types. Every input field, unit spinner and the output-unit spinner calls
 * PInductanceCalculate. That method reads all twelve fields, converts millihenry entries to
 * henries and adds the reciprocals of the nonzero values. It then inverts the sum and writes it in
 * the chosen output unit. The clear button and the clear menu item reset the numbers, texts and
 * spinners, and blank the result last, because clearing the inputs triggers new calculations.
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
 * The numeric fields below only hold intermediate values from the last calculation. Each call to
 * PInductanceCalculate rebuilds them from the views, so the views are what actually hold the
 * input.
 */
public class InductanceParallelActivity extends Activity {
	/**
	 * Twelve input fields for individual inductances, plus pl_inductance, which only receives the
	 * computed result and has no listener of its own.
	 */
	private EditText p_l1, p_l2, p_l3, p_l4, p_l5, p_l6, p_l7, p_l8, p_l9,
			p_l10, p_l11, p_l12, pl_inductance;
	/**
	 * Twelve per-input unit spinners plus one spinner for the output unit; all show splind, so
	 * position 0 means henries and position 1 means millihenries.
	 */
	private Spinner pu_l1, pu_l2, pu_l3, pu_l4, pu_l5, pu_l6, pu_l7, pu_l8,
			pu_l9, pu_l10, pu_l11, pu_l12, pl_inductanceunit;
	private Button pl_clear;
	/**
	 * l1..l12 hold each entry converted to henries; inductance holds the sum of reciprocals, then
	 * its inverse, then the value in the output unit.
	 */
	double l1, l2, l3, l4, l5, l6, l7, l8, l9, l10, l11, l12, inductance;
	/**
	 * Reciprocals of l1..l12 in 1/H; an empty or zero entry gets 0 so it adds nothing to the sum
	 * instead of producing an infinite term.
	 */
	double v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12;
	/**
	 * Selected spinner positions for each input (lu1..lu12) and for the output (lunit); the
	 * calculation treats 0 as henries and any other position as millihenries.
	 */
	int lu1 = 0, lu2 = 0, lu3 = 0, lu4 = 0, lu5 = 0, lu6 = 0, lu7 = 0, lu8 = 0, lu9 = 0, lu10 = 0, lu11 = 0, lu12 = 0, lunit=0;
	/**
	 * The order of splind fixes the meaning of spinner positions used in the calculation: index 0
	 * must stay "Henry" and index 1 "mHenry", or every conversion flips.
	 */
	public String ginductance, ginductance1, ghead, splind[] = { "Henry",
			"mHenry" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, otherwise those lookups
		// cannot find the views.
		setContentView(R.layout.inductanceparallel);
		ginductance = this.getResources().getString(R.string.inductance_name);
		ginductance1 = this.getResources().getString(R.string.inductance1_name);
		ghead = this.getResources().getString(R.string.iparallel_head);
		// The screen title comes from a string resource rather than a literal, like the two
		// spinner prompts loaded just above.
		this.setTitle(ghead);
		p_l1 = (EditText) findViewById(R.id.pl1);
		p_l2 = (EditText) findViewById(R.id.pl2);
		p_l3 = (EditText) findViewById(R.id.pl3);
		p_l4 = (EditText) findViewById(R.id.pl4);
		p_l5 = (EditText) findViewById(R.id.pl5);
		p_l6 = (EditText) findViewById(R.id.pl6);
		p_l7 = (EditText) findViewById(R.id.pl7);
		p_l8 = (EditText) findViewById(R.id.pl8);
		p_l9 = (EditText) findViewById(R.id.pl9);
		p_l10 = (EditText) findViewById(R.id.pl10);
		p_l11 = (EditText) findViewById(R.id.pl11);
		p_l12 = (EditText) findViewById(R.id.pl12);
		pl_inductance = (EditText) findViewById(R.id.plinductance);

		pu_l1 = (Spinner) findViewById(R.id.pl1unit);
		pu_l2 = (Spinner) findViewById(R.id.pl2unit);
		pu_l3 = (Spinner) findViewById(R.id.pl3unit);
		pu_l4 = (Spinner) findViewById(R.id.pl4unit);
		pu_l5 = (Spinner) findViewById(R.id.pl5unit);
		pu_l6 = (Spinner) findViewById(R.id.pl6unit);
		pu_l7 = (Spinner) findViewById(R.id.pl7unit);
		pu_l8 = (Spinner) findViewById(R.id.pl8unit);
		pu_l9 = (Spinner) findViewById(R.id.pl9unit);
		pu_l10 = (Spinner) findViewById(R.id.pl10unit);
		pu_l11 = (Spinner) findViewById(R.id.pl11unit);
		pu_l12 = (Spinner) findViewById(R.id.pl12unit);
		pl_inductanceunit = (Spinner) findViewById(R.id.plinductanceunit);
		pl_clear = (Button) findViewById(R.id.plclear);
		// One adapter is shared by all thirteen spinners, since each shows the same two-entry
		// list; changing splind changes every spinner at once.
		ArrayAdapter<String> ladapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, splind);
		ladapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		pu_l1.setAdapter(ladapter);
		pu_l1.setPrompt(ginductance1);
		pu_l2.setAdapter(ladapter);
		pu_l2.setPrompt(ginductance1);
		pu_l3.setAdapter(ladapter);
		pu_l3.setPrompt(ginductance1);
		pu_l4.setAdapter(ladapter);
		pu_l4.setPrompt(ginductance1);
		pu_l5.setAdapter(ladapter);
		pu_l5.setPrompt(ginductance1);
		pu_l6.setAdapter(ladapter);
		pu_l6.setPrompt(ginductance1);
		pu_l7.setAdapter(ladapter);
		pu_l7.setPrompt(ginductance1);
		pu_l8.setAdapter(ladapter);
		pu_l8.setPrompt(ginductance1);
		pu_l9.setAdapter(ladapter);
		pu_l9.setPrompt(ginductance1);
		pu_l10.setAdapter(ladapter);
		pu_l10.setPrompt(ginductance1);
		pu_l11.setAdapter(ladapter);
		pu_l11.setPrompt(ginductance1);
		pu_l12.setAdapter(ladapter);
		pu_l12.setPrompt(ginductance1);
		pl_inductanceunit.setAdapter(ladapter);
		// The output spinner gets a different prompt from the twelve input spinners.
		pl_inductanceunit.setPrompt(ginductance);
		// Watcher for the first input. A lone "." is rewritten to "0." because Double.parseDouble
		// rejects "." but accepts "0.". Any other change recalculates immediately.
		p_l1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l1.length() > 0
						&& p_l1.getText().toString().contentEquals(".")) {
					// Setting the text fires this watcher again; the new text "0." is not a lone
					// dot, so that nested call takes the else branch and recalculates with 0.
					p_l1.setText("0.");
					// setText leaves the cursor at the start, so this moves it to the end and the
					// next typed digit goes after the dot, for example "0.5" rather than "50.".
					p_l1.setSelection(p_l1.getText().length());

				} else {

					PInductanceCalculate();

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
		// Second input, same lone-dot rewrite and recalculation as the first.
		p_l2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l2.length() > 0
						&& p_l2.getText().toString().contentEquals(".")) {
					p_l2.setText("0.");
					p_l2.setSelection(p_l2.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l3.length() > 0
						&& p_l3.getText().toString().contentEquals(".")) {
					p_l3.setText("0.");
					p_l3.setSelection(p_l3.getText().length());

				} else {

					PInductanceCalculate();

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
		// Fourth input, same handling. The recalculation reads all twelve fields, not only this
		// one, so the order in which inputs are filled does not matter.
		p_l4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l4.length() > 0
						&& p_l4.getText().toString().contentEquals(".")) {
					p_l4.setText("0.");
					p_l4.setSelection(p_l4.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l5.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l5.length() > 0
						&& p_l5.getText().toString().contentEquals(".")) {
					p_l5.setText("0.");
					p_l5.setSelection(p_l5.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l6.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l6.length() > 0
						&& p_l6.getText().toString().contentEquals(".")) {
					p_l6.setText("0.");
					p_l6.setSelection(p_l6.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l7.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l7.length() > 0
						&& p_l7.getText().toString().contentEquals(".")) {
					p_l7.setText("0.");
					p_l7.setSelection(p_l7.getText().length());

				} else {

					PInductanceCalculate();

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
		// Eighth input, same handling as the others; an input left empty is read as 0 and skipped
		// in the parallel sum.
		p_l8.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l8.length() > 0
						&& p_l8.getText().toString().contentEquals(".")) {
					p_l8.setText("0.");
					p_l8.setSelection(p_l8.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l9.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l9.length() > 0
						&& p_l9.getText().toString().contentEquals(".")) {
					p_l9.setText("0.");
					p_l9.setSelection(p_l9.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l10.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l10.length() > 0
						&& p_l10.getText().toString().contentEquals(".")) {
					p_l10.setText("0.");
					p_l10.setSelection(p_l10.getText().length());

				} else {

					PInductanceCalculate();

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
		p_l11.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l11.length() > 0
						&& p_l11.getText().toString().contentEquals(".")) {
					p_l11.setText("0.");
					p_l11.setSelection(p_l11.getText().length());

				} else {

					PInductanceCalculate();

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
		// Last input, same handling; there is no watcher on pl_inductance, so writing the result
		// never triggers another calculation.
		p_l12.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (p_l12.length() > 0
						&& p_l12.getText().toString().contentEquals(".")) {
					p_l12.setText("0.");
					p_l12.setSelection(p_l12.getText().length());

				} else {

					PInductanceCalculate();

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
		// A unit change recalculates with the current texts. Android may also deliver an initial
		// selection callback after layout; with empty fields that leaves the result blank.
		pu_l1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		pu_l12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		// Changing the output unit recalculates from scratch rather than rescaling the shown text,
		// so the result always matches the current inputs.
		pl_inductanceunit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				PInductanceCalculate();

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		// Clear button. The numeric zeroing below is overwritten by the next calculation, which
		// reads everything from the views; the view resets are what actually clear the screen.
		pl_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				lu1 = 0;
				lu2 = 0;
				lu3 = 0;
				lu4 = 0;
				lu5 = 0;
				lu6 = 0;
				lu7 = 0;
				lu8 = 0;
				lu9 = 0;
				lu10 = 0;
				lu11 = 0;
				lu12 = 0;
				lunit=0;
				l1 = 0;
				l2 = 0;
				l3 = 0;
				l4 = 0;
				l5 = 0;
				l6 = 0;
				l7 = 0;
				l8 = 0;
				l9 = 0;
				l10 = 0;
				l11 = 0;
				l12 = 0;
				inductance = 0;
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
				// Each setText("") fires that field's watcher, which recalculates; fields not yet
				// cleared still contribute, so intermediate results are briefly written to
				// pl_inductance.
				p_l1.setText("");
				p_l2.setText("");
				p_l3.setText("");
				p_l4.setText("");
				p_l5.setText("");
				p_l6.setText("");
				p_l7.setText("");
				p_l8.setText("");
				p_l9.setText("");
				p_l10.setText("");
				p_l11.setText("");
				p_l12.setText("");
				// Resetting every spinner to position 0 (henries) can fire its selection listener
				// and trigger another recalculation.
				pu_l1.setSelection(0);
				pu_l2.setSelection(0);
				pu_l3.setSelection(0);
				pu_l4.setSelection(0);
				pu_l5.setSelection(0);
				pu_l6.setSelection(0);
				pu_l7.setSelection(0);
				pu_l8.setSelection(0);
				pu_l9.setSelection(0);
				pu_l10.setSelection(0);
				pu_l11.setSelection(0);
				pu_l12.setSelection(0);
				pl_inductanceunit.setSelection(0);
				// Focus returns to the first input so the user can start typing a new set of
				// values straight away.
				p_l1.requestFocus();
				// This stays after the field resets above. Each of those setText("") calls fires
				// its watcher, which recomputes and writes a result into this field.
				pl_inductance.setText("");
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the clear item to the options menu; its handling mirrors the clear button.
		getMenuInflater().inflate(R.menu.clearmenu, menu);
		return true;
	}

	/**
	 * The clear item repeats the clear button's reset step by step; any change to one should be
	 * made to both.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.clrmenu:
			lu1 = 0;
			lu2 = 0;
			lu3 = 0;
			lu4 = 0;
			lu5 = 0;
			lu6 = 0;
			lu7 = 0;
			lu8 = 0;
			lu9 = 0;
			lu10 = 0;
			lu11 = 0;
			lu12 = 0;
			lunit=0;
			l1 = 0;
			l2 = 0;
			l3 = 0;
			l4 = 0;
			l5 = 0;
			l6 = 0;
			l7 = 0;
			l8 = 0;
			l9 = 0;
			l10 = 0;
			l11 = 0;
			l12 = 0;
			inductance = 0;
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
			p_l1.setText("");
			p_l2.setText("");
			p_l3.setText("");
			p_l4.setText("");
			p_l5.setText("");
			p_l6.setText("");
			p_l7.setText("");
			p_l8.setText("");
			p_l9.setText("");
			p_l10.setText("");
			p_l11.setText("");
			p_l12.setText("");
			pu_l1.setSelection(0);
			pu_l2.setSelection(0);
			pu_l3.setSelection(0);
			pu_l4.setSelection(0);
			pu_l5.setSelection(0);
			pu_l6.setSelection(0);
			pu_l7.setSelection(0);
			pu_l8.setSelection(0);
			pu_l9.setSelection(0);
			pu_l10.setSelection(0);
			pu_l11.setSelection(0);
			pu_l12.setSelection(0);
			pl_inductanceunit.setSelection(0);
			p_l1.requestFocus();
			// Cleared last for the same reason as in the button handler: the input resets above
			// trigger recalculations that write into this field.
			pl_inductance.setText("");
			break;
		
		}
		// Every item, including the handled clear item, is then passed to the superclass, whose
		// result is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Recomputes the whole result on each call, using 1/L = 1/L1 + ... + 1/L12 with zero or empty
	 * entries left out. It parses all twelve fields, reads the spinners, converts to henries, sums
	 * the reciprocals, inverts the sum and writes the result.
	 */
	private void PInductanceCalculate() {
		// An empty field counts as 0 and so is skipped later; only non-empty text reaches
		// Double.parseDouble.
		if (p_l1.getText().toString().contentEquals("")) {
			l1 = 0;
		} else {
			l1 = Double.parseDouble(p_l1.getText().toString());
		}
		if (p_l2.getText().toString().contentEquals("")) {
			l2 = 0;
		} else {
			l2 = Double.parseDouble(p_l2.getText().toString());
		}
		if (p_l3.getText().toString().contentEquals("")) {
			l3 = 0;
		} else {
			l3 = Double.parseDouble(p_l3.getText().toString());
		}
		if (p_l4.getText().toString().contentEquals("")) {
			l4 = 0;
		} else {
			l4 = Double.parseDouble(p_l4.getText().toString());
		}
		if (p_l5.getText().toString().contentEquals("")) {
			l5 = 0;
		} else {
			l5 = Double.parseDouble(p_l5.getText().toString());
		}
		if (p_l6.getText().toString().contentEquals("")) {
			l6 = 0;
		} else {
			l6 = Double.parseDouble(p_l6.getText().toString());
		}
		if (p_l7.getText().toString().contentEquals("")) {
			l7 = 0;
		} else {
			l7 = Double.parseDouble(p_l7.getText().toString());
		}
		if (p_l8.getText().toString().contentEquals("")) {
			l8 = 0;
		} else {
			l8 = Double.parseDouble(p_l8.getText().toString());
		}
		if (p_l9.getText().toString().contentEquals("")) {
			l9 = 0;
		} else {
			l9 = Double.parseDouble(p_l9.getText().toString());
		}
		if (p_l10.getText().toString().contentEquals("")) {
			l10 = 0;
		} else {
			l10 = Double.parseDouble(p_l10.getText().toString());
		}
		if (p_l11.getText().toString().contentEquals("")) {
			l11 = 0;
		} else {
			l11 = Double.parseDouble(p_l11.getText().toString());
		}
		if (p_l12.getText().toString().contentEquals("")) {
			l12 = 0;
		} else {
			l12 = Double.parseDouble(p_l12.getText().toString());
		}
		
		// Unit positions are read fresh on every call, so a spinner change and a text change lead
		// to the same computation.
		lu1 = pu_l1.getSelectedItemPosition();
		lu2 = pu_l2.getSelectedItemPosition();
		lu3 = pu_l3.getSelectedItemPosition();
		lu4 = pu_l4.getSelectedItemPosition();
		lu5 = pu_l5.getSelectedItemPosition();
		lu6 = pu_l6.getSelectedItemPosition();
		lu7 = pu_l7.getSelectedItemPosition();
		lu8 = pu_l8.getSelectedItemPosition();
		lu9 = pu_l9.getSelectedItemPosition();
		lu10 = pu_l10.getSelectedItemPosition();
		lu11 = pu_l11.getSelectedItemPosition();
		lu12 = pu_l12.getSelectedItemPosition();
		
		// Position 0 keeps the value in henries; any other position divides by 1000 to turn
		// millihenries into henries, for example 500 mH becomes 0.5 H.
		if (lu1 == 0) {
			l1 = l1 * (Double) 1.0;
		} else {
			l1 = l1 / (Double) 1000.0;
		}
		if (lu2 == 0) {
			l2 = l2 * (Double) 1.0;
		} else {
			l2 = l2 / (Double) 1000.0;
		}
		if (lu3 == 0) {
			l3 = l3 * (Double) 1.0;
		} else {
			l3 = l3 / (Double) 1000.0;
		}
		if (lu4 == 0) {
			l4 = l4 * (Double) 1.0;
		} else {
			l4 = l4 / (Double) 1000.0;
		}
		if (lu5 == 0) {
			l5 = l5 * (Double) 1.0;
		} else {
			l5 = l5 / (Double) 1000.0;
		}
		if (lu6 == 0) {
			l6 = l6 * (Double) 1.0;
		} else {
			l6 = l6 / (Double) 1000.0;
		}
		if (lu7 == 0) {
			l7 = l7 * (Double) 1.0;
		} else {
			l7 = l7 / (Double) 1000.0;
		}
		if (lu8 == 0) {
			l8 = l8 * (Double) 1.0;
		} else {
			l8 = l8 / (Double) 1000.0;
		}
		if (lu9 == 0) {
			l9 = l9 * (Double) 1.0;
		} else {
			l9 = l9 / (Double) 1000.0;
		}
		if (lu10 == 0) {
			l10 = l10 * (Double) 1.0;
		} else {
			l10 = l10 / (Double) 1000.0;
		}
		if (lu11 == 0) {
			l11 = l11 * (Double) 1.0;
		} else {
			l11 = l11 / (Double) 1000.0;
		}
		if (lu12 == 0) {
			l12 = l12 * (Double) 1.0;
		} else {
			l12 = l12 / (Double) 1000.0;
		}
		// The output unit is read here but applied only after the parallel value has been found in
		// henries.
		lunit=pl_inductanceunit.getSelectedItemPosition();
		// A zero value is given a reciprocal of 0 rather than computing 1/0, which for doubles
		// would be Infinity and make the final result 0.
		if (l1 == 0) {
			v1 = 0;
		} else {
			v1 = 1 / l1;
		}
		if (l2 == 0) {
			v2 = 0;
		} else {
			v2 = 1 / l2;
		}
		if (l3 == 0) {
			v3 = 0;
		} else {
			v3 = 1 / l3;
		}
		if (l4 == 0) {
			v4 = 0;
		} else {
			v4 = 1 / l4;
		}
		if (l5 == 0) {
			v5 = 0;
		} else {
			v5 = 1 / l5;
		}
		if (l6 == 0) {
			v6 = 0;
		} else {
			v6 = 1 / l6;
		}
		if (l7 == 0) {
			v7 = 0;
		} else {
			v7 = 1 / l7;
		}
		if (l8 == 0) {
			v8 = 0;
		} else {
			v8 = 1 / l8;
		}
		if (l9 == 0) {
			v9 = 0;
		} else {
			v9 = 1 / l9;
		}
		if (l10 == 0) {
			v10 = 0;
		} else {
			v10 = 1 / l10;
		}
		if (l11 == 0) {
			v11 = 0;
		} else {
			v11 = 1 / l11;
		}
		if (l12 == 0) {
			v12 = 0;
		} else {
			v12 = 1 / l12;
		}
		// All twelve reciprocal terms are always added; terms for empty or zero inputs are 0 and
		// do not change the sum.
		inductance = v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9 + v10 + v11 + v12;
		// With every field empty or zero there is no inductor, and the result stays blank.
		if (inductance == 0) {
			pl_inductance.setText("");
			return;
		}
		// Inverting gives the parallel value in henries. For example, 2 H and 500 mH give l values
		// 2 and 0.5, reciprocals 0.5 and 2, a sum of 2.5 and a result of 0.4 H.
		inductance = 1 / inductance;
		// Position 0 shows henries; any other position multiplies by 1000, so the 0.4 H example
		// would be shown as 400 in millihenries.
		if (lunit == 0) {
			inductance = inductance * (Double) 1.0;
		} else {
			inductance = inductance * (Double) 1000.0;
		}
		// String.valueOf prints the full double. Values below 0.001 or from 10 million up appear
		// in E notation, for example 1.0E-4.
		pl_inductance.setText(String.valueOf(inductance));

	}
}
