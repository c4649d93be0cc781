package com.dormetro.elecenggpack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app's screens the way a user reaches and uses them. */
final class Screens {

	private Screens() {
	}

	/** Starts the activity that an intent names, as Android would, and keeps its controller. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> start(Intent intent) {
		try {
			Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the activity that an intent names, as Android would. */
	static Activity open(Intent intent) {
		return start(intent).get();
	}

	/** Taps a list row and returns the intent the tap started. */
	static Intent tapRow(Activity screen, int listId, int position) {
		ListView list = (ListView) screen.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Opens the calculator list, taps a row and starts the screen it opens. */
	static Activity calculator(int row) {
		Activity list = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
		return open(tapRow(list, R.id.calclist, row));
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static void pick(Activity screen, int spinnerId, int position) {
		((Spinner) screen.findViewById(spinnerId)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int picked(Activity screen, int spinnerId) {
		return ((Spinner) screen.findViewById(spinnerId)).getSelectedItemPosition();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void clearMenu(Activity screen) {
		shadowOf(screen).clickMenuItem(R.id.clrmenu);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
