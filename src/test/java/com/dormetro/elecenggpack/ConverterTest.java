/*
 * Covers the unit converter screens: each of the 16 list rows opens one converter activity with
 * the row index as its EUNIT extra, and typed values convert between the units picked in its two
 * spinners. The helpers build the converter list afresh for each call, so no state carries between
 * cases.
 */
package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

	private static final String[] GROUPS = { "Electric Field Strength", "Electric Potential",
			"Electric Resistance", "Electric Resistivity", "Electric Conductance", "Electric Conductivity",
			"Capacitance", "Inductance", "Electric Charge", "Linear Charge Density", "Surface Charge Density",
			"Volume Charge Density", "Electric Current", "Linear Current Density", "Surface Current Density",
			"Power" };

	private static Activity group(int row) {
		Activity list = Robolectric.buildActivity(ConverterActivity.class).setup().get();
		return Screens.open(Screens.tapRow(list, R.id.convlist, row));
	}

	/**
	 * The value is typed before the units are picked; each pick idles the main looper, so the
	 * result read last reflects both spinner choices.
	 */
	private static String convert(int row, String value, int from, int to) {
		Activity screen = group(row);
		Screens.type(screen, R.id.eufromtext, value);
		Screens.pick(screen, R.id.eufromspinner, from);
		Screens.pick(screen, R.id.eutospinner, to);
		return Screens.text(screen, R.id.eutotext);
	}

	@Test
	public void everyRowOpensTheGroupItNames() {
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Activity list = Screens.open(Screens.tapRow(home, R.id.eelist, 1));
		ListView rows = (ListView) list.findViewById(R.id.convlist);
		assertEquals(16, rows.getAdapter().getCount());
		for (int row = 0; row < 16; row++) {
			View view = rows.getAdapter().getView(row, null, rows);
			assertEquals(GROUPS[row], ((TextView) view.findViewById(R.id.econvlist)).getText().toString());
			Intent started = Screens.tapRow(list, R.id.convlist, row);
			assertEquals(EUnitActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(row, started.getIntExtra("EUNIT", -1));
			assertEquals(GROUPS[row], Screens.open(started).getTitle().toString());
		}
	}

	@Test
	public void convertsBetweenTheChosenUnits() {
		// In the power group, 746 at unit 2 equals exactly 1 at unit 7; the next two checks show a
		// factor of 1000 and Double.toString switching to E notation for 0.00025.
		assertEquals("1.0", convert(15, "746", 2, 7));
		assertEquals("1000.0", convert(7, "1", 0, 11));
		assertEquals("2.5E-4", convert(2, "250", 0, 1));

		// No spinner is picked here, so the group's defaults (positions 3 and 4, as assertCleared
		// shows) apply, and they differ by a factor of 100000.
		Activity field = group(0);
		Screens.type(field, R.id.eufromtext, "1");
		assertEquals("100000.0", Screens.text(field, R.id.eutotext));
	}

	@Test
	public void loneDotEmptyFieldAndClear() {
		Activity screen = group(0);
		// A lone dot is rewritten to 0. and converts as zero; emptying the field blanks the result
		// instead of showing 0.
		Screens.type(screen, R.id.eufromtext, ".");
		assertEquals("0.", Screens.text(screen, R.id.eufromtext));
		assertEquals("0.0", Screens.text(screen, R.id.eutotext));
		Screens.type(screen, R.id.eufromtext, "");
		assertEquals("", Screens.text(screen, R.id.eutotext));

		Screens.type(screen, R.id.eufromtext, "5");
		Screens.pick(screen, R.id.eufromspinner, 0);
		Screens.pick(screen, R.id.eutospinner, 1);
		Screens.click(screen, R.id.euclearbutton);
		// Clear resets the spinners to each group's defaults, not to position 0: 3 and 4 for this
		// group, 2 and 7 for power, which the menu item restores as well.
		assertCleared(screen, 3, 4);

		Activity power = group(15);
		Screens.type(power, R.id.eufromtext, "5");
		Screens.pick(power, R.id.eufromspinner, 0);
		Screens.pick(power, R.id.eutospinner, 1);
		Screens.clearMenu(power);
		assertCleared(power, 2, 7);
	}

	private static void assertCleared(Activity screen, int from, int to) {
		assertEquals("", Screens.text(screen, R.id.eufromtext));
		assertEquals("", Screens.text(screen, R.id.eutotext));
		assertEquals(from, Screens.picked(screen, R.id.eufromspinner));
		assertEquals(to, Screens.picked(screen, R.id.eutospinner));
	}
}
