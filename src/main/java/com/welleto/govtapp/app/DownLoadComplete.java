/*
 * Reacts to the download manager's completion broadcast: it looks up the finished download by its
 * id and, on success, shows a toast and posts a notification whose tap opens FileExplore. Failed
 * downloads and ids with no matching row are only logged. All the work happens inside one
 * onReceive call, using system services fetched from the given context.
 */
package com.welleto.govtapp.app;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.branomex.eduapp.app.R;

import java.io.File;

public class DownLoadComplete extends BroadcastReceiver {

    String MyPREFERENCES = "Download List";
    String[] strings_title;
    Intent resultIntent;
    TaskStackBuilder stackBuilder;
    PendingIntent pIntent;
    NotificationManager manager;

    @Override
    @SuppressLint("NewApi")
    public void onReceive(Context con, Intent intent) {


        // Any other action skips the whole block and the receiver does nothing.
        if (intent.getAction().equalsIgnoreCase(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // If the extra is missing the id falls back to 0, and the query below then looks up
            // that id.
            long downloadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager downmanager = (DownloadManager) con.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // The id filter leaves at most one row for this download, so only the first row is
            // read.
            Cursor c = downmanager.query(query);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // Any status other than STATUS_SUCCESSFUL is only logged and posts no
                // notification.
                if (DownloadManager.STATUS_SUCCESSFUL != c.getInt(columnIndex)) {
                    // Download failed
                    Log.w("Download Status", "Download Failed");
                } else {
                    // The download's title becomes the notification heading, with a fixed source
                    // line beneath it.
                    String title = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                    Toast.makeText(con, "Download Complete", Toast.LENGTH_LONG).show();
                    Log.d("Download Status", "Download Complete");
                    manager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification note = new Notification(R.drawable.launch_kerala_blue, "Download Complete", System.currentTimeMillis());
                    File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/file");
                    intent.setDataAndType(Uri.fromFile(path), "application/file");

                    // Tapping the notification opens the file explorer
                    Intent explore = new Intent(con, FileExplore.class);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
                    // completion and updates it each time.
                    PendingIntent pending = PendingIntent.getActivity(con.getApplicationContext(), 0, explore, PendingIntent.FLAG_UPDATE_CURRENT);
                    note.setLatestEventInfo(con.getApplicationContext(), title, "source:sdcard/PaadaPusthakam", pending);
                    // Auto-cancel removes the notification once it is tapped.
                    note.flags |= Notification.FLAG_AUTO_CANCEL;
                    // The id is always 0, so a later completion replaces the earlier notification
                    // rather than adding another.
                    manager.notify(0, note);
                }
            } else {
                Log.e("Download Status", "Empty row");

            }
            // The cursor is closed on both the found and the empty-row paths.
            c.close();

        }
    }
}
