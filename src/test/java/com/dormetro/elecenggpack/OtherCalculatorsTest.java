/*
 * Checks the calculators from list rows 19 to 32: light, energy, star-delta, reactance, resonance
 * and component sizing. Each test opens its row, types inputs through fill and reads the computed
 * field, picking units where the expected number depends on scale.
 */
package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherCalculatorsTest {

	/** Types each value into its field, in order. */
	private static void fill(Activity s, int[] fields, String... values) {
		for (int i = 0; i < values.length; i++) {
			Screens.type(s, fields[i], values[i]);
		}
	}

	@Test
	public void lightIntensityFluxAndArea() {
		// Per mode: two inputs, the result and the first input's label, which changes with the
		// mode. Mode 0: 500 / 10 = 50; mode 1: 50 × 12.5 = 625; mode 2: 1000 / 300.
		String[][] cases = { { "500", "10", "50.0", "Luminous Flux (LF, lumens)" },
				{ "50", "12.5", "625.0", "Light Intensity (LI, lux)" },
				{ "1000", "300", "3.3333333333333335", "Luminous Flux (LF, lumens)" } };
		for (int mode = 0; mode < 3; mode++) {
			Activity s = Screens.calculator(19 + mode);
			assertEquals(cases[mode][3], Screens.text(s, R.id.lighttext1));
			fill(s, new int[] { R.id.lightedit1, R.id.lightedit2 }, cases[mode][0], cases[mode][1]);
			assertEquals(cases[mode][2], Screens.text(s, R.id.lightedit3));
		}
	}

	@Test
	public void energyCostPerDayWeekMonthYear() {
		Activity s = Screens.calculator(22);
		fill(s, new int[] { R.id.usageperhour, R.id.hoursperday, R.id.costper }, "100", "10", "0.15");
		Screens.pick(s, R.id.costperunit, 1);
		Screens.pick(s, R.id.monthdays, 3);
		// 100 × 10 = 1000 at cost unit 1 costs 0.15 a day; week, month and year multiply that by
		// 7, 31 (month days at position 3) and 365.
		assertEquals("0.15", Screens.text(s, R.id.costperday));
		assertEquals("1.05", Screens.text(s, R.id.costperweek));
		assertEquals("4.65", Screens.text(s, R.id.costpermonth));
		assertEquals("54.75", Screens.text(s, R.id.costperyear));
		Screens.type(s, R.id.hoursperday, "30");
		// Hours per day above 24 are cut back to 24 in the field itself.
		assertEquals("24", Screens.text(s, R.id.hoursperday));
	}

	@Test
	public void energyInAResistor() {
		Activity s = Screens.calculator(23);
		fill(s, new int[] { R.id.esrresistance, R.id.esrcurrent, R.id.esrtime }, "2", "50", "10");
		Screens.pick(s, R.id.esrresistanceunit, 1);
		Screens.pick(s, R.id.esrcurrentunit, 1);
		// E = I² × R × t with 50 at unit 1 as 0.05 A and 2 at unit 1 as 2000 ohm: 0.0025 × 2000 ×
		// 10 = 50.
		assertEquals("50.0", Screens.text(s, R.id.esrenergy));
	}

	@Test
	public void energyStoredInInductorAndCapacitor() {
		Activity l = Screens.calculator(24);
		fill(l, new int[] { R.id.esiinductance, R.id.esicurrent }, "0.5", "4");
		// ½ L I² = 0.5 × 0.5 × 16 = 4; below, ½ C V² with 100 at unit 2 read as 0.0001 gives 0.5 ×
		// 0.0001 × 144 = 0.0072.
		assertEquals("4.0", Screens.text(l, R.id.esienergy));

		Activity c = Screens.calculator(25);
		fill(c, new int[] { R.id.esccapacitance, R.id.escvoltage }, "100", "12");
		Screens.pick(c, R.id.esccapacitanceunit, 2);
		assertEquals("0.0072", Screens.text(c, R.id.escenergy));
	}

	@Test
	public void starToDeltaAndBack() {
		int[] inputs = { R.id.sdedit1, R.id.sdedit2, R.id.sdedit3 };
		int[] outputs = { R.id.sdedit4, R.id.sdedit5, R.id.sdedit6 };
		Activity star = Screens.calculator(26);
		assertEquals("Rbc", Screens.text(star, R.id.sdtext5));
		fill(star, inputs, "1", "2", "3");
		String[] delta = new String[3];
		for (int i = 0; i < 3; i++) {
			delta[i] = Screens.text(star, outputs[i]);
		}
		// Star to delta divides the sum of pairwise products, 1×2 + 2×3 + 3×1 = 11, by one input
		// each: by the third, the first and the second.
		assertEquals("3.6666666666666665", delta[0]);
		assertEquals("11.0", delta[1]);
		assertEquals("5.5", delta[2]);

		Activity back = Screens.calculator(27);
		fill(back, inputs, delta);
		for (int i = 0; i < 3; i++) {
			// Feeding the delta outputs back in must recover 1, 2 and 3 to within 1e-9.
			assertEquals(i + 1, Double.parseDouble(Screens.text(back, outputs[i])), 1e-9);
		}
		fill(back, inputs, "10", "20", "30");
		// Delta to star divides pairwise products by the sum 60: 10×30, 10×20 and 20×30 over 60
		// give 5, 3.33 and 10.
		assertEquals("5.0", Screens.text(back, R.id.sdedit4));
		assertEquals("3.3333333333333335", Screens.text(back, R.id.sdedit5));
		assertEquals("10.0", Screens.text(back, R.id.sdedit6));
	}

	@Test
	public void inductiveReactance() {
		Activity s = Screens.calculator(28);
		fill(s, new int[] { R.id.irfrequency, R.id.irinductance }, "5", "20");
		Screens.pick(s, R.id.irfrequencyunit, 1);
		Screens.pick(s, R.id.irinductanceunit, 1);
		// X = 2π f L; 628.3 is 2π times 100, the product of the two inputs after their unit picks.
		assertEquals("628.3185307179587", Screens.text(s, R.id.irreactance));
	}

	@Test
	public void capacitiveReactance() {
		Activity s = Screens.calculator(29);
		fill(s, new int[] { R.id.crfrequency, R.id.crcapacitance }, "50", "100");
		Screens.pick(s, R.id.crcapacitanceunit, 2);
		// 1 / (2π × 50 × 0.0001), with 100 at unit 2 read as 0.0001.
		assertEquals("31.830988618379074", Screens.text(s, R.id.crreactance));
	}

	@Test
	public void resonantFrequency() {
		Activity s = Screens.calculator(30);
		fill(s, new int[] { R.id.rfinductance, R.id.rfcapacitance }, "1", "1");
		Screens.pick(s, R.id.rfinductanceunit, 1);
		Screens.pick(s, R.id.rfcapacitanceunit, 2);
		// 1 / (2π √(LC)) gives 5032.9 only when LC comes to 1e-9 after the unit picks.
		assertEquals("5032.921210448703", Screens.text(s, R.id.rffrequency));
	}

	@Test
	public void inductorSizing() {
		Activity s = Screens.calculator(31);
		fill(s, new int[] { R.id.isturns, R.id.ispermeability, R.id.isarea, R.id.islength },
				"100", "0.001", "0.0001", "0.1");
		// N² μ A / l = 10000 × 0.001 × 0.0001 / 0.1 = 0.01; result unit 1 shows it times 1000.
		assertEquals("0.01", Screens.text(s, R.id.isinductance));
		Screens.pick(s, R.id.isinductanceunit, 1);
		assertEquals("10.0", Screens.text(s, R.id.isinductance));
	}

	@Test
	public void capacitorSizing() {
		Activity s = Screens.calculator(32);
		fill(s, new int[] { R.id.cspermittivity, R.id.csarea, R.id.csdistance }, "2", "3", "4");
		// ε A / d = 2 × 3 / 4, with every unit left at position 0.
		assertEquals("1.5", Screens.text(s, R.id.cscapacitance));
	}

	@Test
	public void loneDotEmptyInputAndClear() {
		Activity s = Screens.calculator(28);
		Screens.type(s, R.id.irfrequency, ".");
		assertEquals("0.", Screens.text(s, R.id.irfrequency));
		fill(s, new int[] { R.id.irfrequency, R.id.irinductance }, "50", "1");
		assertEquals("314.1592653589793", Screens.text(s, R.id.irreactance));
		Screens.type(s, R.id.irinductance, "");
		assertEquals("", Screens.text(s, R.id.irreactance));

		Screens.type(s, R.id.irinductance, "1");
		Screens.pick(s, R.id.irreactanceunit, 1);
		Screens.click(s, R.id.irclear);
		for (int field : new int[] { R.id.irfrequency, R.id.irinductance, R.id.irreactance }) {
			assertEquals("", Screens.text(s, field));
		}
		// Clear also returns the result unit spinner to position 0.
		assertEquals(0, Screens.picked(s, R.id.irreactanceunit));
	}
}
