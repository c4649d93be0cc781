/*
 * Checks the home screen: the package's launcher intent must open it with two rows, each with its
 * label and icon, the rows start the calculator and converter lists, and the options menu opens
 * the about screen or a store search.
 */
package com.dormetro.elecenggpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Activity home() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	@Test
	public void launcherIntentOpensHomeWithBothRows() {
		// Resolving the launcher intent through the package manager checks the manifest entry, not
		// just the activity class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dormetro.elecenggpack");
		assertNotNull(launch);
		Activity home = Screens.open(launch);
		assertTrue(home instanceof HomeActivity);

		ListView list = (ListView) home.findViewById(R.id.eelist);
		assertEquals(2, list.getAdapter().getCount());
		String[] texts = { "Electrical Calculators", "Unit Converters" };
		int[] icons = { R.drawable.calculator, R.drawable.converter };
		for (int row = 0; row < 2; row++) {
			View view = list.getAdapter().getView(row, null, list);
			assertEquals(texts[row], ((TextView) view.findViewById(R.id.eetext)).getText().toString());
			ImageView icon = (ImageView) view.findViewById(R.id.mainicon);
			// The shadow records the resource a drawable was built from, so each icon is matched
			// by resource id rather than by its pixels.
			assertEquals(icons[row], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void rowsOpenCalculatorsAndConverters() {
		Activity home = home();
		assertEquals(CalculatorActivity.class.getName(),
				Screens.tapRow(home, R.id.eelist, 0).getComponent().getClassName());
		assertEquals(ConverterActivity.class.getName(),
				Screens.tapRow(home, R.id.eelist, 1).getComponent().getClassName());
	}

	@Test
	public void aboutMenuOpensAboutWhoseOkCloses() {
		Activity home = home();
		shadowOf(home).clickMenuItem(R.id.aboutmenu);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

		Activity about = Screens.open(started);
		Screens.click(about, R.id.okabout);
		// Under Robolectric, finish marks the activity as finishing, which is all the OK handler
		// is expected to do.
		assertTrue(about.isFinishing());
	}

	@Test
	public void moreAppsMenuViewsMarketSearch() {
		Activity home = home();
		shadowOf(home).clickMenuItem(R.id.sparklemenu);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("market://search?q=pub:\"Example Publisher\""), started.getData());

		// With no app for market: links the home screen stays up and says so.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(home).clickMenuItem(R.id.sparklemenu);
		// Nothing is recorded as started when the link cannot resolve.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
	}
}
