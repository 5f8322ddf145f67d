/*
 * Shows a contact screen of six image tiles and routes every tap through one onClick switch keyed
 * on the view id. Three tiles open WebClientForOnlinePages with a "url" extra, one opens
 * MailSystemContact, one builds a call dialog on each tap, and one hands a plain-text share to a
 * single app package. onCreate must run first, since it binds the listeners and decodes every tile
 * image; the top-bar icon only closes the screen.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.govtapp.handler.BitmapHandler;
import com.branomex.eduapp.app.R;

public class Contact extends Activity implements OnClickListener {
	BitmapHandler handler;
	ImageView email,facebook,blog,call,watsap; 
    ImageView google;
	ImageButton imageButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android throws if it is called
		// after the content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.contact_mail);
		handler=new BitmapHandler();

		View topBar = findViewById(R.id.topBar);
		imageButton = (ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon);
		// The top-bar icon works as a back button: tapping it finishes this activity and returns
		// to the screen that started it.
		imageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Each tile is decoded through BitmapHandler at a requested 200 by 200 size and uses this
		// activity as its click listener, so its id must have a case in onClick.
		email = (ImageView) findViewById(R.id.email);
		email.setOnClickListener(this);
		email.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_email, 200, 200));

		facebook = (ImageView) findViewById(R.id.fb);
		facebook.setOnClickListener(this);
		facebook.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_fb, 200, 200));

		blog = (ImageView) findViewById(R.id.blog);
		blog.setOnClickListener(this);
		blog.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				getResources(), R.drawable.long_blog, 200, 200));
		 call=(ImageView) findViewById(R.id.call);
		 call.setOnClickListener(this);
		 call.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				 getResources(),R.drawable.long_callapp,200,200));
		 
		 watsap=(ImageView) findViewById(R.id.watsapp);
		 watsap.setOnClickListener(this);
		 watsap.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				 getResources(),R.drawable.long_watsapp,200,200));
		 
		 google=(ImageView) findViewById(R.id.googlemobile);
		 google.setOnClickListener(this);
		 google.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
				 getResources(),R.drawable.googleapps_long, 200,200));
	}

	@Override
	public void onClick(View v) {
		// Each case matches one tile id bound in onCreate; any other id reaches default and does
		// nothing.
		switch (v.getId()) {
		case R.id.googlemobile:
			// The three web tiles differ only in the "url" extra that WebClientForOnlinePages
			// receives.
			Intent google=new Intent(Contact.this, WebClientForOnlinePages.class);
			google.putExtra("url", "http://www.google.co.in/mobile/");
			startActivity(google);
			break;
		case R.id.email:
			Intent emailsystem = new Intent(Contact.this, MailSystemContact.class);
			startActivity(emailsystem);
			break;
		case R.id.fb:
			Intent fb = new Intent(Contact.this, WebClientForOnlinePages.class);
			fb.putExtra("url", "https://social.example/app-page");
			startActivity(fb);
			break;
		case R.id.blog:
			Intent blog = new Intent(Contact.this, WebClientForOnlinePages.class);
			blog.putExtra("url", "http://blog.example");
			startActivity(blog);
			break;
		case R.id.call:
			// A new dialog is built on every tap of the call tile; it is final so the Cancel
			// listener can dismiss it.
			final Dialog calladmin=new Dialog(Contact.this);
			calladmin.setContentView(R.layout.callcontact_dialogbox);
			calladmin.setTitle("Sarkar office App");
			TextView adminname=(TextView)calladmin.findViewById(R.id.textViewHelpName);
			TextView adminnumber=(TextView)calladmin.findViewById(R.id.textViewHelpNo);
			Button buttoncall=(Button)calladmin.findViewById(R.id.calling);
			Button buttoncancel=(Button)calladmin.findViewById(R.id.cancelling);
			buttoncall.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// ACTION_CALL places the call at once rather than opening the dialer, which
					// Android allows only when the app holds the call-phone permission.
					Intent helplinecall = new Intent(
							Intent.ACTION_CALL);
					helplinecall
							.setData(Uri
									.parse("tel:5550100100"));
					startActivity(helplinecall);
					
				}
			});
			buttoncancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					calladmin.dismiss();
					
				}
			});
			adminname.setText("Call Admin");
			adminnumber.setText("+915550100100");
			// Touches outside do not close the dialog, so the Cancel button or the back key must
			// be used.
			calladmin.setCanceledOnTouchOutside(false);
			calladmin.show();
			
			break;
		case R.id.watsapp:
			// setPackage below pins this plain-text share to one app package, so only that app can
			// resolve it.
			Intent waIntent = new Intent(Intent.ACTION_SEND);
	        waIntent.setType("text/plain");
	        String text = "Download\npaada pusthakam android application";
           waIntent.setPackage("com.whatsapp");
	        // resolveActivity gives null when no installed app takes the share.
	        if (waIntent.resolveActivity(getPackageManager()) != null) {
	           // The text extra is added only after resolveActivity finds the app, and the share
	           // then goes through a chooser titled "Share with".
	           waIntent.putExtra(Intent.EXTRA_TEXT,text);
	            startActivity(Intent.createChooser(waIntent, "Share with"));
	        } else {                       
	            // Without a matching app a short toast is shown and nothing is sent.
	            Toast.makeText(Contact.this, "WhatsApp not Installed",Toast.LENGTH_SHORT).show();
	        }
			break;
		default:
			break;
		}

	}

}
