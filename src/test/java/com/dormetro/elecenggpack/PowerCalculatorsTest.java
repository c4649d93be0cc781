/*
 * Checks the power, current, horsepower, efficiency and power factor calculators, list rows 4 to
 * 18, where paired rows share one screen in single and three phase modes. The expected values show
 * that three phase forms multiply by 1.732, horsepower converts at 746 W, efficiency inputs are
 * percents while efficiency results are fractions, and out-of-range power factor or efficiency
 * input is clamped in its field.
 */
package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerCalculatorsTest {

	@Test
	public void singleAndThreePhasePower() {
		Activity s = Screens.calculator(4);
		assertEquals("E = V * I * PF", Screens.text(s, R.id.sppformula));
		Screens.type(s, R.id.sppvoltage, "230");
		Screens.type(s, R.id.sppcurrent, "5");
		Screens.type(s, R.id.spppf, "0.8");
		// 230 × 5 × 0.8 = 920, and power unit 1 divides it by 1000.
		assertEquals("920.0", Screens.text(s, R.id.spppower));
		Screens.pick(s, R.id.spppowerunit, 1);
		assertEquals("0.92", Screens.text(s, R.id.spppower));
		Screens.type(s, R.id.spppf, "1.5");
		// A power factor above 1 is rewritten to 1 in the field.
		assertEquals("1", Screens.text(s, R.id.spppf));

		Activity t = Screens.calculator(5);
		Screens.type(t, R.id.sppvoltage, "0.4");
		Screens.pick(t, R.id.sppvoltageunit, 1);
		Screens.type(t, R.id.sppcurrent, "10");
		Screens.type(t, R.id.spppf, "0.9");
		// 1.732 × 400 × 10 × 0.9, with 0.4 at unit 1 read as 400; 1.732 rather than √3 is what
		// yields exactly 6235.2.
		assertEquals("6235.2", Screens.text(t, R.id.spppower));
	}

	@Test
	public void singleAndThreePhaseCurrent() {
		Activity s = Screens.calculator(6);
		Screens.type(s, R.id.spcpower, "2");
		Screens.pick(s, R.id.spcpowerunit, 1);
		Screens.type(s, R.id.spcvoltage, "230");
		Screens.type(s, R.id.spcpf, "0.8");
		// I = P / (V × PF) = 2000 / 184; the three phase case divides 17320 by 1.732 × 400.
		assertEquals("10.869565217391305", Screens.text(s, R.id.spccurrent));

		Activity t = Screens.calculator(7);
		Screens.type(t, R.id.spcpower, "17320");
		Screens.type(t, R.id.spcvoltage, "400");
		Screens.type(t, R.id.spcpf, "1");
		assertEquals("25.0", Screens.text(t, R.id.spccurrent));
	}

	@Test
	public void dcHorsepowerWithEfficiencyInPercent() {
		Activity s = Screens.calculator(8);
		Screens.type(s, R.id.dchpvoltage, "230");
		Screens.type(s, R.id.dchpcurrent, "10");
		Screens.type(s, R.id.dchpeff, "85");
		// 230 × 10 × 0.85 / 746, with 85 taken as a percent; an efficiency above 100 is clamped.
		assertEquals("2.6206434316353886", Screens.text(s, R.id.dchppower));
		Screens.type(s, R.id.dchpeff, "150");
		assertEquals("100", Screens.text(s, R.id.dchpeff));
	}

	@Test
	public void singleAndThreePhaseHorsepower() {
		for (int row = 9; row <= 10; row++) {
			Activity s = Screens.calculator(row);
			Screens.type(s, R.id.sphpvoltage, "230");
			Screens.type(s, R.id.sphpcurrent, "10");
			Screens.type(s, R.id.sphpeff, "90");
			Screens.type(s, R.id.sphppf, "0.8");
			// 230 × 10 × 0.9 × 0.8 / 746 for single phase; three phase multiplies that by 1.732.
			assertEquals(row == 9 ? "2.219839142091153" : "3.8447613941018766", Screens.text(s, R.id.sphppower));
		}
	}

	@Test
	public void dcCurrentFromHorsepower() {
		Activity s = Screens.calculator(11);
		Screens.type(s, R.id.dchpcvoltage, "0.5");
		Screens.pick(s, R.id.dchpcvoltageunit, 1);
		Screens.type(s, R.id.dchpchp, "2");
		Screens.type(s, R.id.dchpceff, "80");
		// I = 2 × 746 / (500 × 0.8) = 3.73, with 0.5 at unit 1 read as 500; current unit 1
		// multiplies it by 1000.
		assertEquals("3.73", Screens.text(s, R.id.dchpccurrent));
		Screens.pick(s, R.id.dchpccurrentunit, 1);
		assertEquals("3730.0", Screens.text(s, R.id.dchpccurrent));
	}

	@Test
	public void singleAndThreePhaseCurrentFromHorsepower() {
		for (int row = 12; row <= 13; row++) {
			Activity s = Screens.calculator(row);
			Screens.type(s, R.id.sphpcvoltage, "230");
			Screens.type(s, R.id.sphpchp, "1");
			Screens.type(s, R.id.sphpceff, "90");
			Screens.type(s, R.id.sphpcpf, "0.8");
			if (row == 12) {
				// 746 / (230 × 0.9 × 0.8); three phase also divides by 1.732 and is shown at
				// current unit 1, times 1000.
				assertEquals("4.504830917874395", Screens.text(s, R.id.sphpccurrent));
			} else {
				Screens.pick(s, R.id.sphpccurrentunit, 1);
				assertEquals("2600.9416384956094", Screens.text(s, R.id.sphpccurrent));
			}
		}
	}

	@Test
	public void dcEfficiency() {
		Activity s = Screens.calculator(14);
		Screens.type(s, R.id.dceffhp, "2");
		Screens.type(s, R.id.dceffvoltage, "230");
		Screens.type(s, R.id.dceffcurrent, "10");
		// 2 × 746 / (230 × 10), a fraction rather than a percent.
		assertEquals("0.648695652173913", Screens.text(s, R.id.dceffeff));
	}

	@Test
	public void singleAndThreePhaseEfficiency() {
		Activity s = Screens.calculator(15);
		Screens.type(s, R.id.seffhp, "1");
		Screens.type(s, R.id.seffvoltage, "230");
		Screens.type(s, R.id.seffcurrent, "5");
		Screens.type(s, R.id.seffpf, "0.8");
		// 746 / (230 × 5 × 0.8); three phase: 7460 / (1.732 × 400 × 15 × 0.85).
		assertEquals("0.8108695652173913", Screens.text(s, R.id.seffeff));

		Activity t = Screens.calculator(16);
		Screens.type(t, R.id.seffhp, "10");
		Screens.type(t, R.id.seffvoltage, "0.4");
		Screens.pick(t, R.id.seffvoltageunit, 1);
		Screens.type(t, R.id.seffcurrent, "15");
		Screens.type(t, R.id.seffpf, "0.85");
		assertEquals("0.8445410496762215", Screens.text(t, R.id.seffeff));
	}

	@Test
	public void singleAndThreePhasePowerFactor() {
		// Per row: power at unit 1 (times 1000), voltage, current and expected factor; row 17
		// gives 2000 / (230 × 10), and row 18, with voltage at unit 1, gives 10000 / (1.732 × 400
		// × 20).
		String[][] cases = { { "2", "230", "10", "0.8695652173913043" }, { "10", "0.4", "20", "0.7217090069284064" } };
		for (int row = 17; row <= 18; row++) {
			String[] c = cases[row - 17];
			Activity s = Screens.calculator(row);
			Screens.type(s, R.id.pfpower, c[0]);
			Screens.pick(s, R.id.pfpowerunit, 1);
			Screens.type(s, R.id.pfvoltage, c[1]);
			Screens.pick(s, R.id.pfvoltageunit, row == 17 ? 0 : 1);
			Screens.type(s, R.id.pfcurrent, c[2]);
			assertEquals(c[3], Screens.text(s, R.id.pfpf));
		}
	}

	@Test
	public void loneDotEmptyInputAndClear() {
		Activity s = Screens.calculator(4);
		Screens.type(s, R.id.sppvoltage, ".");
		assertEquals("0.", Screens.text(s, R.id.sppvoltage));
		Screens.type(s, R.id.sppvoltage, "230");
		Screens.type(s, R.id.sppcurrent, "5");
		Screens.type(s, R.id.spppf, "1");
		assertEquals("1150.0", Screens.text(s, R.id.spppower));
		Screens.type(s, R.id.sppcurrent, "");
		// Emptying any input blanks the result.
		assertEquals("", Screens.text(s, R.id.spppower));

		Screens.type(s, R.id.sppcurrent, "5");
		Screens.click(s, R.id.sppclear);
		for (int field : new int[] { R.id.sppvoltage, R.id.sppcurrent, R.id.spppf, R.id.spppower }) {
			assertEquals("", Screens.text(s, field));
		}
	}
}
