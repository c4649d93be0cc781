/*
 * Converts between star and delta resistor networks, recalculating the three outputs whenever all
 * three input fields hold text. An integer intent extra sets the direction: 0 is star to delta,
 * and it stays 0 when no extras arrive. Any other value switches the title, labels and formula
 * caption to delta to star. The labels are rewritten per mode, so the first three EditTexts are
 * always inputs and the last three always outputs, written only by StarDeltaCalculate. Text
 * watchers on the inputs share one gate, and the clear button and clear menu item empty all six
 * fields.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class StarDeltaActivity extends Activity {

	/**
	 * StarDeltaCalculate uses 0 for star to delta and 1 for delta to star; the title and labels
	 * test only for 0.
	 */
	int sdflag;

	private EditText sd_edit1, sd_edit2, sd_edit3, sd_edit4, sd_edit5,
			sd_edit6;
	private TextView sd_text1, sd_text2, sd_text3, sd_text4, sd_text5,
			sd_text6, sd_formula;
	private Button sd_clear;

	/**
	 * r1 to r6 serve star to delta (three inputs, then three results), and r7 to r12 serve delta
	 * to star in the same order.
	 */
	double r1=0, r2=0, r3=0, r4=0, r5=0, r6=0, r7=0, r8=0, r9=0, r10=0,
			r11=0, r12=0;

	public String ghead1, ghead2;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.stardelta);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			sdflag = extras.getInt("STAR_DELTA");
		}

		ghead1 = getResources().getString(R.string.stardelta_head);
		ghead2 = getResources().getString(R.string.deltastar_head);

		if (sdflag == 0) {
			setTitle(ghead1);
		} else {
			setTitle(ghead2);
		}

		sd_edit1 = (EditText) findViewById(R.id.sdedit1);
		sd_edit2 = (EditText) findViewById(R.id.sdedit2);
		sd_edit3 = (EditText) findViewById(R.id.sdedit3);
		sd_edit4 = (EditText) findViewById(R.id.sdedit4);
		sd_edit5 = (EditText) findViewById(R.id.sdedit5);
		sd_edit6 = (EditText) findViewById(R.id.sdedit6);

		sd_text1 = (TextView) findViewById(R.id.sdtext1);
		sd_text2 = (TextView) findViewById(R.id.sdtext2);
		sd_text3 = (TextView) findViewById(R.id.sdtext3);
		sd_text4 = (TextView) findViewById(R.id.sdtext4);
		sd_text5 = (TextView) findViewById(R.id.sdtext5);
		sd_text6 = (TextView) findViewById(R.id.sdtext6);
		sd_formula = (TextView) findViewById(R.id.sdformula);

		sd_clear = (Button) findViewById(R.id.sdclear);

		// In star mode edit1 to edit3 take Ran, Rbn, Rcn and edit4 to edit6 receive Rab, Rbc, Rac;
		// delta mode swaps the two groups.
		if (sdflag == 0) {
			sd_text1.setText("Ran");
			sd_text2.setText("Rbn");
			sd_text3.setText("Rcn");
			sd_text4.setText("Rab");
			sd_text5.setText("Rbc");
			sd_text6.setText("Rac");
			sd_formula
					.setText("Rab = ((Ran * Rbn) + (Rbn * Rcn) + (Rcn * Ran)) / Rcn"
							+ "\n\nRbc = ((Ran * Rbn) + (Rbn * Rcn) + (Rcn * Ran)) / Ran"
							+ "\n\nRac = ((Ran * Rbn) + (Rbn * Rcn) + (Rcn * Ran)) / Rbn");
		} else {
			sd_text1.setText("Rab");
			sd_text2.setText("Rbc");
			sd_text3.setText("Rac");
			sd_text4.setText("Ran");
			sd_text5.setText("Rbn");
			sd_text6.setText("Rcn");
			sd_formula
					.setText("Ran = (Rab * Rac) / (Rab + Rbc + Rac)"
							+ "\n\nRbn = (Rab * Rbc) / (Rab + Rbc + Rac)"
							+ "\n\nRcn = (Rbc * Rac) / (Rab + Rbc + Rac)");
		}

		sd_edit1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." becomes "0." so parsing succeeds; the re-fired watcher then sees "0."
				// and falls through to the gate below.
				if ((sd_edit1.length() > 0)
						&& sd_edit1.getText().toString().contentEquals(".")) {
					sd_edit1.setText("0.");
					sd_edit1.setSelection(sd_edit1.getText().length());

				} else if ((sd_edit1.length() > 0)
						&& (sd_edit2.length() > 0) && (sd_edit3.length() > 0)) {
					StarDeltaCalculate();
				} else {
					// With any input empty all three outputs are blanked, so no result stays
					// beside incomplete inputs.
					sd_edit4.setText("");
					sd_edit5.setText("");
					sd_edit6.setText("");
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

		sd_edit2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if ((sd_edit2.length() > 0)
						&& sd_edit2.getText().toString().contentEquals(".")) {
					sd_edit2.setText("0.");
					sd_edit2.setSelection(sd_edit2.getText().length());

				} else if ((sd_edit1.length() > 0)
						&& (sd_edit2.length() > 0) && (sd_edit3.length() > 0)) {
					StarDeltaCalculate();
				} else {
					sd_edit4.setText("");
					sd_edit5.setText("");
					sd_edit6.setText("");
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

		sd_edit3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if ((sd_edit3.length() > 0)
						&& sd_edit3.getText().toString().contentEquals(".")) {
					sd_edit3.setText("0.");
					sd_edit3.setSelection(sd_edit3.getText().length());

				} else if ((sd_edit1.length() > 0)
						&& (sd_edit2.length() > 0) && (sd_edit3.length() > 0)) {
					StarDeltaCalculate();
				} else {
					sd_edit4.setText("");
					sd_edit5.setText("");
					sd_edit6.setText("");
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

		// The output fields have no watchers, so clearing them triggers nothing. Clearing the
		// inputs fires their watchers, which blank the outputs again.
		sd_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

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
				sd_edit1.setText("");
				sd_edit2.setText("");
				sd_edit3.setText("");
				sd_edit4.setText("");
				sd_edit5.setText("");
				sd_edit6.setText("");
				sd_edit1.requestFocus();
			}
		});
	}

	/**
	 * Reads the three inputs and fills the three outputs for the mode in sdflag; callers reach it
	 * only when all three inputs are non-empty.
	 */
	private void StarDeltaCalculate() {
		if (sdflag == 0) {
			r1 = Double.parseDouble(sd_edit1.getText().toString());
			r2 = Double.parseDouble(sd_edit2.getText().toString());
			r3 = Double.parseDouble(sd_edit3.getText().toString());

			// Each delta resistance is the sum of pairwise star products divided by the opposite
			// star arm. Ran=1, Rbn=2, Rcn=3 give 2 + 6 + 3 = 11, so Rab = 11/3 ≈ 3.667, Rbc = 11
			// and Rac = 5.5; three equal 10s give 30 each.
			r4 = ((r1 * r2) + (r2 * r3) + (r3 * r1)) / r3;
			r5 = ((r1 * r2) + (r2 * r3) + (r3 * r1)) / r1;
			r6 = ((r1 * r2) + (r2 * r3) + (r3 * r1)) / r2;
			sd_edit4.setText(String.valueOf(r4));
			sd_edit5.setText(String.valueOf(r5));
			sd_edit6.setText(String.valueOf(r6));

		} else if (sdflag == 1) {
			r7 = Double.parseDouble(sd_edit1.getText().toString());
			r8 = Double.parseDouble(sd_edit2.getText().toString());
			r9 = Double.parseDouble(sd_edit3.getText().toString());

			// Each star resistance is the product of the two delta sides meeting at that node,
			// divided by the sum of all three. Rab=10, Rbc=20 and Rac=30 sum to 60, so Ran =
			// 300/60 = 5, Rbn = 200/60 ≈ 3.333 and Rcn = 600/60 = 10.
			r10 = (r7 * r9) / (r7 + r8 + r9);
			r11 = (r7 * r8) / (r7 + r8 + r9);
			r12 = (r8 * r9) / (r7 + r8 + r9);
			sd_edit4.setText(String.valueOf(r10));
			sd_edit5.setText(String.valueOf(r11));
			sd_edit6.setText(String.valueOf(r12));
		}
	}

	/**
	 * Inflates the same clear menu as the power screen; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.clearmenu, menu);
		return true;
	}

	/**
	 * Same reset as the clear button; the superclass result is returned even when the item was
	 * handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.clrmenu:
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
			sd_edit1.setText("");
			sd_edit2.setText("");
			sd_edit3.setText("");
			sd_edit4.setText("");
			sd_edit5.setText("");
			sd_edit6.setText("");
			sd_edit1.requestFocus();

			break;

		}

		return super.onOptionsItemSelected(item);
	}
}
