/*
 * Collects a name, an optional number and suggestions; when the submit image is tapped it checks
 * the form and, if name and suggestions are filled, hands them to an email app through a chooser.
 * sendemail reads all three fields into the intent before the click handler clears them, so that
 * clearing must stay after the call.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.branomex.eduapp.app.R;

public class MailSystemContact extends Activity {
	EditText name, number, suggestions;
	ImageButton imageButton;
	ImageView submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mailsystem);

		View topBar = findViewById(R.id.topBar);
		TextView textViewTitle = (TextView) topBar
				.findViewById(R.id.textViewPageTitle);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"MLND0BTT.TTF");
		textViewTitle.setTypeface(tf);
		textViewTitle.setTextSize(35);
		textViewTitle.setText("tIm\u00acSmIv\u00e4v");

		imageButton = (ImageButton) topBar
				.findViewById(R.id.imageButtonAppIcon);
		// As in Contact, the top-bar icon only finishes this screen.
		imageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		name = (EditText) findViewById(R.id.editText1);
		number = (EditText) findViewById(R.id.editText3);
		suggestions = (EditText) findViewById(R.id.editText4);
		submit = (ImageView) findViewById(R.id.submit);

		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Checks run in order and the first match wins: both blank gives one combined
				// message, otherwise the first blank field is named; text of only spaces counts as
				// blank because of trim().
				if (name.getText().toString().trim().equals("")
						&& suggestions.getText().toString().trim().equals("")) {
					Toast.makeText(getApplicationContext(),
							"enter Name and Suggestions", Toast.LENGTH_SHORT)
							.show();
				} else if (name.getText().toString().trim().isEmpty()) {
					Toast.makeText(getApplicationContext(), "enter name",
							Toast.LENGTH_SHORT).show();

				} else if (suggestions.getText().toString().trim().isEmpty()) {

					Toast.makeText(getApplicationContext(),
							"enter suggestions", Toast.LENGTH_SHORT).show();
				} else if (!name.getText().toString().equals("")
						&& !suggestions.getText().toString().equals("")) {

					// The number field is never checked, so it may be empty; it only opens the
					// message body.
					sendemail();

					// Clearing here leaves the sent message unchanged, since the intent already
					// holds the field text as Strings.
					name.setText("");
					number.setText("");
					suggestions.setText("");
				}
			}
		});

	}

	protected void sendemail() {

		String[] recipients = { "feedback@mail.example" };
		Intent email = new Intent(android.content.Intent.ACTION_SEND,
				Uri.parse("mailto:" + "feedback@mail.example"));
		// The message/rfc822 type limits the chooser to apps that take email-style messages.
		email.setType("message/rfc822");

		email.putExtra(Intent.EXTRA_EMAIL, recipients);
		// With name "A", number "123" and suggestions "Hi", the subject is "A" and the body is
		// "123\nHi".
		email.putExtra(Intent.EXTRA_SUBJECT, name.getText().toString()

		);
		email.putExtra(Intent.EXTRA_TEXT, number.getText().toString()
				+ "\n" + suggestions.getText().toString()

		);
		// An ActivityNotFoundException from starting the chooser becomes a long toast instead of a
		// crash.
		try {
			startActivity(Intent.createChooser(email,
					"Choose an email client from..."));
		} catch (android.content.ActivityNotFoundException ex) {
			
			Toast.makeText(MailSystemContact.this,
				"No email client installed.", Toast.LENGTH_LONG)
				.show();
		}
	}
}
