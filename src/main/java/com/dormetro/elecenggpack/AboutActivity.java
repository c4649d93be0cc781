/*
 * Shows the about layout and wires its OK button to finish the activity, so a tap closes this
 * screen and returns to the one beneath it.
 */
package com.dormetro.elecenggpack;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Says what the app is; OK closes the screen.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		Button ok = (Button) findViewById(R.id.okabout);
		ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
