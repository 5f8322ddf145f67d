/*
 * Lists the forms for one office type and downloads the tapped form as a PDF through the system
 * DownloadManager. onCreate picks a title array and a URL array by the "type" extra and pairs them
 * by index into OnlineFormDetail rows for the inner adapter. Tapping a row's icon checks that
 * external storage is mounted, that a mobile or Wi-Fi network is connected and that the target
 * folder exists. It then registers broadcastReceiver, enqueues the request and shows a dialog that
 * Back cannot close. The receiver, the dialog's close icon and onDestroy share idDownload, dialog
 * and the receiver registration, and each of them may end the dialog.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ListActivity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.govtapp.bean.OnlineFormDetail;
import com.welleto.govtapp.bean.ThreadDefine;
import com.branomex.eduapp.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplicationFormList extends ListActivity {

	View topBar;
	private ImageView imageView;
	private ImageButton imageButtonBack;
	private TextView textViewTitle;
	private Dialog dialog;
	/**
	 * Id that enqueue returned for the latest download. It is reset to 0 before each enqueue, and
	 * the dialog's close icon removes this id.
	 */
	long idDownload;
	String MyPREFERENCES = "Download List";
	List<OnlineFormDetail> details;
	/**
	 * Parallel to strings_title: entry i here is the download address for the title at entry i
	 * there.
	 */
	String[] strings_url;
	String[] strings_title;
	/**
	 * Put in front of each saved file name, joined to the title with an underscore.
	 */
	String titlePrefix;
	DownLoadComplete downLoadCompleteReciever;

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// A dialog still up means its download has not succeeded and the receiver is still
		// registered, so both are released with the screen.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			unregisterReceiver(broadcastReceiver);
		}
		super.onDestroy();
	}

	/**
	 * Reads the int extra "type" and matches it against the ThreadDefine constants. Each case
	 * loads one title array, its matching URL array and a file-name prefix.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_application_form);
		setupTopBar();

		Bundle b = getIntent().getExtras();

		int type = b.getInt("type");

		switch (type) {
		case ThreadDefine.PANCHAYAT_HOME:

			strings_title = getResources().getStringArray(
					R.array.panchayath_offline);
			strings_url = getResources().getStringArray(
					R.array.panchayat_offline_url);
			titlePrefix = "panjayat";
			break;

		case ThreadDefine.VILLAGE_HOME:

			strings_title = getResources().getStringArray(
					R.array.village_offline);
			strings_url = getResources().getStringArray(
					R.array.village_offline_url);
			titlePrefix = "Village";
			break;
		case ThreadDefine.TALUK_HOME:

			strings_title = getResources().getStringArray(
					R.array.taluk_offline);
			strings_url = getResources().getStringArray(
					R.array.taluk_offline_url);
			titlePrefix = "taluk";
			break;

		case ThreadDefine.COLLECTORATE_HOME:

			strings_title = getResources().getStringArray(
					R.array.collect_offline_service);
			strings_url = getResources().getStringArray(
					R.array.collect_offline_service_url);
			titlePrefix = "collectorate";
			break;

		case ThreadDefine.MOTOR_HOME:

			strings_title = getResources().getStringArray(
					R.array.rto_offline_services);
			strings_url = getResources().getStringArray(
					R.array.rto_offline_services_url);
			titlePrefix = "rto";
			break;

		case ThreadDefine.FOOD_HOME:

			strings_title = getResources().getStringArray(
					R.array.food_offline_name);
			strings_url = getResources().getStringArray(
					R.array.food_offline_name_url);
			titlePrefix = "food";
			break;

		case ThreadDefine.POLICE_HOME:

			strings_title = getResources().getStringArray(
					R.array.police_offline_services);
			strings_url = getResources().getStringArray(
					R.array.police_offline_services_url);
			titlePrefix = "police";
			break;

		case ThreadDefine.CALICUT_HOME:

			strings_title = getResources().getStringArray(
					R.array.calicut_uni_offline_name);
			strings_url = getResources().getStringArray(
					R.array.calicut_uni_offline_name_url);
			titlePrefix = "calicutuni";
			break;

		case ThreadDefine.KERALA_HOME:

			strings_title = getResources().getStringArray(
					R.array.keralauni_offline_name);
			strings_url = getResources().getStringArray(
					R.array.keralauni_offline_name_url);
			titlePrefix = "keralauni";
			break;

		case ThreadDefine.KANNUR_HOME:

			strings_title = getResources().getStringArray(
					R.array.kannuruni_offline_name);
			strings_url = getResources().getStringArray(
					R.array.kannuruni_offline_name_url);
			titlePrefix = "kannuruni";
			break;

		case ThreadDefine.CUSAT_HOME:

			strings_title = getResources().getStringArray(
					R.array.cusat_offline_name);
			strings_url = getResources().getStringArray(
					R.array.cusat_offline_name_url);
			titlePrefix = "cusat";
			break;

		case ThreadDefine.PSC_HOME:

			strings_title = getResources().getStringArray(
					R.array.psc_offline_services);
			strings_url = getResources().getStringArray(
					R.array.psc_offline_services_url);
			titlePrefix = "psc";
			break;

		case ThreadDefine.RTI_HOME:

			strings_title = getResources().getStringArray(
					R.array.rti_offline_services);
			strings_url = getResources().getStringArray(
					R.array.rti_offline_services_url);

			titlePrefix = "rti";
			break;

		case ThreadDefine.JSP_HOME:

			strings_title = getResources().getStringArray(
					R.array.janasambarkkam_offline_services);
			strings_url = getResources().getStringArray(
					R.array.janasambarkkam_offline_services_url);
			titlePrefix = "janasambarkkam";
			break;

		default:
			break;
		}

		// Builds one row per title. The URL array needs at least as many entries as the title
		// array, because index j reads both.
		details = new ArrayList<OnlineFormDetail>();

		for (int j = 0; j < strings_title.length; j++) {

			OnlineFormDetail d = new OnlineFormDetail(strings_title[j],
					strings_url[j]);

			details.add(d);
		}

		ListView lv = getListView();
		lv.setBackgroundDrawable(this.getResources().getDrawable(
				R.drawable.list_back));

		ColorDrawable sage = new ColorDrawable(getResources().getColor(
				R.color.sage));
		// ListView.setDivider takes the height from the drawable, and a ColorDrawable has no
		// intrinsic height, so the 1-pixel height is set after it.
		lv.setDivider(sage);
		lv.setDividerHeight(1);

		// Each row of this layout has an icon, and tapping that icon starts the download.
		OfflineFormAdapter adapter = new OfflineFormAdapter(this,
				R.layout.offline_form_downloadbutton, details);

		setListAdapter(adapter);

	}

	/**
	 * Tapping the row's text only shows a hint; downloads start from the icon.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		Toast.makeText(getApplicationContext(),
				"Clik download button to start download", Toast.LENGTH_LONG)
				.show();

	}

	/**
	 * An inner class, so the icon's click handler can reach the activity's arrays, checks,
	 * receiver and dialog.
	 */
	class OfflineFormAdapter extends ArrayAdapter<OnlineFormDetail> {

		Context context;
		int layoutResourceId;
		List<OnlineFormDetail> onlineFormDetails;

		public OfflineFormAdapter(Context context, int layoutResourceId,
				List<OnlineFormDetail> objects) {
			super(context, layoutResourceId, objects);
			this.context = context;
			this.onlineFormDetails = objects;
			this.layoutResourceId = layoutResourceId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			Formholder formholder = null;
			// No recycled view is passed in, so a row is inflated and its views are cached in a
			// Formholder kept as the row's tag.
			if (row == null) {
				LayoutInflater inflater = ((Activity) context)
						.getLayoutInflater();
				row = inflater.inflate(layoutResourceId, null);
				formholder = new Formholder();
				formholder.imgIcon = (ImageView) row
						.findViewById(R.id.listicon);
				formholder.txtTitle = (TextView) row
						.findViewById(R.id.listofforms);
				row.setTag(formholder);
			} else {
				formholder = (Formholder) row.getTag();
			}

			formholder.txtTitle.setText(onlineFormDetails.get(position)
					.getFormName());
			// the row position travels with the icon so the click knows which form to fetch
			formholder.imgIcon.setTag(position);
			// The handler reads pos from the icon's tag, which holds the last position bound to
			// that row. For pos 2 it fetches strings_url[2] and gives it the title
			// strings_title[2].
			formholder.imgIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					int pos = (Integer) v.getTag();

					// The checks run in order: storage, then network, then folder. The first one
					// that fails shows a toast or writes a log line, and nothing is enqueued.
					if (checkforAvaliableStorage()) {

						Log.d("SdCard", "present");

						ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

						// A device without a mobile or a Wi-Fi radio has no info for that type.
						NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
						NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
						if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
								|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {

							Toast.makeText(getApplicationContext(),
									"Network Available", Toast.LENGTH_LONG)
									.show();

							if (readyForDownload()) {

								idDownload = 0;
								Toast.makeText(getApplicationContext(),
										"SdCard Available", Toast.LENGTH_LONG)
										.show();

								DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
								DownloadManager.Request requestData = new DownloadManager.Request(
										Uri.parse(strings_url[pos]));
								// Lets the download run over either Wi-Fi or mobile data.
								requestData
										.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
												| DownloadManager.Request.NETWORK_MOBILE);
								requestData.setTitle(strings_title[pos]);
								// Files go in the "paada pusthakam" folder of the public
								// Downloads directory, the standard directory that Android
								// takes. With prefix "rto" and title "Form A", the file is
								// "rto_Form A.pdf".
								requestData.setDestinationInExternalPublicDir(
										Environment.DIRECTORY_DOWNLOADS, "paada pusthakam/" + titlePrefix + "_"
												+ strings_title[pos] + ".pdf");

								IntentFilter filter = new IntentFilter(
										DownloadManager.ACTION_DOWNLOAD_COMPLETE);

								// The receiver is registered before enqueue, so it is listening
								// before the download can finish.
								registerReceiver(broadcastReceiver, filter);

								// The id is kept for the close icon. The receiver looks up status
								// by the id carried in the broadcast instead.
								idDownload = manager.enqueue(requestData);

								// The dialog is shown after enqueue, so idDownload already holds
								// this download's id when the close icon is tapped.
								showDialog();

							} else {
								Log.d("Govt App", "Directory Error");
							}

						} else {
							Toast.makeText(getApplicationContext(),
									"Network Not Available", Toast.LENGTH_LONG)
									.show();
						}

					} else {
						Log.d("SdCard", "not Available");
						Toast.makeText(getApplicationContext(),
								"SdCardnot Available", Toast.LENGTH_LONG)
								.show();
					}
				}
			});

			return row;
		}

		@Override
		public int getCount() {
			return onlineFormDetails.size();
		}

		public class Formholder {
			TextView txtTitle;
			ImageView imgIcon;
		}

	}

	/**
	 * True only when the state is exactly MEDIA_MOUNTED. A card mounted read-only reports
	 * MEDIA_MOUNTED_READ_ONLY, so this returns false.
	 */
	public boolean checkforAvaliableStorage() {

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);

		return isSDPresent;

	}

	/**
	 * Returns false only when the folder is missing and mkdirs fails. An existing folder gives
	 * true, and nothing on disk changes.
	 */
	public boolean readyForDownload() {

		boolean ready = true;

		// Same folder that the download request names as its destination.
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
				"/paada pusthakam/");

		if (!dir.exists()) {
			if (!dir.mkdirs()) {
				Log.e("Sarkar officeLog :: ", "Problem creating App folder");
				ready = false;

			}
		}

		return ready;

	}
	
	/**
	 * Handles ACTION_DOWNLOAD_COMPLETE by querying the DownloadManager row for the id in the
	 * broadcast. Only a row with STATUS_SUCCESSFUL dismisses the dialog, shows a toast and posts a
	 * notification.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		NotificationManager manager;

		@SuppressWarnings("deprecation")
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();

			if (action.equalsIgnoreCase(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

				// Falls back to 0 when the broadcast carries no id extra.
				long downloadId = intent.getLongExtra(
						DownloadManager.EXTRA_DOWNLOAD_ID, 0);

				DownloadManager downmanager = (DownloadManager) context
						.getSystemService(Context.DOWNLOAD_SERVICE);
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadId);
				Cursor c = downmanager.query(query);

				// An empty cursor means the DownloadManager has no row for that id.
				if (c.moveToFirst()) {
					int columnIndex = c
							.getColumnIndex(DownloadManager.COLUMN_STATUS);
					if (DownloadManager.STATUS_SUCCESSFUL == c
							.getInt(columnIndex)) {

						// The title is the one given to setTitle at enqueue, and it becomes the
						// notification's title.
						String fileName = c.getString(c.getColumnIndex(
								DownloadManager.COLUMN_TITLE));

						if (dialog.isShowing())
							dialog.dismiss();

						Toast t = Toast.makeText(context, "Download Complete",
								Toast.LENGTH_LONG);

						t.show();
						Log.d("Download Status", "Download Complete");

						manager = (NotificationManager) context
								.getSystemService(NOTIFICATION_SERVICE);

						Notification notification = new Notification(
								R.drawable.launch_kerala_blue,
								"Download Complete", System.currentTimeMillis());
						File storage = new File(Environment
								.getExternalStorageDirectory()
								.getAbsolutePath()
								+ "/file");

						intent.setDataAndType(Uri.fromFile(storage),
								"application/file");

						// Tapping the notification opens FileExplore.
						Intent intent2 = new Intent(context, FileExplore.class);
						PendingIntent pIntent = PendingIntent.getActivity(
								context.getApplicationContext(), 0, intent2,
								PendingIntent.FLAG_UPDATE_CURRENT);

						notification.setLatestEventInfo(
								context.getApplicationContext(), fileName,
								"source:sdcard/" + "paadapusthakam", pIntent);

						// Auto-cancel clears the notification once it is tapped.
						notification.flags |= Notification.FLAG_AUTO_CANCEL;
						// The notification id is always 0, so a later completed download replaces
						// the earlier notification.
						manager.notify(0, notification);

						// The receiver is unregistered here only after a successful download. On
						// failure or an empty cursor, it stays registered and the dialog stays up
						// until its close icon is tapped or the screen is destroyed.
						unregisterReceiver(broadcastReceiver);

					} else {

						Log.w("Download Status", "Download Failed");
					}

				} else {
					Log.e("Download Status", "Empty row");
				}
				// The cursor is closed on every path once the query has run.
				c.close();
			}

		}
	};

	
	/**
	 * Wires the shared top bar. The back icon finishes this activity, and the refresh icon is made
	 * INVISIBLE, so it still takes its space in the layout.
	 */
	private void setupTopBar() {

		topBar = findViewById(R.id.topBarWeb);
		textViewTitle = (TextView) topBar.findViewById(R.id.textViewPageTitle);

		imageButtonBack = (ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon);

		imageView = (ImageView) topBar.findViewById(R.id.imageViewRefresh);

		imageView.setVisibility(View.INVISIBLE);

		textViewTitle.setText("Click Icon to Start Download");
		textViewTitle.setSelected(true);

		imageButtonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				ApplicationFormList.this.finish();
			}
		});

	}
	
	/**
	 * Creates a new Dialog on each call and replaces the dialog field, which onDestroy and the
	 * receiver then check.
	 */
	public void showDialog() {

		dialog = new Dialog(ApplicationFormList.this);
		dialog.setContentView(R.layout.download_dialog);
		dialog.setTitle("Downloading...");
		// Back cannot dismiss it. Only the close icon, a successful download or leaving the screen
		// ends it.
		dialog.setCancelable(false);

		ImageView declineButton = (ImageView) dialog
				.findViewById(R.id.imgBtnClose);

		declineButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Closing removes idDownload from the DownloadManager, which cancels it if it is
				// still running. Closing also unregisters the receiver, so no completion handling
				// follows.
				DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

				manager.remove(idDownload);
				unregisterReceiver(broadcastReceiver);

				dialog.dismiss();
			}
		});
		dialog.show();
	}


}
