/*
 * Lists helpline names and numbers from two string resources paired by index, and on a row tap
 * opens a dialog that can dial the chosen number. onCreate builds one HelplineContents per index
 * for HelpmeCustomAdapter, and onListItemClick later reads the same two arrays by row position, so
 * both must stay filled and in the same order.
 */
package com.welleto.govtapp.app;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welleto.govtapp.adapter.HelpmeCustomAdapter;
import com.welleto.govtapp.bean.HelplineContents;
import com.welleto.govtapp.bean.ThreadDefine;
import com.branomex.eduapp.app.R;

import java.util.ArrayList;
import java.util.List;

public class HelpMe extends ListActivity {

	String[] helpline_name;
	String[] helpline_number;
	private HelpmeCustomAdapter adapter;
	List<HelplineContents> details;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle extras=getIntent().getExtras();
		int type=extras.getInt("type");
		// Only HELPLINE_HOME fills the two arrays; MainActivity passes it from its helpline tile.
		switch (type) {
		case ThreadDefine.HELPLINE_HOME:
			helpline_name=getResources().getStringArray(R.array.helpline_numbers_name);
			helpline_number=getResources().getStringArray(R.array.helpline_numbers_url);
			break;
		default:
			break;
		}

		details = new ArrayList<HelplineContents>();
		// The loop needs both arrays set, which only the HELPLINE_HOME case does; it runs over the
		// names, so the numbers array needs at least as many entries, and entry i of each forms
		// row i.
		for (int i = 0; i < helpline_name.length; i++) {
			HelplineContents d = new HelplineContents(helpline_name[i],
					helpline_number[i]);
			details.add(d);

		}
		HelpmeCustomAdapter adapter = new HelpmeCustomAdapter(this,
				R.layout.web_media_listview, details);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, final int position,
			long id) {
		super.onListItemClick(l, v, position, id);
		// A new dialog is built for each tap, and setCanceledOnTouchOutside(false) below leaves
		// Cancel or the back key as the ways to close it.
		final Dialog callernumber = new Dialog(this);
		callernumber.setTitle("Help Line");
		callernumber.setContentView(R.layout.callcontact_dialogbox);

		TextView textViewHelplineName = (TextView) callernumber
				.findViewById(R.id.textViewHelpName);
		TextView textViewHelplineNo = (TextView) callernumber
				.findViewById(R.id.textViewHelpNo);

		Button buttonCall = (Button) callernumber.findViewById(R.id.calling);
		Button buttonCancel = (Button) callernumber
				.findViewById(R.id.cancelling);

		buttonCall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent helplinecall = new Intent(Intent.ACTION_CALL);
				// position is final so the listener can use it; a tap on row 3 dials
				// helpline_number[3] behind a "tel:" prefix, directly through ACTION_CALL.
				helplinecall
						.setData(Uri.parse("tel:" + helpline_number[position]));
				startActivity(helplinecall);
			}
		});
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				callernumber.dismiss();
			}
		});

		// The dialog shows the same index in both arrays as the adapter row that was tapped.
		textViewHelplineName.setText(helpline_name[position]);
		textViewHelplineNo.setText(helpline_number[position]);

		callernumber.setCanceledOnTouchOutside(false);
		callernumber.show();
	}

}
