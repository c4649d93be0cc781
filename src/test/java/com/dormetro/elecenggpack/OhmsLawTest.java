/*
 * Drives the four Ohm's law screens, list rows 0 to 3, each solving one quantity from a fixed
 * input plus a second input whose meaning a radio pair switches. Results update as fields are
 * typed and spinners picked, scaled by the unit chosen for each input and for the result. The
 * tests also check that the second mode and a unit pick outlive recreation, and how an emptied
 * field and both clear paths behave.
 */
package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OhmsLawTest {

	@Test
	public void voltageFromPowerOrResistance() {
		Activity s = Screens.calculator(0);
		Screens.type(s, R.id.vohmscurrent, "2");
		Screens.type(s, R.id.vohmspowres, "100");
		// V = P / I: 100 / 2 gives 50, and picking result unit 1 divides it by 1000.
		assertEquals("50.0", Screens.text(s, R.id.vohmsvoltage));
		Screens.pick(s, R.id.vohmsvoltageunit, 1);
		assertEquals("0.05", Screens.text(s, R.id.vohmsvoltage));

		// Switching to resistance relabels the shared field and empties it but leaves the result
		// unit at position 1, so below 0.5 A (500 at unit 1) times 2000 ohm (2 at unit 1) gives
		// 1000 V, shown as 1.0.
		Screens.click(s, R.id.vohmsresradio);
		assertFalse(((RadioButton) s.findViewById(R.id.vohmspowradio)).isChecked());
		assertEquals("Resistance", Screens.text(s, R.id.vohmspowrestext));
		assertEquals("", Screens.text(s, R.id.vohmspowres));
		Screens.type(s, R.id.vohmscurrent, "500");
		Screens.pick(s, R.id.vohmscurrentunit, 1);
		Screens.type(s, R.id.vohmspowres, "2");
		Screens.pick(s, R.id.vohmspowresunit, 1);
		assertEquals("1.0", Screens.text(s, R.id.vohmsvoltage));
	}

	@Test
	public void currentFromPowerOrResistance() {
		Activity s = Screens.calculator(1);
		Screens.type(s, R.id.cohmsvoltage, "0.2");
		Screens.pick(s, R.id.cohmsvoltageunit, 1);
		Screens.type(s, R.id.cohmspowres, "100");
		// I = P / V with 0.2 at unit 1 read as 200: 100 / 200 gives 0.5, and result unit 1
		// multiplies it by 1000.
		assertEquals("0.5", Screens.text(s, R.id.cohmscurrent));
		Screens.pick(s, R.id.cohmscurrentunit, 1);
		assertEquals("500.0", Screens.text(s, R.id.cohmscurrent));

		Screens.click(s, R.id.cohmsresradio);
		assertEquals("Resistance", Screens.text(s, R.id.cohmspowrestext));
		Screens.pick(s, R.id.cohmscurrentunit, 0);
		Screens.type(s, R.id.cohmsvoltage, "12");
		Screens.pick(s, R.id.cohmsvoltageunit, 0);
		Screens.type(s, R.id.cohmspowres, "2");
		Screens.pick(s, R.id.cohmspowresunit, 1);
		// I = V / R: 12 over 2 at unit 1, read as 2000, gives 0.006.
		assertEquals("0.006", Screens.text(s, R.id.cohmscurrent));
	}

	@Test
	public void resistanceFromPowerOrCurrent() {
		Activity s = Screens.calculator(2);
		Screens.type(s, R.id.rohmsvoltage, "10");
		Screens.type(s, R.id.rohmspowcur, "2");
		// R = V² / P = 100 / 2; in current mode below, R = V / I = 5 / 0.01.
		assertEquals("50.0", Screens.text(s, R.id.rohmsresistance));

		Screens.click(s, R.id.rohmscurradio);
		assertEquals("Current", Screens.text(s, R.id.rohmspowcurtext));
		Screens.type(s, R.id.rohmsvoltage, "5");
		Screens.type(s, R.id.rohmspowcur, "10");
		Screens.pick(s, R.id.rohmspowcurunit, 1);
		assertEquals("500.0", Screens.text(s, R.id.rohmsresistance));
	}

	@Test
	public void powerFromCurrentOrResistance() {
		Activity s = Screens.calculator(3);
		Screens.type(s, R.id.pohmsvoltage, "2");
		Screens.pick(s, R.id.pohmsvoltageunit, 1);
		Screens.type(s, R.id.pohmscurres, "5");
		Screens.pick(s, R.id.pohmscurresunit, 1);
		assertEquals("10.0", Screens.text(s, R.id.pohmspower));

		Screens.click(s, R.id.pohmsresradio);
		assertEquals("Resistance", Screens.text(s, R.id.pohmscurrestext));
		Screens.type(s, R.id.pohmsvoltage, "230");
		Screens.pick(s, R.id.pohmsvoltageunit, 0);
		Screens.type(s, R.id.pohmscurres, "1");
		Screens.pick(s, R.id.pohmscurresunit, 1);
		assertEquals("52.9", Screens.text(s, R.id.pohmspower));
	}

	@Test
	public void secondModeSurvivesRecreation() {
		// row, second radio, first input and its value, shared input, its value and unit, result,
		// label, label text, result text
		Object[][] screens = {
				{ 0, R.id.vohmsresradio, R.id.vohmscurrent, "2", R.id.vohmspowres, "1", R.id.vohmspowresunit,
						R.id.vohmsvoltage, R.id.vohmspowrestext, "Resistance", "2000.0" },
				{ 1, R.id.cohmsresradio, R.id.cohmsvoltage, "12", R.id.cohmspowres, "2", R.id.cohmspowresunit,
						R.id.cohmscurrent, R.id.cohmspowrestext, "Resistance", "0.006" },
				{ 2, R.id.rohmscurradio, R.id.rohmsvoltage, "5", R.id.rohmspowcur, "10", R.id.rohmspowcurunit,
						R.id.rohmsresistance, R.id.rohmspowcurtext, "Current", "500.0" },
				{ 3, R.id.pohmsresradio, R.id.pohmsvoltage, "230", R.id.pohmscurres, "1", R.id.pohmscurresunit,
						R.id.pohmspower, R.id.pohmscurrestext, "Resistance", "52.9" } };
		for (Object[] row : screens) {
			Activity list = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
			// The controller is kept so this same activity can be recreated; a fresh list per row
			// keeps the four screens independent.
			ActivityController<Activity> screen = Screens.start(Screens.tapRow(list, R.id.calclist, (Integer) row[0]));
			Activity s = screen.get();
			Screens.click(s, (Integer) row[1]);
			Screens.type(s, (Integer) row[2], (String) row[3]);
			Screens.type(s, (Integer) row[4], (String) row[5]);
			Screens.pick(s, (Integer) row[6], 1);
			assertEquals(row[10], Screens.text(s, (Integer) row[7]));

			// recreate destroys and rebuilds the activity from its saved state; idling the looper
			// runs any work posted during the restore before the fields are read.
			s = screen.recreate().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(row[10], Screens.text(s, (Integer) row[7]));
			assertEquals(row[9], Screens.text(s, (Integer) row[8]));
			// The second input's unit pick must come back as position 1, along with the mode's
			// label.
			assertEquals(1, Screens.picked(s, (Integer) row[6]));
		}
	}

	@Test
	public void loneDotEmptyInputAndClear() {
		Activity s = Screens.calculator(0);
		Screens.type(s, R.id.vohmscurrent, ".");
		assertEquals("0.", Screens.text(s, R.id.vohmscurrent));
		Screens.type(s, R.id.vohmscurrent, "2");
		Screens.type(s, R.id.vohmspowres, "10");
		assertEquals("5.0", Screens.text(s, R.id.vohmsvoltage));
		Screens.type(s, R.id.vohmspowres, "");
		// Emptying either input blanks the result rather than computing with zero.
		assertEquals("", Screens.text(s, R.id.vohmsvoltage));

		// Round 0 clears with the button, round 1 with the options menu; both must blank the three
		// fields and return all three units to position 0.
		for (int round = 0; round < 2; round++) {
			Screens.type(s, R.id.vohmspowres, "10");
			Screens.pick(s, R.id.vohmscurrentunit, 1);
			Screens.pick(s, R.id.vohmspowresunit, 1);
			Screens.pick(s, R.id.vohmsvoltageunit, 1);
			if (round == 0) {
				Screens.click(s, R.id.vohmsclear);
			} else {
				Screens.clearMenu(s);
			}
			for (int field : new int[] { R.id.vohmscurrent, R.id.vohmspowres, R.id.vohmsvoltage }) {
				assertEquals("", Screens.text(s, field));
			}
			for (int unit : new int[] { R.id.vohmscurrentunit, R.id.vohmspowresunit, R.id.vohmsvoltageunit }) {
				assertEquals(0, Screens.picked(s, unit));
			}
			// Refills the current so the next round starts from a filled screen; the other input
			// is retyped at the top of the loop.
			Screens.type(s, R.id.vohmscurrent, "2");
		}
	}
}
