/*
 * Lists named links for one of four categories and opens the tapped link in
 * WebClientForOnlinePages. It follows the same pattern as OnlineFormList: the int extra type
 * selects a pair of parallel resource arrays, the pairs become WebMediaContent rows for
 * Url_adapter_webmedia, and a tap looks up the url by position. Unlike that list, only the url is
 * forwarded, so the web screen gets no title.
 */
package com.welleto.govtapp.app;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.welleto.govtapp.adapter.Url_adapter_webmedia;
import com.welleto.govtapp.bean.ThreadDefine;
import com.welleto.govtapp.bean.WebMediaContent;
import com.branomex.eduapp.app.R;

import java.util.ArrayList;
import java.util.List;

public class WEbMediaView extends ListActivity {
	
	/**
	 * Parallel arrays read with one index, so string_url must hold at least as many items as
	 * string_name.
	 */
	String[] string_name, string_url;
	List<WebMediaContent> details;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before getListView installs the list as content, since later requests throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Read without a null check, so callers must always pass an int extra named type.
		int type=getIntent().getExtras().getInt("type");
		
		switch (type) {
		case ThreadDefine.TOURISM_HOME:
			string_name=getResources().getStringArray(R.array.tourism_name);
			string_url=getResources().getStringArray(R.array.tourism_name_url);
			break;
		case ThreadDefine.WEB_DIR_HOME:
			string_name=getResources().getStringArray(R.array.webdirectory_alldept_name);
			string_url=getResources().getStringArray(R.array.webdirectory_alldept_url);
			break;
			
        case ThreadDefine.MEDIA_HOME:
        	string_name=getResources().getStringArray(R.array.media_list_name);
			string_url=getResources().getStringArray(R.array.media_list_url);
			break;
			
        case ThreadDefine.ONLINE_SERVICE_HOME:
        	string_name=getResources().getStringArray(R.array.online_services_name);
			string_url=getResources().getStringArray(R.array.online_services_url);
			break;

		default:
			break;
		}
		
		details = new ArrayList<WebMediaContent>();
		// One row per name, in array order, so list position p maps to string_url[p] in
		// onListItemClick.
		for(int i=0;i<string_name.length ;i++)
		{
			WebMediaContent content=new WebMediaContent(string_name[i], string_url[i]);
			details.add(content);
		}
		
		ListView lv=getListView();
		lv.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_back));
		ColorDrawable sage=new ColorDrawable(getResources().getColor(R.color.sage));
		lv.setDivider(sage);
		lv.setDividerHeight(1);
		// Each WebMediaContent row is rendered with the web_media_listview layout.
		Url_adapter_webmedia adapter=new Url_adapter_webmedia(this,R.layout.web_media_listview ,details);
		setListAdapter(adapter);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) 
	{
		super.onListItemClick(l, v, position, id);
		Intent webclient=new Intent(WEbMediaView.this,WebClientForOnlinePages.class);
		webclient.putExtra("url", string_url[position]);
		startActivity(webclient);
	}

}
