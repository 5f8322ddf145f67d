/*
 * University chooser with five image tiles, each opening CommonHomepageOne for one university.
 * onCreate inflates university_home, sets the top-bar title in a font loaded from assets, and
 * makes the app icon close the screen. It also gives every tile the same long_blog bitmap and this
 * activity as click listener. onClick maps the view id to a ThreadDefine constant, sent as the int
 * extra type together with a title string. These are the same constants OnlineFormList switches
 * on.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.govtapp.bean.ThreadDefine;
import com.welleto.govtapp.handler.BitmapHandler;
import com.branomex.eduapp.app.R;

public class UniversityHomepage extends Activity implements OnClickListener {

	ImageButton imageButton;
	BitmapHandler handler;
	ImageView calicut, kerala, kannur, cusat, mg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must precede setContentView, since a window feature cannot be requested after content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.university_home);

		View topBar = findViewById(R.id.topBar);
		final TextView textViewTitle = (TextView) topBar
				.findViewById(R.id.textViewPageTitle);
		// The typeface is loaded from the asset file and applied before the text is set.
		// setTextSize takes scaled pixels, so 35 follows the user's font-size setting.
		Typeface type = Typeface.createFromAsset(getAssets(), "MLND0BTT.TTF");
		textViewTitle.setTypeface(type);
		textViewTitle.setTextSize(35);
		textViewTitle.setText("bqWnthgvkn\u00e4nI\u00c4");

		handler = new BitmapHandler();

		imageButton = (ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon);
		imageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		calicut = (ImageView) findViewById(R.id.calicut);
		calicut.setOnClickListener(this);
		// All five tiles decode the same long_blog drawable at 200 by 200, so they are told apart
		// only by their view ids.
		calicut.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_blog, 200, 200));

		kerala = (ImageView) findViewById(R.id.kerala);
		kerala.setOnClickListener(this);
		kerala.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_blog, 200, 200));

		kannur = (ImageView) findViewById(R.id.kannur);
		kannur.setOnClickListener(this);
		kannur.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_blog, 200, 200));

		cusat = (ImageView) findViewById(R.id.cochin);
		cusat.setOnClickListener(this);
		cusat.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_blog, 200, 200));

		mg = (ImageView) findViewById(R.id.mg);
		mg.setOnClickListener(this);
		mg.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_blog, 200, 200));
	}

	@Override
	public void onClick(View v) {

		// Ids map to constants: calicut to CALICUT_HOME, kannur to KANNUR_HOME, kerala to
		// KERALA_HOME, cochin to CUSAT_HOME and mg to MG_HOME, each with its own title extra.
		// Unlisted ids do nothing.
		switch (v.getId()) {
		case R.id.calicut:
			Intent calicuthome = new Intent(UniversityHomepage.this,
					CommonHomepageOne.class);
			calicuthome.putExtra("type", ThreadDefine.CALICUT_HOME);
			calicuthome.putExtra("title", "Imen\u00a1\u00e4v bqWnthgvkn\u00e4n");
			startActivity(calicuthome);
			break;
		case R.id.kannur:
			Intent kannurhome = new Intent(UniversityHomepage.this,
					CommonHomepageOne.class);
			kannurhome.putExtra("type", ThreadDefine.KANNUR_HOME);
			kannurhome.putExtra("title", "I\u00aeq\u00c0 bqWnthgvkn\u00e4n");
			startActivity(kannurhome);
			break;

		case R.id.kerala:
			Intent keralahome = new Intent(UniversityHomepage.this,
					CommonHomepageOne.class);
			keralahome.putExtra("type", ThreadDefine.KERALA_HOME);
			keralahome.putExtra("title", "tIcf bqWnthgvkn\u00e4n");
			startActivity(keralahome);
			break;

		// The view id is cochin but the constant sent is CUSAT_HOME, the key under which
		// OnlineFormList finds the cusat arrays.
		case R.id.cochin:
			Intent cochinhome = new Intent(UniversityHomepage.this,
					CommonHomepageOne.class);
			cochinhome.putExtra("type", ThreadDefine.CUSAT_HOME);
			cochinhome.putExtra("title", "Ipkm\u00e4v");
			startActivity(cochinhome);
			break;
		case R.id.mg:
			Intent mghome = new Intent(UniversityHomepage.this,
					CommonHomepageOne.class);
			mghome.putExtra("type", ThreadDefine.MG_HOME);
			mghome.putExtra("title", "Fw.Pn bqWnthgvkn\u00e4n");
			startActivity(mghome);
			break;

		default:
			break;
		}
	}
}
