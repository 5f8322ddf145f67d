/*
 * Checks the office home screen CommonHomepageOne across its int type extra. It covers which of
 * its three buttons are visible, which screen each button starts and with what type, and how the
 * university tiles and the online-service list lead into and out of it. Screens start with the
 * Intent the app built, so the type and title extras travel as they do in the running app.
 */
package com.welleto.govtapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.branomex.eduapp.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfficeScreensTest {

	private static CommonHomepageOne office(int type) {
		return Screens.start(CommonHomepageOne.class, "type", type);
	}

	@Test
	public void universityTilesOpenTheirHomePages() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		UniversityHomepage universities = Screens.follow(home, R.id.university, UniversityHomepage.class);
		int[] tiles = { R.id.calicut, R.id.kannur, R.id.kerala, R.id.cochin, R.id.mg };
		// Tiles pair with types by index, and the types are not in ascending order. Each started
		// page shows as its title the "title" extra that the tile put in its Intent.
		int[] types = { 107, 109, 108, 110, 119 };
		for (int i = 0; i < tiles.length; i++) {
			universities.findViewById(tiles[i]).performClick();
			Intent next = Screens.started(CommonHomepageOne.class);
			assertEquals(types[i], next.getIntExtra("type", 0));
			CommonHomepageOne page = Screens.start(CommonHomepageOne.class, next);
			TextView title = page.findViewById(R.id.topBar).findViewById(R.id.textViewPageTitle);
			assertEquals(next.getStringExtra("title"), title.getText().toString());
		}
	}

	@Test
	public void officeHomeHidesTheButtonsItHasNoScreenFor() {
		int[] types = { 100, 107, 108, 112, 113, 119 };
		// Visibility per type, by index: among these six, the other-information button shows only
		// for 100 and 113, the forms button hides only for 119, and online service shows for all
		// of them.
		int[] other = { View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE };
		int[] forms = { View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE };
		for (int i = 0; i < types.length; i++) {
			CommonHomepageOne page = office(types[i]);
			assertEquals(other[i], page.findViewById(R.id.otherinformations).getVisibility());
			assertEquals(forms[i], page.findViewById(R.id.applicationforms).getVisibility());
			assertEquals(View.VISIBLE, page.findViewById(R.id.onlineservice).getVisibility());
		}
	}

	@Test
	public void officeHomeButtonsOpenTheirScreensWithTheType() {
		// Every type from 100 to 113 passes itself on to both the online-service and form lists.
		// Type 119 is checked for online service only.
		for (int type = 100; type <= 113; type++) {
			CommonHomepageOne page = office(type);
			page.findViewById(R.id.onlineservice).performClick();
			assertEquals(type, Screens.started(OnlineFormList.class).getIntExtra("type", 0));
			page.findViewById(R.id.applicationforms).performClick();
			assertEquals(type, Screens.started(ApplicationFormList.class).getIntExtra("type", 0));
		}
		office(119).findViewById(R.id.onlineservice).performClick();
		assertEquals(119, Screens.started(OnlineFormList.class).getIntExtra("type", 0));

		// Types with their own information screen, matched by index. Each screen must open without
		// finishing at once.
		int[] types = { 100, 101, 102, 103, 104, 105, 106, 113 };
		Class<?>[] screens = { PanjayatOther.class, VillageOther.class, TalukOther.class,
				CollectorateOther.class, MotorOther.class, FoodOther.class, PoliceOther.class,
				JanasamparkkamOther.class };
		for (int i = 0; i < types.length; i++) {
			office(types[i]).findViewById(R.id.otherinformations).performClick();
			Intent next = Screens.next();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// Each of these screens opens.
			Activity screen = Screens.start(screens[i].asSubclass(Activity.class), next);
			assertFalse(screen.isFinishing());
		}
		// A type with no screen there starts nothing.
		office(107).findViewById(R.id.otherinformations).performClick();
		// Type 119's forms button also starts nothing, so the single null check covers both taps.
		office(119).findViewById(R.id.applicationforms).performClick();
		assertNull(Screens.next());
	}

	@Test
	public void onlineServicesListTheTypesTitlesAndOpenTheTappedPage() {
		// Type 104's online services come from the rto online arrays. The tapped row's URL is
		// loaded, and its title becomes the web page's heading.
		CommonHomepageOne page = office(104);
		OnlineFormList services = Screens.follow(page, R.id.onlineservice, OnlineFormList.class);
		String[] titles = services.getResources().getStringArray(R.array.rto_online_services);
		String[] urls = services.getResources().getStringArray(R.array.rto_online_services_url);
		ListView list = services.getListView();
		assertEquals(titles.length, list.getAdapter().getCount());
		assertEquals(titles[1], ((TextView) Screens.row(services, 1, R.id.textoflist)).getText().toString());

		shadowOf(list).performItemClick(1);
		WebClientForOnlinePages web = Screens.start(WebClientForOnlinePages.class,
				Screens.started(WebClientForOnlinePages.class));
		assertEquals(urls[1], shadowOf((android.webkit.WebView) web.findViewById(R.id.webView_onlinepage)).getLastLoadedUrl());
		assertEquals(titles[1], ((TextView) web.findViewById(R.id.topBarWeb)
				.findViewById(R.id.textViewPageTitle)).getText().toString());
	}
}
