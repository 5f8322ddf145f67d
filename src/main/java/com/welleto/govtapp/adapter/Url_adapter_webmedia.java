/*
 * Fills ListView rows from a list of WebMediaContent, with each row's text set to getWebsitename.
 * getView reuses a recycled row and its tagged Formholder when one is offered, and inflates the
 * layout and looks up the text and icon views only when none is. getCount reads the same list that
 * the constructor passes to ArrayAdapter. The context must be an Activity, because the inflater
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

import com.welleto.govtapp.bean.WebMediaContent;
import com.branomex.eduapp.app.R;

import java.util.List;

public class Url_adapter_webmedia extends ArrayAdapter<WebMediaContent> {

	Context context;
	int layoutResourceId;
	List<WebMediaContent> listcontents;

	public Url_adapter_webmedia(Context context, int layoutResourceId,
			List<WebMediaContent> objects) {
		super(context, layoutResourceId, objects);
		this.context = context;
		this.listcontents = objects;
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
			formholder.imgIcon = (ImageView) row.findViewById(R.id.imageView1);
			formholder.txtTitle = (TextView) row.findViewById(R.id.textView1);
			row.setTag(formholder);
		} else {
			formholder = (Formholder) row.getTag();
		}

		formholder.txtTitle.setText(listcontents.get(position).getWebsitename());

		return row;
	}

	static class Formholder {
		TextView txtTitle;
		ImageView imgIcon;
	}

	@Override
	public int getCount() {
		return listcontents.size();
	}

}
