package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
		assertEquals("50.0", Screens.text(s, R.id.vohmsvoltage));
		Screens.pick(s, R.id.vohmsvoltageunit, 1);
		assertEquals("0.05", Screens.text(s, R.id.vohmsvoltage));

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
		assertEquals("0.006", Screens.text(s, R.id.cohmscurrent));
	}

	@Test
	public void resistanceFromPowerOrCurrent() {
		Activity s = Screens.calculator(2);
		Screens.type(s, R.id.rohmsvoltage, "10");
		Screens.type(s, R.id.rohmspowcur, "2");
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
	public void secondModeSurvivesRecreation() throws Exception {
		// row, second radio, first input, shared input, its unit, result, label, label text, result
		Object[][] screens = {
				{ 0, R.id.vohmsresradio, R.id.vohmscurrent, R.id.vohmspowres, R.id.vohmspowresunit,
						R.id.vohmsvoltage, R.id.vohmspowrestext, "Resistance", "2000.0" },
				{ 1, R.id.cohmsresradio, R.id.cohmsvoltage, R.id.cohmspowres, R.id.cohmspowresunit,
						R.id.cohmscurrent, R.id.cohmspowrestext, "Resistance", "0.006" },
				{ 2, R.id.rohmscurradio, R.id.rohmsvoltage, R.id.rohmspowcur, R.id.rohmspowcurunit,
						R.id.rohmsresistance, R.id.rohmspowcurtext, "Current", "500.0" },
				{ 3, R.id.pohmsresradio, R.id.pohmsvoltage, R.id.pohmscurres, R.id.pohmscurresunit,
						R.id.pohmspower, R.id.pohmscurrestext, "Resistance", "52.9" } };
		String[] first = { "2", "12", "5", "230" };
		String[] shared = { "1", "2", "10", "1" };
		for (Object[] row : screens) {
			int n = (Integer) row[0];
			Activity list = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
			Intent intent = Screens.tapRow(list, R.id.calclist, n);
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
			Activity s = screen.get();
			Screens.click(s, (Integer) row[1]);
			Screens.type(s, (Integer) row[2], first[n]);
			Screens.type(s, (Integer) row[3], shared[n]);
			Screens.pick(s, (Integer) row[4], 1);
			assertEquals(row[8], Screens.text(s, (Integer) row[5]));

			s = screen.recreate().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(row[8], Screens.text(s, (Integer) row[5]));
			assertEquals(row[7], Screens.text(s, (Integer) row[6]));
			assertEquals(1, Screens.picked(s, (Integer) row[4]));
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
		assertEquals("", Screens.text(s, R.id.vohmsvoltage));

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
			Screens.type(s, R.id.vohmscurrent, "2");
		}
	}
}
