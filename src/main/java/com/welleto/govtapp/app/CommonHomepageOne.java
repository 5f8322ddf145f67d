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

import com.branomex.eduapp.app.R;

/**
 * Home page for one office type, read from the "type" extra; its three images open online forms,
 * application forms or other information for that type.
 */
public class CommonHomepageOne extends Activity implements View.OnClickListener {
	ImageView onlineappli, appliforms, otherinform;
	ImageButton imageButton;
	String header;
	int type;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_homepage_one);
		Bundle bundle = getIntent().getExtras();
		// getExtras() must be non-null; a missing "type" reads as 0, which matches no case and
		// leaves every button inert.
		type = bundle.getInt("type");
		Log.d("TYPE OF OFFICE", "" + type);
		header = bundle.getString("title");
		View topBar = findViewById(R.id.topBar);

		TextView title = (TextView) topBar.findViewById(R.id.textViewPageTitle);
		// The font file must exist in assets, or createFromAsset throws.
		Typeface typeface = Typeface.createFromAsset(getAssets(),"MLND0BTT.TTF");
		title.setTextSize(35.0f);
		title.setTypeface(typeface);
		title.setText(header);
		imageButton = ((ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon));

		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CommonHomepageOne.this.finish();
			}
		});

		onlineappli = (ImageView) findViewById(R.id.onlineservice);
		onlineappli.setOnClickListener(this);

		appliforms = (ImageView) findViewById(R.id.applicationforms);
		appliforms.setOnClickListener(this);

		otherinform = (ImageView) findViewById(R.id.otherinformations);
		otherinform.setOnClickListener(this);
		// 112 falls through into 107 and 108 into 109; the result is the same. Types 107–112 and
		// 119 hide "other information", the types with no target in that click branch.
		switch (type) {
		case 112:
			otherinform.setVisibility(View.INVISIBLE);
		case 107:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case 108:
			otherinform.setVisibility(View.INVISIBLE);
		case 109:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case 110:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case 111:
			otherinform.setVisibility(View.INVISIBLE);
			break;
		case 119:
			otherinform.setVisibility(View.INVISIBLE);
			// 119 also hides application forms, since the application-forms branch has no case for
			// it.
			appliforms.setVisibility(View.INVISIBLE);
			break;
		default:
			break;

		}

	}

	@Override
	public void onClick(View arg0) {
		// Each branch forwards the same type value unchanged; unlisted types do nothing.
		switch (arg0.getId()) {
		case R.id.onlineservice:
			// Online services accept 100–113 and 119.
			switch (type) {
			case 100:
				Intent intent = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent.putExtra("type", 100);
				startActivity(intent);
				break;
			case 101:
				Intent intent1 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent1.putExtra("type", 101);
				startActivity(intent1);
				break;
			case 102:
				Intent intent2 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent2.putExtra("type", 102);
				startActivity(intent2);
				break;
			case 103:
				Intent intent3 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent3.putExtra("type", 103);
				startActivity(intent3);
				break;
			case 104:
				Intent intent4 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent4.putExtra("type", 104);
				startActivity(intent4);
				break;
			case 105:
				Intent intent5 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent5.putExtra("type", 105);
				startActivity(intent5);
				break;
			case 106:
				Intent intent6 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent6.putExtra("type", 106);
				startActivity(intent6);
				break;
			case 107:
				Intent intent7 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent7.putExtra("type", 107);
				startActivity(intent7);
				break;
			case 108:
				Intent intent8 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent8.putExtra("type", 108);
				startActivity(intent8);
				break;
			case 109:
				Intent intent9 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent9.putExtra("type", 109);
				startActivity(intent9);
				break;
			case 110:
				Intent intent10 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent10.putExtra("type", 110);
				startActivity(intent10);
				break;
			case 111:
				Intent intent11 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent11.putExtra("type", 111);
				startActivity(intent11);
				break;
			case 112:
				Intent intent12 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent12.putExtra("type", 112);
				startActivity(intent12);
				break;
			case 113:
				Intent intent13 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent13.putExtra("type", 113);
				startActivity(intent13);
				break;
			case 119:
				Intent intent14 = new Intent(getApplicationContext(),
						OnlineFormList.class);
				intent14.putExtra("type", 119);
				startActivity(intent14);
				break;
			default:
				break;
			}
			break;
		case R.id.applicationforms:
			// Application forms accept 100–113 only.
			switch (type) {
			case 100:
				Intent intent = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent.putExtra("type", 100);
				startActivity(intent);
				break;
			case 101:
				Intent intent1 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent1.putExtra("type", 101);
				startActivity(intent1);
				break;
			case 102:
				Intent intent2 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent2.putExtra("type", 102);
				startActivity(intent2);
				break;
			case 103:
				Intent intent3 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent3.putExtra("type", 103);
				startActivity(intent3);
				break;
			case 104:
				Intent intent4 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent4.putExtra("type", 104);
				startActivity(intent4);
				break;
			case 105:
				Intent intent5 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent5.putExtra("type", 105);
				startActivity(intent5);
				break;
			case 106:
				Intent intent6 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent6.putExtra("type", 106);
				startActivity(intent6);
				break;
			case 107:
				Intent intent7 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent7.putExtra("type", 107);
				startActivity(intent7);
				break;
			case 108:
				Intent intent8 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent8.putExtra("type", 108);
				startActivity(intent8);
				break;
			case 109:
				Intent intent9 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent9.putExtra("type", 109);
				startActivity(intent9);
				break;
			case 110:
				Intent intent10 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent10.putExtra("type", 110);
				startActivity(intent10);
				break;
			case 111:
				Intent intent11 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent11.putExtra("type", 111);
				startActivity(intent11);
				break;
			case 112:
				Intent intent12 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent12.putExtra("type", 112);
				startActivity(intent12);
				break;
			case 113:
				Intent intent13 = new Intent(getApplicationContext(),
						ApplicationFormList.class);
				intent13.putExtra("type", 113);
				startActivity(intent13);
				break;
			default:
				break;
			}
			break;
		case R.id.otherinformations:
			// Only 100–106 and 113 have a target here, and these activities get no "type" extra.
			switch (type) {
			case 100:
				Intent otherpanjayat = new Intent(getApplicationContext(),
						PanjayatOther.class);
				startActivity(otherpanjayat);
				break;
			case 101:
				Intent othervillage = new Intent(getApplicationContext(),
						VillageOther.class);
				startActivity(othervillage);
				break;
			case 102:
				Intent othertaluk = new Intent(getApplicationContext(),
						TalukOther.class);
				startActivity(othertaluk);
				break;
			case 103:
				Intent collectother = new Intent(getApplicationContext(),
						CollectorateOther.class);
				startActivity(collectother);
				break;
			case 104:
				Intent motorother = new Intent(getApplicationContext(),
						MotorOther.class);
				startActivity(motorother);
				break;
			case 105:
				Intent foodother = new Intent(getApplicationContext(),
						FoodOther.class);
				startActivity(foodother);
				break;
			case 106:
				Intent policeother = new Intent(getApplicationContext(),
						PoliceOther.class);
				startActivity(policeother);
				break;
			case 113:
				Intent janasamparkkam = new Intent(getApplicationContext(),
						JanasamparkkamOther.class);
				startActivity(janasamparkkam);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

}
