/*
 * Lists zip forms and downloads the one whose row icon is tapped, using the system
 * DownloadManager. onCreate pairs each title with its URL to build the row items for an inner
 * adapter. Each icon click checks storage, then the network, then the target folder. It then
 * registers the completion receiver, enqueues the request and shows a dialog that cannot be
 * cancelled. After that, a successful completion, the dialog's close image or onDestroy dismisses
 * the dialog and unregisters the receiver, using the shared dialog, idDownload and
 * broadcastReceiver fields.
 */
package com.welleto.govtapp.app;

import android.annotation.SuppressLint;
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
import com.branomex.eduapp.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplicationFormsZip extends ListActivity {

	/**
	 * Row items, one per title, in the same order as strings_title and strings_url, so one row
	 * position indexes all three.
	 */
	List<OnlineFormDetail> details;
	DownLoadComplete downLoadCompleteReciever;
	/**
	 * URLs parallel to strings_title: entry i is downloaded for the form titled at index i; both
	 * arrays stay null unless type is 88.
	 */
	String[] strings_url;
	String[] strings_title;
	/**
	 * Front part of each saved file name; for type 88 it is "Zip", so a title "Form A" is saved as
	 * "Zip_Form A.zip".
	 */
	String titlePrefix;
	String MyPREFERENCES = "Download List";
	/**
	 * Id returned by enqueue for the latest download; a later download overwrites it, and the
	 * close image removes only this id.
	 */
	long idDownload;
	/**
	 * Dialog from the latest showDialog call; it stays null until the first download starts, which
	 * is why onDestroy checks it.
	 */
	private Dialog dialog;
	View topBar;
	private TextView textViewTitle;
	private ImageButton imageButtonBack;
	private ImageView imageView;
	/**
	 * True only when external storage is mounted with write access; the read-only and unmounted
	 * states give false.
	 */
	public boolean checkforAvaliableStorage() {

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
		return isSDPresent;
	}

	/**
	 * Ensures the "paada pusthakam" folder exists under the public Downloads directory, creating
	 * missing parents too. It returns false only when the folder is absent and mkdirs fails; an
	 * existing folder returns true with no further checks.
	 */
	public boolean readyForDownload() {

		boolean ready = true;

		File eduAppDicFile = new File(
				android.os.Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
				"/paada pusthakam/");


		if (!eduAppDicFile.exists()) {

			if (!eduAppDicFile.mkdirs()) {
				Log.e("GovtAppLog :: ", "Problem creating App folder");
				ready = false;
			}
		}

		return ready;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_application_form);
		setupTopBar();
		// The launching intent must carry extras; getInt returns 0 for a missing "type" key, which
		// takes the default branch.
		Bundle bundle = getIntent().getExtras();
		int type = bundle.getInt("type");
		// Only type 88 loads the title and URL arrays, so the loop below needs that type to have
		// arrays to read.
		switch (type) {
		case 88:
			strings_title = getResources().getStringArray(
					R.array.all_appli_forms_department);
			strings_url = getResources().getStringArray(
					R.array.all_appli_forms_department_url);
			titlePrefix = "Zip";
			break;
		default:
			break;
		}
		details = new ArrayList<OnlineFormDetail>();
		// Pairs title i with URL i, so the URL array needs at least as many entries as the title
		// array.
		for (int i = 0; i < strings_title.length; i++) {
			OnlineFormDetail d = new OnlineFormDetail(strings_title[i],
					strings_url[i]);
			details.add(d);
		}
		ListView lv = getListView();
		lv.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_back));
		ColorDrawable sage = new ColorDrawable(getResources().getColor(
				R.color.sage));
		lv.setDivider(sage);
		lv.setDividerHeight(1);
		// The adapter keeps this same list as its data, and the icon clicks index the string
		// arrays in the same order.
		OfflineFormAdapter adapter = new OfflineFormAdapter(this,
				R.layout.offline_form_downloadbutton, details);
		setListAdapter(adapter);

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

	@SuppressLint("NewApi")
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// A row tap only gives a hint, because downloads start from the row's icon.
		Toast.makeText(getApplicationContext(),
				"Clik download button to start download", Toast.LENGTH_LONG).show();

	}

	/**
	 * Binds each OnlineFormDetail to a recycled row and gives the row's icon the click handler
	 * that runs the whole download sequence.
	 */
	class OfflineFormAdapter extends ArrayAdapter<OnlineFormDetail> {
		Context context;
		List<OnlineFormDetail> onlineFormDetails;
		int layoutResourceId;

		public OfflineFormAdapter(Context context, int resource,
				List<OnlineFormDetail> objects) {
			super(context, resource, objects);
			this.context = context;
			this.onlineFormDetails = objects;
			this.layoutResourceId = resource;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			Formholder holder = null;

			// Inflates and looks up the child views only for a new row; a recycled row reuses the
			// holder stored in its tag.
			if (row == null) {
				LayoutInflater inflater = ((Activity) context)
						.getLayoutInflater();
				row = inflater.inflate(layoutResourceId, null);
				holder = new Formholder();
				holder.imgIcon = (ImageView) row.findViewById(R.id.listicon);
				holder.txtTitle = (TextView) row.findViewById(R.id.listofforms);

				row.setTag(holder);
			} else {
				holder = (Formholder) row.getTag();
			}

			final OnlineFormDetail detail = onlineFormDetails.get(position);
			holder.txtTitle.setText(detail.getFormName());
			// The position is written into the icon's tag on every bind, so a recycled row's icon
			// reads the item it now shows, not the one it was built for.
			holder.imgIcon.setTag(position);
			holder.imgIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// pos indexes the string arrays directly; they share their order with details,
					// so it picks the same form as the row.
					final int pos = (Integer) v.getTag();

					// The checks run in this order: storage, network, folder. The first to fail
					// shows a toast or writes a log, and nothing is enqueued.
					if (checkforAvaliableStorage()) {

						Log.d("SdCard", "present");

						final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

						// Either a connected mobile or a connected Wi-Fi network allows the
						// download. A device without one of the radios has no info for its type.
						NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
						NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
						if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
								|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {

							Toast.makeText(getApplicationContext(),
									"StartDownloading...", Toast.LENGTH_LONG).show();
							
							if (readyForDownload()) {
								idDownload =0L;
								DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
								DownloadManager.Request request = new DownloadManager.Request(
										Uri.parse(strings_url[pos]));
								// Either network type may carry the transfer, matching the
								// connectivity check above.
								request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
										| DownloadManager.Request.NETWORK_WIFI);
								request.setTitle(strings_title[pos]);
								// Saved in the "paada pusthakam" folder of the public Downloads
								// directory as prefix, underscore, title and ".zip".
								request.setDestinationInExternalPublicDir(
										Environment.DIRECTORY_DOWNLOADS,"paada pusthakam/"+titlePrefix+"_"+ strings_title[pos]
												+ ".zip");
								// The receiver is registered before enqueue, so it is already
								// listening when the completion broadcast arrives.
								IntentFilter filter = new IntentFilter(
										DownloadManager.ACTION_DOWNLOAD_COMPLETE);
								registerReceiver(broadcastReceiver, filter);
								// keep the id so the dialog's close button can cancel this download
								 idDownload = manager.enqueue(request);
								// The dialog opens after enqueue, so idDownload already holds the
								// id that its close image will remove.
								showDialog();

							} else {
								Log.d("Govt App", "Directory Error");
							}

						} else {

							Toast.makeText(getApplicationContext(),
									"Network Not Available", Toast.LENGTH_LONG).show();

						}

					} else {
						Log.d("SdCard", "not Available");
						Toast.makeText(getApplicationContext(),
								"SdCardnot Available", Toast.LENGTH_LONG).show();

					}
				}
			});

			return row;
		}

		@Override
		public int getCount() {
			// The count comes from the list the adapter was built with.
			return onlineFormDetails.size();
		}

		/**
		 * Holds a row's title and icon views; getView stores it in the row's tag.
		 */
		public class Formholder {

			TextView txtTitle;
			ImageView imgIcon;

		}

	}

	/**
	 * Handles download-complete broadcasts only while registered. Registration ends on success, on
	 * the close image, or in onDestroy while the dialog shows.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		NotificationManager manager ;
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equalsIgnoreCase(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				// The id comes from the broadcast itself, defaulting to 0 when absent, so the
				// status read is that of whichever download the system reports as finished.
				long downloadId = intent.getLongExtra(
						DownloadManager.EXTRA_DOWNLOAD_ID, 0);
				DownloadManager.Query query = new DownloadManager.Query();
				DownloadManager downmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
				query.setFilterById(downloadId);
				Cursor c = downmanager.query(query);
				// moveToFirst is false when no download row matches the id.
				if (c.moveToFirst()) {
					int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
					// Only a successful download dismisses the dialog and unregisters; any other
					// status just logs, leaving the dialog up and the receiver registered until the
					// close image or onDestroy releases them.
					if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
						String title = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
						
						// dialog is set by now, because the click that registered this receiver
						// called showDialog in the same handler.
						if (dialog.isShowing()) {
							  dialog.dismiss();  
							 }
						
						Toast.makeText(context, "Download Complete", Toast.LENGTH_LONG).show();
						Log.d("Download Status", "Download Complete");
						manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
						// Tapping the notification opens FileExplore, and FLAG_AUTO_CANCEL clears
						// it on that tap. The fixed id 0 makes each new completion replace the
						// previous notification.
						Notification notification = new Notification(R.drawable.launch_kerala_blue, "Download Complete", System.currentTimeMillis());
						File file = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()+ "/file");
						intent.setDataAndType(Uri.fromFile(file), "application/file");
						Intent explore = new Intent(context, FileExplore.class);
						PendingIntent pending = PendingIntent.getActivity(context.getApplicationContext(), 0,explore, PendingIntent.FLAG_UPDATE_CURRENT);
						notification.setLatestEventInfo(context.getApplicationContext(), title,"source:sdcard/paadapusthakam",pending);
						notification.flags |= Notification.FLAG_AUTO_CANCEL;
						manager.notify(0, notification);
						// Success ends the listening at the same point the dialog is dismissed.
						unregisterReceiver(broadcastReceiver);
					} else {
						Log.w("Download Status", "Download Failed");

					}
				} else {
					Log.e("Download Status", "Empty row");
				}
				// The cursor is closed on all three paths: success, other status and empty result.
				c.close();
			}
		}
	};
	/**
	 * Fills the shared top bar with a fixed title and a back icon that finishes this screen, and
	 * hides the refresh image.
	 */
	private void setupTopBar() {
        // Setting layout for the top bar.
        topBar = findViewById(R.id.topBarWeb);
        textViewTitle = (TextView) topBar.findViewById(R.id.textViewPageTitle);
        imageButtonBack = (ImageButton) topBar.findViewById(R.id.imageButtonAppIcon);
        imageView=(ImageView)topBar.findViewById(R.id.imageViewRefresh);
        // INVISIBLE keeps the image's space in the bar, unlike GONE.
        imageView.setVisibility(View.INVISIBLE);
        textViewTitle.setText("Click Icon to Start Download");
        // The selected state lets the title scroll when its layout uses marquee ellipsizing.
        textViewTitle.setSelected(true);

        imageButtonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                
                ApplicationFormsZip.this.finish();
            }
        });
    }

	/**
	 * Not cancelable, so the back key cannot close it; only the close image, which also removes the
	 * download, a successful download or leaving the screen does.
	 */
	public void showDialog() {

		// Each call builds a fresh dialog and replaces the field, so onDestroy and the receiver
		// reach only the latest one.
		dialog = new Dialog(ApplicationFormsZip.this);

		dialog.setContentView(R.layout.download_dialog);
		dialog.setTitle("Downloading...");

		dialog.setCancelable(false);

		ImageView declineButton = (ImageView) dialog
				.findViewById(R.id.imgBtnClose);
		declineButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
				// remove cancels the download if it is still running and deletes its file. The
				// receiver is then unregistered before the dialog closes.
				manager.remove(idDownload);
				unregisterReceiver(broadcastReceiver);

				dialog.dismiss();

			}
		});

		dialog.show();

	}

}
