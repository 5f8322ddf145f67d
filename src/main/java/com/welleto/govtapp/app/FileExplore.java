package com.welleto.govtapp.app;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;

/**
 * Lists the files saved in the "paada pusthakam" folder of the public Downloads directory, where
 * the form downloads go; the download notifications open it. A tap opens the file in a viewer.
 */
public class FileExplore extends ListActivity {

	File folder;
	String[] fileNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		folder = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS), "/paada pusthakam/");
		// A web page's download, saved elsewhere, posts the same notification before any form
		// has made this folder.
		folder.mkdirs();
		fileNames = folder.list();
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, fileNames));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		String name = fileNames[position];
		// The type from the file's extension lets the PDF or archive viewer take it.
		Intent view = new Intent(Intent.ACTION_VIEW);
		view.setDataAndType(Uri.fromFile(new File(folder, name)), MimeTypeMap
				.getSingleton().getMimeTypeFromExtension(
						name.substring(name.lastIndexOf('.') + 1)));
		startActivity(view);
	}
}
