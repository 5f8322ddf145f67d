/*
 * Binds a list of HelplineContents to ListView rows and shows each entry's getHelplinename as the
 * row text. getView inflates the row layout only when no recycled view is passed in, and stores
 * the looked-up views in a Formholder set as the row's tag. The constructor hands ArrayAdapter no
 * list, so getCount is overridden to report listcontents.size(). The context must be an Activity,
 * because getView casts it to get an inflater.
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

import com.welleto.govtapp.bean.HelplineContents;
import com.branomex.eduapp.app.R;

import java.util.List;

public class HelpmeCustomAdapter extends ArrayAdapter<HelplineContents> {

	Context context;
	int layoutResourceId;
	List<HelplineContents> listcontents;

	public HelpmeCustomAdapter(Context context, int layoutResourceId,
			List<HelplineContents> details) {
		super(context, layoutResourceId);
		this.context = context;
		this.listcontents = details;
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
			// A recycled row already carries the holder that was set when it was inflated, so
			// findViewById runs only once per row view.
			formholder = (Formholder) row.getTag();
		}

		formholder.txtTitle.setText(listcontents.get(position)
				.getHelplinename());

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
