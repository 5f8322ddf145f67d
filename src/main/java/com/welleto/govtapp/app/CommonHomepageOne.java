/*
 * Home screen for one office or institution type, read from the "type" extra together with a
 * "title" shown in the top bar. Three images lead to online services, application forms and other
 * information. onCreate hides some images for types that have no target behind them. onClick picks
 * the target first by the tapped image and then by type. The online and form lists receive the
 * type as an extra, while each other-information screen is chosen by class alone and gets no
 * extras.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.govtapp.bean.ThreadDefine;
import com.branomex.eduapp.app.R;

public class CommonHomepageOne extends Activity implements View.OnClickListener {
	/**
	 * Tap targets; this activity is the listener for all three, and onClick tells them apart by
	 * view id.
	 */
	ImageView onlineappli, appliforms, otherinform;
	ImageButton imageButton;
	String header;
	/**
	 * Office type from the launching intent; onClick reads it to choose the target screen and to
	 * pass it on.
	 */
	int type;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_homepage_one);
		// getExtras is null when the intent has no extras, so launchers must send at least "type";
		// a missing "type" reads as 0.
		Bundle bundle = getIntent().getExtras();
		type = bundle.getInt("type");
		Log.d("TYPE OF OFFICE", "" + type);
		header = bundle.getString("title");
		View topBar = findViewById(R.id.topBar);

		TextView title = (TextView) topBar.findViewById(R.id.textViewPageTitle);
		// The title uses a font file loaded from assets, and setTextSize(float) takes the 35 in
		// scaled pixels.
		Typeface typeface = Typeface.createFromAsset(getAssets(),"MLND0BTT.TTF");
		title.setTextSize(35.0f);
		title.setTypeface(typeface);
		title.setText(header);
		imageButton = ((ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon));

		// The top-bar icon acts as back and closes only this screen.
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CommonHomepageOne.this.finish();
			}
		});

		onlineappli = (ImageView) findViewById(R.id.onlineservice);
		// One listener, this activity, serves all three images.
		onlineappli.setOnClickListener(this);

		appliforms = (ImageView) findViewById(R.id.applicationforms);
		appliforms.setOnClickListener(this);

		otherinform = (ImageView) findViewById(R.id.otherinformations);
		otherinform.setOnClickListener(this);
		// RTI_HOME falls through into CALICUT_HOME and KERALA_HOME into KANNUR_HOME; the result is
		// the same. Types 107–112 and 119 hide "other information", the types with no target in
		// that click branch.
		switch (type) {
		// Each label is a compile-time constant and Java rejects duplicates, so these ThreadDefine
		// values are distinct.
		case ThreadDefine.RTI_HOME:
			otherinform.setVisibility(View.INVISIBLE);
		case ThreadDefine.CALICUT_HOME:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case ThreadDefine.KERALA_HOME:
			otherinform.setVisibility(View.INVISIBLE);
		case ThreadDefine.KANNUR_HOME:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case ThreadDefine.CUSAT_HOME:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case ThreadDefine.PSC_HOME:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case ThreadDefine.MG_HOME:
			// MG_HOME is the only type left with just the online-services image visible.
			otherinform.setVisibility(View.INVISIBLE);
			// MG_HOME also hides application forms, since the application-forms branch has no case
			// for it.
			appliforms.setVisibility(View.INVISIBLE);
			break;
		// Types not listed here keep all three images visible.
		default:
			break;

		}

	}

	@Override
	public void onClick(View arg0) {
		// Dispatch has two levels: the tapped image's id picks the section, then type picks the
		// target.
		switch (arg0.getId()) {
		case R.id.onlineservice:
			// All fifteen listed types open OnlineFormList and pass the matched constant, which
			// equals this screen's type, as "type". Any other type makes the tap do nothing.
			switch (type) {
			case ThreadDefine.PANCHAYAT_HOME:
				Intent intent = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent.putExtra("type", ThreadDefine.PANCHAYAT_HOME);
				startActivity(intent);
				break;
			case ThreadDefine.VILLAGE_HOME:
				Intent intent1 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent1.putExtra("type", ThreadDefine.VILLAGE_HOME);
				startActivity(intent1);
				break;
			case ThreadDefine.TALUK_HOME:
				Intent intent2 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent2.putExtra("type", ThreadDefine.TALUK_HOME);
				startActivity(intent2);
				break;
			case ThreadDefine.COLLECTORATE_HOME:
				Intent intent3 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent3.putExtra("type", ThreadDefine.COLLECTORATE_HOME);
				startActivity(intent3);
				break;
			case ThreadDefine.MOTOR_HOME:
				Intent intent4 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent4.putExtra("type", ThreadDefine.MOTOR_HOME);
				startActivity(intent4);
				break;
			case ThreadDefine.FOOD_HOME:
				Intent intent5 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent5.putExtra("type", ThreadDefine.FOOD_HOME);
				startActivity(intent5);
				break;
			case ThreadDefine.POLICE_HOME:
				Intent intent6 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent6.putExtra("type", ThreadDefine.POLICE_HOME);
				startActivity(intent6);
				break;
			case ThreadDefine.CALICUT_HOME:
				Intent intent7 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent7.putExtra("type", ThreadDefine.CALICUT_HOME);
				startActivity(intent7);
				break;
			case ThreadDefine.KERALA_HOME:
				Intent intent8 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent8.putExtra("type", ThreadDefine.KERALA_HOME);
				startActivity(intent8);
				break;
			case ThreadDefine.KANNUR_HOME:
				Intent intent9 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent9.putExtra("type", ThreadDefine.KANNUR_HOME);
				startActivity(intent9);
				break;
			case ThreadDefine.CUSAT_HOME:
				Intent intent10 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent10.putExtra("type", ThreadDefine.CUSAT_HOME);
				startActivity(intent10);
				break;
			case ThreadDefine.PSC_HOME:
				Intent intent11 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent11.putExtra("type", ThreadDefine.PSC_HOME);
				startActivity(intent11);
				break;
			case ThreadDefine.RTI_HOME:
				Intent intent12 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent12.putExtra("type", ThreadDefine.RTI_HOME);
				startActivity(intent12);
				break;
			case ThreadDefine.JSP_HOME:
				Intent intent13 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent13.putExtra("type", ThreadDefine.JSP_HOME);
				startActivity(intent13);
				break;
			case ThreadDefine.MG_HOME:
				Intent intent14 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent14.putExtra("type", ThreadDefine.MG_HOME);
				startActivity(intent14);
				break;
			default:
				break;
			}
			break;
		case R.id.applicationforms:
			// Fourteen types open ApplicationFormList, the same set as the online-services list
			// minus MG_HOME; other types do nothing.
			switch (type) {
			case ThreadDefine.PANCHAYAT_HOME:
				Intent intent = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent.putExtra("type", ThreadDefine.PANCHAYAT_HOME);
				startActivity(intent);
				break;
			case ThreadDefine.VILLAGE_HOME:
				Intent intent1 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent1.putExtra("type", ThreadDefine.VILLAGE_HOME);
				startActivity(intent1);
				break;
			case ThreadDefine.TALUK_HOME:
				Intent intent2 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent2.putExtra("type", ThreadDefine.TALUK_HOME);
				startActivity(intent2);
				break;
			case ThreadDefine.COLLECTORATE_HOME:
				Intent intent3 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent3.putExtra("type", ThreadDefine.COLLECTORATE_HOME);
				startActivity(intent3);
				break;
			case ThreadDefine.MOTOR_HOME:
				Intent intent4 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent4.putExtra("type", ThreadDefine.MOTOR_HOME);
				startActivity(intent4);
				break;
			case ThreadDefine.FOOD_HOME:
				Intent intent5 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent5.putExtra("type", ThreadDefine.FOOD_HOME);
				startActivity(intent5);
				break;
			case ThreadDefine.POLICE_HOME:
				Intent intent6 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent6.putExtra("type", ThreadDefine.POLICE_HOME);
				startActivity(intent6);
				break;
			case ThreadDefine.CALICUT_HOME:
				Intent intent7 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent7.putExtra("type", ThreadDefine.CALICUT_HOME);
				startActivity(intent7);
				break;
			case ThreadDefine.KERALA_HOME:
				Intent intent8 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent8.putExtra("type", ThreadDefine.KERALA_HOME);
				startActivity(intent8);
				break;
			case ThreadDefine.KANNUR_HOME:
				Intent intent9 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent9.putExtra("type", ThreadDefine.KANNUR_HOME);
				startActivity(intent9);
				break;
			case ThreadDefine.CUSAT_HOME:
				Intent intent10 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent10.putExtra("type", ThreadDefine.CUSAT_HOME);
				startActivity(intent10);
				break;
			case ThreadDefine.PSC_HOME:
				Intent intent11 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent11.putExtra("type", ThreadDefine.PSC_HOME);
				startActivity(intent11);
				break;
			case ThreadDefine.RTI_HOME:
				Intent intent12 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent12.putExtra("type", ThreadDefine.RTI_HOME);
				startActivity(intent12);
				break;
			case ThreadDefine.JSP_HOME:
				Intent intent13 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent13.putExtra("type", ThreadDefine.JSP_HOME);
				startActivity(intent13);
				break;
			default:
				break;
			}
			break;
		case R.id.otherinformations:
			// Eight types have their own screen here, each started without extras. The seven types
			// whose image onCreate hides fall to default.
			switch (type) {
			case ThreadDefine.PANCHAYAT_HOME:
				Intent otherpanjayat = new Intent(getApplicationContext(),
						PanjayatOther.class);
				startActivity(otherpanjayat);
				break;
			case ThreadDefine.VILLAGE_HOME:
				Intent othervillage = new Intent(getApplicationContext(),
						VillageOther.class);
				startActivity(othervillage);
				break;
			case ThreadDefine.TALUK_HOME:
				Intent othertaluk = new Intent(getApplicationContext(),
						TalukOther.class);
				startActivity(othertaluk);
				break;
			// CollectorateOther sets no content view, so this opens an empty screen.
			case ThreadDefine.COLLECTORATE_HOME:
				Intent collectother = new Intent(getApplicationContext(),
						CollectorateOther.class);
				startActivity(collectother);
				break;
			case ThreadDefine.MOTOR_HOME:
				Intent motorother = new Intent(getApplicationContext(),
						MotorOther.class);
				startActivity(motorother);
				break;
			case ThreadDefine.FOOD_HOME:
				Intent foodother = new Intent(getApplicationContext(),
						FoodOther.class);
				startActivity(foodother);
				break;
			case ThreadDefine.POLICE_HOME:
				Intent policeother = new Intent(getApplicationContext(),
						PoliceOther.class);
				startActivity(policeother);
				break;
			case ThreadDefine.JSP_HOME:
				Intent janasamparkkam = new Intent(getApplicationContext(),
						JanasamparkkamOther.class);
				startActivity(janasamparkkam);
				break;
			default:
				break;
			}
			break;
		// Only the three images register this listener, so no other view's id arrives here.
		default:
			break;
		}
	}

}
