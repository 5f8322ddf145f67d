/*
 * Checks the screens that show web content. The education tiles hand a URL to
 * WebClientForOnlinePages, and list screens built from name and URL arrays open the tapped URL.
 * The web screen loads its url extra, reloads, tracks progress, keeps links in its own view, steps
 * back through history on Back and queues page downloads. The WebView's client, chrome client and
 * download listener are taken from its Robolectric shadow and called directly, in the order a real
 * page load would call them.
 */
package com.welleto.govtapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branomex.eduapp.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

	@Test
	public void educationTilesOpenTheirSitesAndTheIconCloses() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		PvtHomePage sites = Screens.follow(home, R.id.apees, PvtHomePage.class);
		// Tiles pair with URLs by index, so reordering either array breaks the match.
		int[] tiles = { R.id.panjayat, R.id.village, R.id.taluk, R.id.collect, R.id.rto,
				R.id.food, R.id.police };
		String[] sites_url = { "http://www.scert.kerala.gov.in/",
				"http://www.dct.kerala.gov.in/it/homePage",
				"https://drive.google.com/file/d/0B3PuIFEqmGEBa01hMGJPUXpuMDA/view?usp=sharing",
				"http://www.scert.kerala.gov.in/index.php?option=com_content&view=article&id=84&Itemid=13",
				"http://www.scert.kerala.gov.in/index.php?option=com_content&view=article&id=51&Itemid=79",
				"https://www.itschool.gov.in/index.php", "http://www.nireekshana.org.in" };
		for (int i = 0; i < tiles.length; i++) {
			sites.findViewById(tiles[i]).performClick();
			assertEquals(sites_url[i], Screens.started(WebClientForOnlinePages.class).getStringExtra("url"));
		}
		// The top bar's app icon finishes the screen instead of starting another.
		sites.findViewById(R.id.topBar).findViewById(R.id.imageButtonAppIcon).performClick();
		assertTrue(sites.isFinishing());
	}

	@Test
	public void webPageLoadsReloadsStepsBackShowsProgressAndHandsOnDownloads() {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), WebClientForOnlinePages.class)
				.putExtra("url", "http://services.example/").putExtra("title", "Services");
		WebClientForOnlinePages page = Screens.start(WebClientForOnlinePages.class, open);
		View bar = page.findViewById(R.id.topBarWeb);
		WebView web = page.findViewById(R.id.webView_onlinepage);
		ShadowWebView shadow = shadowOf(web);
		assertEquals("http://services.example/", shadow.getLastLoadedUrl());
		assertEquals("Services", ((TextView) bar.findViewById(R.id.textViewPageTitle)).getText().toString());

		// The refresh icon reloads the page exactly once.
		bar.findViewById(R.id.imageViewRefresh).performClick();
		assertEquals(1, shadow.getReloadInvocations());

		ProgressBar progress = page.findViewById(R.id.progressBar1);
		// The progress bar starts hidden. It shows with the chrome client's value while a page
		// loads, for example 40 after onProgressChanged(40), and hides when the page finishes.
		assertEquals(View.GONE, progress.getVisibility());
		shadow.getWebViewClient().onPageStarted(web, "http://services.example/", null);
		shadow.getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(40, progress.getProgress());
		shadow.getWebViewClient().onPageFinished(web, "http://services.example/");
		assertEquals(View.GONE, progress.getVisibility());

		// A link stays in this view.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://services.example/next"));
		// The client loads the link into this same WebView itself, so the link becomes the last
		// loaded URL.
		assertEquals("http://services.example/next", shadow.getLastLoadedUrl());

		// With history available, Back is consumed (onKeyDown returns true) and steps the WebView
		// back once instead of closing the screen.
		shadow.setCanGoBack(true);
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadow.getGoBackInvocations());

		// A page download is queued into the Sarkar office folder of Download under the URL's file
		// name, not into the forms folder.
		shadow.getDownloadListener().onDownloadStart("http://services.example/files/form.pdf",
				"agent", "", "application/pdf", 10);
		ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(1, downloads.getRequestCount());
		assertTrue(shadowOf(downloads.getRequest(0)).getDestination().getPath().endsWith("/Download/Sarkar office/form.pdf"));

		// The icon finishes this screen as it does on the tile screens.
		bar.findViewById(R.id.imageButtonAppIcon).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void linkListShowsTheNamesAndOpensTheTappedUrl() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		WEbMediaView links = Screens.follow(home, R.id.tourism, WEbMediaView.class);
		// Tourism names and URLs are parallel arrays: the tapped row's index picks the URL handed
		// on in the "url" extra.
		String[] names = links.getResources().getStringArray(R.array.tourism_name);
		ListView list = links.getListView();
		assertEquals(names.length, list.getAdapter().getCount());
		assertEquals(names[1], ((TextView) Screens.row(links, 1, R.id.textView1)).getText().toString());

		shadowOf(list).performItemClick(1);
		assertEquals(links.getResources().getStringArray(R.array.tourism_name_url)[1],
				Screens.started(WebClientForOnlinePages.class).getStringExtra("url"));
	}
}
