/*
 * Shows a list of online-service entries for the section picked by the caller, and opens the
 * tapped entry in the in-app web screen. onCreate reads the int extra type and picks a pair of
 * parallel string arrays from resources, one of titles and one of addresses. It pairs them
 * position by position into OnlineFormDetail items for OnlineFormAdapter, then styles the list.
 * onListItemClick reads the same two arrays by the tapped position, so both arrays stay in fields
 * for the life of the screen and must keep matching order.
 */
package com.welleto.govtapp.app;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.welleto.govtapp.adapter.OnlineFormAdapter;
import com.welleto.govtapp.bean.OnlineFormDetail;
import com.welleto.govtapp.bean.ThreadDefine;
import com.branomex.eduapp.app.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineFormList extends ListActivity {

	/**
	 * Parallel arrays: index i of strings_title names the entry whose address is index i of
	 * strings_url. The url array must have at least as many items as the title array, because both
	 * are read with the same index.
	 */
	String[] strings_title, strings_url;
	/**
	 * Built once in onCreate in array order, so a list position maps straight back to an array
	 * index.
	 */
	List<OnlineFormDetail> details;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Requested before getListView below, which installs the list as the content view; Android
		// throws if a window feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// getExtras() is read without a check, so callers must always start this screen with an
		// int extra named type. Each case maps one ThreadDefine constant to a title array and its
		// matching url array.
		int type = getIntent().getExtras().getInt("type");
		switch (type) {
		case ThreadDefine.PANCHAYAT_HOME:
			strings_title = getResources().getStringArray(
					R.array.panchayath_online);
			strings_url = getResources().getStringArray(
					R.array.panchayath_online_url);
			break;
		case ThreadDefine.VILLAGE_HOME:
			strings_title = getResources().getStringArray(
					R.array.village_online_services);
			strings_url = getResources().getStringArray(
					R.array.village_online_services_url);
			break;
		case ThreadDefine.TALUK_HOME:
			strings_title = getResources().getStringArray(
					R.array.taluk_online_services);
			strings_url = getResources().getStringArray(
					R.array.taluk_online_services_url);
			break;
		case ThreadDefine.COLLECTORATE_HOME:
			strings_title = getResources().getStringArray(
					R.array.collect_online_services);
			strings_url = getResources().getStringArray(
					R.array.collect_online_services_url);
			break;
		case ThreadDefine.MOTOR_HOME:
			strings_title = getResources().getStringArray(
					R.array.rto_online_services);
			strings_url = getResources().getStringArray(
					R.array.rto_online_services_url);
			break;
		case ThreadDefine.FOOD_HOME:
			strings_title = getResources().getStringArray(R.array.food_name);
			strings_url = getResources().getStringArray(R.array.food_name_url);
			break;
		case ThreadDefine.POLICE_HOME:
			strings_title = getResources().getStringArray(
					R.array.police_online_services);
			strings_url = getResources().getStringArray(
					R.array.police_online_services_url);
			break;
		case ThreadDefine.CALICUT_HOME:
			strings_title = getResources().getStringArray(
					R.array.calicut_uni_online_name);
			strings_url = getResources().getStringArray(
					R.array.calicut_uni_online_url);
			break;
		case ThreadDefine.KERALA_HOME:
			strings_title = getResources().getStringArray(
					R.array.keralauni_online_name);
			strings_url = getResources().getStringArray(
					R.array.keralauni_online_url);
			break;
		case ThreadDefine.KANNUR_HOME:
			strings_title = getResources().getStringArray(
					R.array.kannuruni_online_name);
			strings_url = getResources().getStringArray(
					R.array.kannuruni_online_url);
			break;

		case ThreadDefine.CUSAT_HOME:
			strings_title = getResources().getStringArray(
					R.array.cusat_online_name);
			strings_url = getResources().getStringArray(
					R.array.cusat_online_url);
			break;

		case ThreadDefine.PSC_HOME:
			strings_title = getResources().getStringArray(
					R.array.psc_online_services);
			strings_url = getResources().getStringArray(
					R.array.psc_online_services_url);
			break;
		case ThreadDefine.RTI_HOME:
			strings_title = getResources().getStringArray(
					R.array.rti_online_services);
			strings_url = getResources().getStringArray(
					R.array.rti_online_services_url);
			break;

		case ThreadDefine.JSP_HOME:
			strings_title = getResources().getStringArray(
					R.array.janasambarkkam_online_services);
			strings_url = getResources().getStringArray(
					R.array.janasambarkkam_online_services_url);
			break;
		case ThreadDefine.MG_HOME:
			strings_title = getResources().getStringArray(
					R.array.mg_university_online);
			strings_url = getResources().getStringArray(
					R.array.mg_university_online_url);
			break;

		default:
			break;
		}
		// One item per title. For example, a three-title array yields items 0 to 2, built from
		// titles 0 to 2 and urls 0 to 2; any urls past the title count are ignored.
		details = new ArrayList<OnlineFormDetail>();
		for (int i = 0; i < strings_title.length; i++) {
			OnlineFormDetail detail = new OnlineFormDetail(strings_title[i],
					strings_url[i]);
			details.add(detail);
		}
		// getListView creates the list view on first call; it gets the list_back background and a
		// one-pixel divider in the sage color.
		ListView lv = getListView();
		lv.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.list_back));
		ColorDrawable sage = new ColorDrawable(getResources().getColor(
				R.color.sage));
		lv.setDivider(sage);
		lv.setDividerHeight(1);
		// The adapter renders each item of details with the online_form row layout.
		OnlineFormAdapter adapter = new OnlineFormAdapter(this,
				R.layout.online_form, details);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The tapped position indexes both arrays directly, which holds because details was built
		// in array order. The title goes along so the web screen can show it in its top bar.
		Intent webclient = new Intent(this, WebClientForOnlinePages.class);
		webclient.putExtra("url", strings_url[position]);
		webclient.putExtra("title", strings_title[position]);
		startActivity(webclient);
	}

}
