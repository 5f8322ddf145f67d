/*
 * Checks the home screen as the launcher opens it. Each tile must show its art decoded through
 * BitmapHandler at 400 by 400 and start its screen with the expected type extra, and the options
 * menu must hold a settings item. BitmapHandler's power-of-two sampling is also checked against
 * one known image.
 */
package com.welleto.govtapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.branomex.eduapp.app.R;
import com.welleto.govtapp.handler.BitmapHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

	private MainActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher intent must resolve to MainActivity, so the home screen starts the way the
		// system starts it.
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Screens.start(MainActivity.class, launcher);
	}

	@Test
	public void tilesShowTheirOwnImagesAndOpenTheirScreens() {
		MainActivity home = launch();
		TextView title = home.findViewById(R.id.topBar).findViewById(R.id.textViewPageTitle);
		assertEquals("]mT ]pkvXIw", title.getText().toString());

		int[] tiles = { R.id.apees, R.id.diffdept, R.id.helpline, R.id.media, R.id.tourism,
				R.id.others, R.id.university };
		int[] art = { R.drawable.menu_apees, R.drawable.menu_applicattion_forum,
				R.drawable.menu_helpline, R.drawable.menu_media, R.drawable.menu_tour,
				R.drawable.menu_cafe, R.drawable.menu_jana };
		Class<?>[] screens = { PvtHomePage.class, ApplicationFormsZip.class, HelpMe.class,
				WEbMediaView.class, WEbMediaView.class, Contact.class, UniversityHomepage.class };
		// Tiles, art, screens and types pair by index. A 0 here also matches a missing extra,
		// because getIntExtra returns the default 0.
		int[] types = { 0, 88, 118, 116, 114, 0, 0 };
		for (int i = 0; i < tiles.length; i++) {
			ImageView tile = home.findViewById(tiles[i]);
			Bitmap shown = ((BitmapDrawable) tile.getDrawable()).getBitmap();
			// sameAs compares pixels, so each tile must be decoded from the same resource at the
			// same requested size.
			assertTrue(shown.sameAs(BitmapHandler.decodeSampledBitmapFromResource(
					home.getResources(), art[i], 400, 400)));
			tile.performClick();
			Intent next = Screens.next();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals(types[i], next.getIntExtra("type", 0));
		}
	}

	@Test
	public void optionsMenuHasSettings() {
		MainActivity home = launch();
		Menu menu = new RoboMenu(home);
		assertTrue(home.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void bitmapsAreSampledDownByPowersOfTwoButNotBelowTheRequest() {
		// The tile art is 120 by 120.
		Bitmap full = BitmapHandler.decodeSampledBitmapFromResource(
				RuntimeEnvironment.getApplication().getResources(), R.drawable.menu_apees, 400, 400);
		// A 400 by 400 request keeps sample size 1 (120/2 is below 400). 60 by 30 gives 2: 60 and
		// 60 pass, but 30 fails the width of 60. 29 by 30 gives 4: it halves to 60 and then 30,
		// both still at least the request, but 15 is below 29.
		Bitmap half = BitmapHandler.decodeSampledBitmapFromResource(
				RuntimeEnvironment.getApplication().getResources(), R.drawable.menu_apees, 60, 30);
		Bitmap quarter = BitmapHandler.decodeSampledBitmapFromResource(
				RuntimeEnvironment.getApplication().getResources(), R.drawable.menu_apees, 29, 30);
		assertEquals(full.getWidth() / 2, half.getWidth());
		assertEquals(full.getWidth() / 4, quarter.getWidth());
	}
}
