/*
 * Home screen of seven image tiles, each opening a fixed web address in WebClientForOnlinePages.
 * onCreate inflates pvthome, makes the top-bar icon close the screen, and for every tile registers
 * this activity as click listener and sets a sampled bitmap. onClick tells the tiles apart by view
 * id and starts the web screen with a hard-coded url extra. No title extra is sent, so the web
 * screen's title bar stays empty.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welleto.govtapp.handler.BitmapHandler;
import com.branomex.eduapp.app.R;

public class PvtHomePage extends Activity implements OnClickListener {

	ImageButton imageButton;
	ImageView panjayath, village, taluk, collect, rto, food, police;
	BitmapHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android throws if a window feature is requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pvthome);

		// The app-icon button lives inside the included top bar, so it is looked up from that view
		// rather than from the activity.
		View topBar = findViewById(R.id.topBar);
		handler = new BitmapHandler();

		imageButton = (ImageButton) topBar.findViewById(R.id.imageButtonAppIcon);
		// The icon works as a back button by finishing this activity.
		imageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		panjayath = (ImageView) findViewById(R.id.panjayat);
		panjayath.setOnClickListener(this);
		// Every tile gets its bitmap from BitmapHandler.decodeSampledBitmapFromResource with the
		// same 200 by 200 request.
		panjayath.setImageBitmap(BitmapHandler
				.decodeSampledBitmapFromResource(getResources(),
						R.drawable.long_panjayath, 200, 200));

		village = (ImageView) findViewById(R.id.village);
		village.setOnClickListener(this);
		village.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_village, 200, 200));

		taluk = (ImageView) findViewById(R.id.taluk);
		taluk.setOnClickListener(this);
		taluk.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_taluk, 200, 200));

		collect = (ImageView) findViewById(R.id.collect);
		collect.setOnClickListener(this);
		collect.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_collector, 200, 200));

		rto = (ImageView) findViewById(R.id.rto);
		rto.setOnClickListener(this);
		rto.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_motor, 200, 200));

		food = (ImageView) findViewById(R.id.food);
		food.setOnClickListener(this);
		food.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_food, 200, 200));

		police = (ImageView) findViewById(R.id.police);
		police.setOnClickListener(this);
		police.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_police, 200, 200));
	}

	@Override
	public void onClick(View v) {
		// Each case builds an explicit intent to WebClientForOnlinePages carrying only a url
		// extra, which that screen reads and loads. Ids not listed fall to default and do nothing.
		switch (v.getId()) {
		case R.id.panjayat:
			Intent panjayathome = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			panjayathome.putExtra("url", "http://www.scert.kerala.gov.in/");
			startActivity(panjayathome);
			break;
		case R.id.village:
			Intent villagehome = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			villagehome.putExtra("url","http://www.dct.kerala.gov.in/it/homePage");
			startActivity(villagehome);
			break;
		case R.id.taluk:
			Intent talukhome = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			// If the opened page starts a download, the web screen hands it to the system
			// DownloadManager rather than showing it.
			talukhome.putExtra(
					"url",
					"https://drive.google.com/file/d/0B3PuIFEqmGEBa01hMGJPUXpuMDA/view?usp=sharing");
			startActivity(talukhome);
			break;
		case R.id.collect:
			Intent collecthome = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			collecthome.putExtra(
					"url",
					"http://www.scert.kerala.gov.in/index.php?option=com_content&view=article&id=84&Itemid=13");
			startActivity(collecthome);
			break;

		case R.id.rto:
			Intent rtohome = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			rtohome.putExtra(
					"url",
					"http://www.scert.kerala.gov.in/index.php?option=com_content&view=article&id=51&Itemid=79");
			startActivity(rtohome);
			break;
		case R.id.food:
			Intent food = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			food.putExtra("url", "https://www.itschool.gov.in/index.php");
			startActivity(food);
			break;
		case R.id.police:
			Intent policestation = new Intent(PvtHomePage.this,
					WebClientForOnlinePages.class);
			policestation.putExtra("url", "http://www.nireekshana.org.in");
			startActivity(policestation);
			break;
		default:
			break;

		}
	}
}
