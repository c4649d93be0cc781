/*
 * Checks the calculator list reached from the home screen's first row. It must hold 39 rows, each
 * showing its title in order, and tapping each row must start the activity the table pairs with
 * it, with the right mode extra where one screen serves several rows. Each started screen is then
 * opened to confirm its title matches the row's label, which is how a shared activity shows it
 * read its mode.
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
public class CalculatorListTest {

	/**
	 * Row labels in list order; index i must match adapter position i, and the same string is
	 * expected as the opened screen's title.
	 */
	private static final String[] TITLES = { "Voltage (Ohm's Law)", "Current (Ohm's Law)",
			"Resistance (Ohm's Law)", "Power (Ohm's Law)", "Single Phase Power", "Three Phase Power",
			"Single Phase Current", "Three Phase Current", "DC Horsepower", "Single Phase Horsepower",
			"Three Phase Horsepower", "DC Current from Horsepower", "Single Phase Current from Horsepower",
			"Three Phase Current from Horsepower", "DC Efficiency", "Single Phase Efficiency",
			"Three Phase Efficiency", "Single Phase Power Factor", "Three Phase Power Factor",
			"Light Intensity", "Luminous Flux", "Surface Area", "Energy Cost", "Energy in a Resistor",
			"Energy Stored in an Inductor", "Energy Stored in a Capacitor", "Star to Delta",
			"Delta to Star", "Inductive Reactance", "Capacitive Reactance", "Resonant Frequency",
			"Inductor Sizing", "Capacitor Sizing", "Resistors in Series", "Resistors in Parallel",
			"Inductors in Series", "Inductors in Parallel", "Capacitors in Series",
			"Capacitors in Parallel" };

	/** Per row: the class it opens, the mode extra's key (or null) and its value. */
	private static final Object[][] OPENS = { { VoltageOhmsActivity.class, null, 0 },
			{ CurrentOhmsActivity.class, null, 0 }, { ResistanceOhmsActivity.class, null, 0 },
			{ PowerOhmsActivity.class, null, 0 }, { SinglePhasePowerActivity.class, "SPP_TPP", 0 },
			{ SinglePhasePowerActivity.class, "SPP_TPP", 1 },
			{ SinglePhaseCurrentActivity.class, "SPC_TPC", 0 },
			{ SinglePhaseCurrentActivity.class, "SPC_TPC", 1 }, { DCHorsePowerActivity.class, null, 0 },
			{ SinglePhaseHPActivity.class, "SPHP_TPHP", 0 }, { SinglePhaseHPActivity.class, "SPHP_TPHP", 1 },
			{ DCCurrentActivity.class, null, 0 }, { SinglePhaseCurrentHPActivity.class, "SPHPC_TPHPC", 0 },
			{ SinglePhaseCurrentHPActivity.class, "SPHPC_TPHPC", 1 }, { DCEfficiencyActivity.class, null, 0 },
			{ SinglePhaseEffActivity.class, "SPEFF_TPEFF", 0 }, { SinglePhaseEffActivity.class, "SPEFF_TPEFF", 1 },
			{ PowerFactorActivity.class, "SPF_TPF", 0 }, { PowerFactorActivity.class, "SPF_TPF", 1 },
			{ LightActivity.class, "LIGHT_ACTIVITY", 0 }, { LightActivity.class, "LIGHT_ACTIVITY", 1 },
			{ LightActivity.class, "LIGHT_ACTIVITY", 2 }, { EnergyCostActivity.class, null, 0 },
			{ EnergyResistanceActivity.class, null, 0 }, { EnergyInductanceActivity.class, null, 0 },
			{ EnergyCapacitanceActivity.class, null, 0 }, { StarDeltaActivity.class, "STAR_DELTA", 0 },
			{ StarDeltaActivity.class, "STAR_DELTA", 1 }, { IReactanceActivity.class, null, 0 },
			{ CReactanceActivity.class, null, 0 }, { RFrequencyActivity.class, null, 0 },
			{ InductanceSizingActivity.class, null, 0 }, { CapacitanceSizingActivity.class, null, 0 },
			{ ResistanceSeriesActivity.class, null, 0 }, { ResistanceParallelActivity.class, null, 0 },
			{ InductanceSeriesActivity.class, null, 0 }, { InductanceParallelActivity.class, null, 0 },
			{ CapacitanceSeriesActivity.class, null, 0 }, { CapacitanceParallelActivity.class, null, 0 } };

	@Test
	public void everyRowOpensTheCalculatorItNames() {
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The list is reached through the home row's tap rather than built directly, so the home
		// screen's wiring to it is covered too.
		Activity list = Screens.open(Screens.tapRow(home, R.id.eelist, 0));
		ListView rows = (ListView) list.findViewById(R.id.calclist);
		// The count is pinned, so an added or removed row fails here before the loop indexes
		// either table out of step.
		assertEquals(39, rows.getAdapter().getCount());

		for (int row = 0; row < 39; row++) {
			// getView with a null convert view inflates a fresh row, so the label read back is
			// what the adapter binds for that position.
			View view = rows.getAdapter().getView(row, null, rows);
			assertEquals(TITLES[row], ((TextView) view.findViewById(R.id.ecalclist)).getText().toString());

			Intent started = Screens.tapRow(list, R.id.calclist, row);
			assertEquals("row " + row, ((Class<?>) OPENS[row][0]).getName(), started.getComponent().getClassName());
			String key = (String) OPENS[row][1];
			if (key != null) {
				// getIntExtra's default of -1 makes a missing extra fail; the expected value is a
				// boxed Integer and the int result is boxed too, so equal modes compare equal.
				assertEquals("row " + row, OPENS[row][2], started.getIntExtra(key, -1));
			}
			// Opening the intent runs the screen's creation; rows 4 and 5 both open the same power
			// screen, so only its title tells the single and three phase modes apart.
			Activity screen = Screens.open(started);
			assertEquals("row " + row, TITLES[row], screen.getTitle().toString());
		}
	}
}
