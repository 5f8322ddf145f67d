/*
 * Checks the form-download flow under Robolectric. A tap on a list row's icon queues a
 * DownloadManager request into the paada pusthakam folder of Download and shows a dialog. A
 * completion broadcast then either closes the dialog with a toast and a notification that opens
 * FileExplore, or leaves the dialog open. The finish helper sets a request's status on the shadow
 * DownloadManager, broadcasts ACTION_DOWNLOAD_COMPLETE with its id, and drains the main looper so
 * receivers run before the assertions. Storage is mounted before each test, and storage and
 * network state are changed per test through the shadows.
 */
package com.welleto.govtapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.branomex.eduapp.app.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private ShadowDownloadManager downloads;

	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	private void finish(long id, int status) {
		// The status is set before the broadcast so whatever handles the broadcast sees the final
		// state. Idling the main looper runs the queued delivery before the caller's assertions.
		shadowOf(downloads.getRequest(id)).setStatus(status);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Notification posted() {
		// Reads the notification with id 0, which is null when nothing has been posted.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(0);
	}

	private void network(int type, NetworkInfo.State state) {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null state removes that type's network info, modelling a device without that network.
		// Any other state installs an available NetworkInfo of that type in that state.
		shadowOf(connectivity).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(
				null, type, 0, true, state));
	}

	private ApplicationFormList rtoForms() {
		// Opens office type 104, whose form list the tests read from the rto_offline_services
		// arrays.
		CommonHomepageOne office = Screens.start(CommonHomepageOne.class, "type", 104);
		return Screens.follow(office, R.id.applicationforms, ApplicationFormList.class);
	}

	@Test
	public void formIconDownloadsThePdfAndSuccessClosesTheDialogWithANotification() {
		ApplicationFormList forms = rtoForms();
		String[] titles = forms.getResources().getStringArray(R.array.rto_offline_services);
		String[] urls = forms.getResources().getStringArray(R.array.rto_offline_services_url);
		// A tap on the row itself only shows a hint toast; downloads start from the row's icon.
		shadowOf(forms.getListView()).performItemClick(0);
		assertEquals("Clik download button to start download", ShadowToast.getTextOfLatestToast());

		// Row 1's icon queues request 0 with that row's URL and title, saved as rto_<title>.pdf in
		// the paada pusthakam folder of Download, and shows a dialog.
		Screens.row(forms, 1, R.id.listicon).performClick();
		DownloadManager.Request request = downloads.getRequest(0);
		assertEquals(urls[1], shadowOf(request).getUri().toString());
		assertEquals(titles[1], shadowOf(request).getTitle());
		assertTrue(shadowOf(request).getDestination().getPath()
				.endsWith("/Download/paada pusthakam/rto_" + titles[1] + ".pdf"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		// A successful status closes the dialog, shows a toast, and posts a notification whose
		// content intent opens FileExplore.
		finish(0, DownloadManager.STATUS_SUCCESSFUL);
		assertFalse(dialog.isShowing());
		assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
		assertEquals(FileExplore.class.getName(), shadowOf(posted().contentIntent)
				.getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void downloadIsRefusedWithoutStorageOrNetwork() {
		ApplicationFormList forms = rtoForms();
		// Unmounted storage refuses the tap with its own toast. With storage back, both mobile and
		// Wi-Fi disconnected give the network toast, and neither tap queues a request.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		Screens.row(forms, 0, R.id.listicon).performClick();
		assertEquals("SdCardnot Available", ShadowToast.getTextOfLatestToast());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		Screens.row(forms, 0, R.id.listicon).performClick();
		assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
		assertEquals(0, downloads.getRequestCount());
	}

	@Test
	public void wifiOnlyDeviceWithNoMobileNetworkDownloadsFormsAndArchives() {
		// No mobile network info at all, with Wi-Fi connected, must still let both the form list
		// and the archive list download: two requests in total.
		network(ConnectivityManager.TYPE_MOBILE, null);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		Screens.row(rtoForms(), 0, R.id.listicon).performClick();
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		Screens.row(Screens.follow(home, R.id.diffdept, ApplicationFormsZip.class), 0, R.id.listicon).performClick();
		assertEquals(2, downloads.getRequestCount());
	}

	private void leaveDuringADownload(Activity from, int viewId, Class<? extends ListActivity> screen) {
		// Counts the registered receivers before the tap, so destroying the screen mid-download
		// must dismiss its dialog and bring the count back.
		int receivers = shadowOf(app).getRegisteredReceivers().size();
		from.findViewById(viewId).performClick();
		// The screen is built from the Intent that the previous tap started and is kept as a
		// controller so it can be destroyed.
		ActivityController<? extends ListActivity> forms = Robolectric.buildActivity(screen, Screens.started(screen)).setup();
		Screens.row(forms.get(), 0, R.id.listicon).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		forms.destroy();
		assertFalse(dialog.isShowing());
		assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
	}

	@Test
	public void leavingAFormScreenDuringADownloadReleasesItsDialogAndReceiver() {
		leaveDuringADownload(Screens.start(CommonHomepageOne.class, "type", 104), R.id.applicationforms, ApplicationFormList.class);
		leaveDuringADownload(Screens.start(MainActivity.class, new Intent()), R.id.diffdept, ApplicationFormsZip.class);
	}

	@Test
	public void closingTheDialogRemovesTheDownloadAndAFailureKeepsItOpen() {
		ApplicationFormList forms = rtoForms();
		Screens.row(forms, 0, R.id.listicon).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		finish(0, DownloadManager.STATUS_FAILED);
		assertTrue(dialog.isShowing());
		assertNull(posted());

		dialog.findViewById(R.id.imgBtnClose).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, downloads.getRequestCount());
	}

	@Test
	public void formArchiveIconDownloadsTheZip() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		ApplicationFormsZip archives = Screens.follow(home, R.id.diffdept, ApplicationFormsZip.class);
		String[] titles = archives.getResources().getStringArray(R.array.all_appli_forms_department);
		Screens.row(archives, 0, R.id.listicon).performClick();
		// Archive rows save as Zip_<title>.zip in the same folder, and success closes their dialog
		// too.
		assertTrue(shadowOf(downloads.getRequest(0)).getDestination().getPath()
				.endsWith("/Download/paada pusthakam/Zip_" + titles[0] + ".zip"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		finish(0, DownloadManager.STATUS_SUCCESSFUL);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void registeredReceiverNotifiesOnlyForASuccessfulDownload() {
		// Requests queued straight through DownloadManager, with no screen open, are still
		// handled. A failure and the unknown id 42 post nothing, while a success shows a toast and
		// posts the FileExplore notification.
		DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		long failed = manager.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://forms.example/a.pdf")));
		finish(failed, DownloadManager.STATUS_FAILED);
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(posted());

		long done = manager.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://forms.example/b.pdf")).setTitle("Form B"));
		finish(done, DownloadManager.STATUS_SUCCESSFUL);
		assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
		assertEquals(FileExplore.class.getName(), shadowOf(posted().contentIntent)
				.getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void fileExplorerListsTheSavedFormsAndOpensTheTappedOne() throws Exception {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "paada pusthakam");
		// Opened before any form was saved, it makes the folder and lists nothing.
		FileExplore empty = Screens.start(FileExplore.class, new Intent(app, FileExplore.class));
		assertEquals(0, empty.getListView().getAdapter().getCount());
		// createNewFile succeeds because the first start made the folder. A fresh FileExplore then
		// lists the one file by its name.
		assertTrue(new File(folder, "rto_Learner licence.pdf").createNewFile());
		FileExplore files = Screens.start(FileExplore.class, new Intent(app, FileExplore.class));
		ListView list = files.getListView();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("rto_Learner licence.pdf", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

		// The tap starts ACTION_VIEW on the file's path, with the MIME type looked up from the
		// text after the last dot. Here pdf gives application/pdf.
		shadowOf(list).performItemClick(0);
		Intent view = Screens.next();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(new File(folder, "rto_Learner licence.pdf").getPath(), view.getData().getPath());
		assertEquals("application/pdf", view.getType());
	}
}
