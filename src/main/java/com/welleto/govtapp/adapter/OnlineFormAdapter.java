/*
 * Shows the form name of each OnlineFormDetail as one ListView row. The same list is handed to
 * ArrayAdapter and kept in onlineFormDetails, and both getCount and getView read the kept field.
 * getView inflates a row only when no recycled view comes in, and caches the text and icon views
 * in a Formholder stored as the row's tag. The context must be an Activity, because the inflater
 * comes from a cast to Activity.
 */
package com.welleto.govtapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.govtapp.bean.OnlineFormDetail;
import com.branomex.eduapp.app.R;

import java.util.List;

public class OnlineFormAdapter extends ArrayAdapter<OnlineFormDetail> {

	Context context;
	int layoutResourceId;
	List<OnlineFormDetail> onlineFormDetails;

	public OnlineFormAdapter(Context context, int layoutResourceId,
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
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, null);
			formholder = new Formholder();
			formholder.imgIcon = (ImageView) row
					.findViewById(R.id.worldiconlist);
			formholder.txtTitle = (TextView) row.findViewById(R.id.textoflist);
			row.setTag(formholder);
		} else {
			formholder = (Formholder) row.getTag();
		}

		// The position indexes the kept list directly, so it must lie between 0 and getCount()-1.
		formholder.txtTitle.setText(onlineFormDetails.get(position)
				.getFormName());

		return row;
	}

	static class Formholder {
		TextView txtTitle;
		ImageView imgIcon;
	}

	@Override
	public int getCount() {
		return onlineFormDetails.size();
	}

}
