/*
 * Robolectric tests that open numbered calculator screens, type values and pick units through the
 * Screens helpers, then check the exact text of each result field. Results change as soon as a
 * value is typed or a unit is picked.
 */
package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeriesParallelTest {

	/** Types a value into an input and picks its unit. */
	private static void enter(Activity s, int field, int unit, String value, int position) {
		Screens.type(s, field, value);
		Screens.pick(s, unit, position);
	}

	@Test
	public void resistorsInSeries() {
		Activity s = Screens.calculator(33);
		// This gives 2670.0 only if unit position 1 is a thousand times position 0: 2.2 × 1000 +
		// 470.
		enter(s, R.id.sr1, R.id.sr1unit, "2.2", 1);
		enter(s, R.id.sr2, R.id.sr2unit, "470", 0);
		assertEquals("2670.0", Screens.text(s, R.id.sresistance));
		Screens.pick(s, R.id.srresistanceunit, 1);
		assertEquals("2.67", Screens.text(s, R.id.sresistance));
	}

	@Test
	public void resistorsInParallel() {
		Activity s = Screens.calculator(34);
		assertEquals("", Screens.text(s, R.id.presistance));
		enter(s, R.id.pr1, R.id.pr1unit, "100", 0);
		enter(s, R.id.pr2, R.id.pr2unit, "1", 1);
		// 100 and 1000 in parallel give 100000 / 1100, printed at full double precision.
		assertEquals("90.90909090909092", Screens.text(s, R.id.presistance));
		enter(s, R.id.pr1, R.id.pr1unit, "10", 0);
		enter(s, R.id.pr2, R.id.pr2unit, "10", 0);
		assertEquals("5.0", Screens.text(s, R.id.presistance));
		Screens.type(s, R.id.pr1, "");
		Screens.type(s, R.id.pr2, "");
		// With both inputs cleared, the result is blank rather than zero.
		assertEquals("", Screens.text(s, R.id.presistance));
	}

	@Test
	public void inductorsInSeries() {
		Activity s = Screens.calculator(35);
		enter(s, R.id.sl1, R.id.sl1unit, "2", 0);
		enter(s, R.id.sl2, R.id.sl2unit, "500", 1);
		// Here position 1 is a thousandth of position 0, so 2 + 0.5 = 2.5, or 2500.0 in the
		// smaller unit.
		assertEquals("2.5", Screens.text(s, R.id.slinductance));
		Screens.pick(s, R.id.slinductanceunit, 1);
		assertEquals("2500.0", Screens.text(s, R.id.slinductance));
	}

	@Test
	public void inductorsInParallel() {
		Activity s = Screens.calculator(36);
		enter(s, R.id.pl1, R.id.pl1unit, "2", 0);
		enter(s, R.id.pl2, R.id.pl2unit, "500", 1);
		// 2 and 0.5 in parallel give 1 / 2.5 = 0.4.
		assertEquals("0.4", Screens.text(s, R.id.plinductance));
		Screens.pick(s, R.id.plinductanceunit, 1);
		assertEquals("400.0", Screens.text(s, R.id.plinductance));
	}

	@Test
	public void capacitorsInSeries() {
		Activity s = Screens.calculator(37);
		assertEquals("", Screens.text(s, R.id.sccapacitance));
		enter(s, R.id.sc1, R.id.sc1unit, "10", 2);
		enter(s, R.id.sc2, R.id.sc2unit, "10", 2);
		Screens.pick(s, R.id.sccapacitanceunit, 2);
		assertEquals("5.0", Screens.text(s, R.id.sccapacitance));
		Screens.type(s, R.id.sc1, "0");
		Screens.type(s, R.id.sc2, "");
		// A zero and an empty input leave the series result blank.
		assertEquals("", Screens.text(s, R.id.sccapacitance));
	}

	@Test
	public void capacitorsInParallel() {
		Activity s = Screens.calculator(38);
		enter(s, R.id.pc1, R.id.pc1unit, "2", 2);
		enter(s, R.id.pc2, R.id.pc2unit, "470", 3);
		Screens.pick(s, R.id.pccapacitanceunit, 2);
		// 470 at position 3 counts as 0.47 at position 2, so the sum is 2.47.
		assertEquals("2.47", Screens.text(s, R.id.pccapacitance));
		Screens.pick(s, R.id.pccapacitanceunit, 3);
		assertEquals("2470.0", Screens.text(s, R.id.pccapacitance));
	}

	@Test
	public void loneDotAndClear() {
		Activity s = Screens.calculator(33);
		Screens.type(s, R.id.sr12, ".");
		// A lone dot is shown back as "0.".
		assertEquals("0.", Screens.text(s, R.id.sr12));
		int[] inputs = { R.id.sr1, R.id.sr2, R.id.sr3, R.id.sr4, R.id.sr5, R.id.sr6, R.id.sr7, R.id.sr8,
				R.id.sr9, R.id.sr10, R.id.sr11, R.id.sr12 };
		for (int field : inputs) {
			Screens.type(s, field, "1");
		}
		assertEquals("12.0", Screens.text(s, R.id.sresistance));

		// The clear button empties all twelve inputs and the result.
		Screens.click(s, R.id.srclear);
		for (int field : inputs) {
			assertEquals("", Screens.text(s, field));
		}
		assertEquals("", Screens.text(s, R.id.sresistance));
	}
}
