/*
 * Drives the contact screens under Robolectric, reaching each one from the home screen through
 * Screens.follow so every screen gets the Intent the previous screen actually started. Each test
 * taps a view and then reads what it caused: the started-activity queue through Screens.next or
 * Screens.started, and the latest dialog or toast from the shadows. Assertions therefore come
 * after the tap that causes them, and they read intents in the order they were started.
 */
package com.welleto.govtapp.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.branomex.eduapp.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {

	@Test
	public void helplineTapShowsNameAndNumberAndCallsIt() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		HelpMe helplines = Screens.follow(home, R.id.helpline, HelpMe.class);
		String[] names = helplines.getResources().getStringArray(R.array.helpline_numbers_name);
		String[] numbers = helplines.getResources().getStringArray(R.array.helpline_numbers_url);
		ListView list = helplines.getListView();
		// The adapter has one row per entry of the names array, and row 0 shows the first name in
		// the row's textView1.
		assertEquals(names.length, list.getAdapter().getCount());
		assertEquals(names[0], ((TextView) Screens.row(helplines, 0, R.id.textView1)).getText().toString());

		// Tapping row 1 opens a dialog that shows entry 1 of both the names and the numbers
		// arrays, so the two arrays must stay paired by index.
		shadowOf(list).performItemClick(1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(names[1], ((TextView) dialog.findViewById(R.id.textViewHelpName)).getText().toString());
		assertEquals(numbers[1], ((TextView) dialog.findViewById(R.id.textViewHelpNo)).getText().toString());
		// The call button starts ACTION_CALL with "tel:" followed by the number exactly as the
		// array stores it, with no reformatting.
		dialog.findViewById(R.id.calling).performClick();
		Intent call = Screens.next();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + numbers[1], call.getDataString());
		// The cancel button only dismisses the dialog.
		dialog.findViewById(R.id.cancelling).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void contactTilesOpenSitesMailCallAndShare() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		Contact contact = Screens.follow(home, R.id.others, Contact.class);
		// The site tiles and expected URLs are matched by index. Each tap must start the web page
		// screen with its URL in the "url" extra.
		int[] sites = { R.id.googlemobile, R.id.fb, R.id.blog };
		String[] urls = { "http://www.google.co.in/mobile/", "https://social.example/app-page",
				"http://blog.example" };
		for (int i = 0; i < sites.length; i++) {
			contact.findViewById(sites[i]).performClick();
			assertEquals(urls[i], Screens.started(WebClientForOnlinePages.class).getStringExtra("url"));
		}
		// started() asserts the component, so this line is the whole check that the email tile
		// opens the feedback form.
		contact.findViewById(R.id.email).performClick();
		Screens.started(MailSystemContact.class);

		// The dialog shows the number with a leading +91, but the tel: URI that the call button
		// starts lacks that prefix, so the test checks both forms.
		contact.findViewById(R.id.call).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("+915550100100", ((TextView) dialog.findViewById(R.id.textViewHelpNo)).getText().toString());
		dialog.findViewById(R.id.calling).performClick();
		Intent call = Screens.next();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100100", call.getDataString());

		// A resolvable activity is registered for a plain-text ACTION_SEND aimed at the messenger
		// package. The share tile must then start a chooser whose EXTRA_INTENT is a send intent
		// limited to that package.
		ResolveInfo messenger = new ResolveInfo();
		messenger.activityInfo = new ActivityInfo();
		messenger.activityInfo.packageName = "com.whatsapp";
		messenger.activityInfo.name = "com.whatsapp.Share";
		shadowOf(contact.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
				.setType("text/plain").setPackage("com.whatsapp"), messenger);
		contact.findViewById(R.id.watsapp).performClick();
		Intent chooser = Screens.next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("com.whatsapp", share.getPackage());
	}

	@Test
	public void feedbackFormAsksForWhatIsMissingThenMailsAndClears() {
		MainActivity home = Screens.start(MainActivity.class, new Intent());
		Contact contact = Screens.follow(home, R.id.others, Contact.class);
		MailSystemContact form = Screens.follow(contact, R.id.email, MailSystemContact.class);
		EditText name = form.findViewById(R.id.editText1);
		EditText number = form.findViewById(R.id.editText3);
		EditText suggestions = form.findViewById(R.id.editText4);

		// A submit with a required field empty only shows a toast. With both empty it gives the
		// combined message, with only the name missing it gives "enter name", and with only the
		// suggestions missing it gives "enter suggestions".
		form.findViewById(R.id.submit).performClick();
		assertEquals("enter Name and Suggestions", ShadowToast.getTextOfLatestToast());
		suggestions.setText("More forms");
		form.findViewById(R.id.submit).performClick();
		assertEquals("enter name", ShadowToast.getTextOfLatestToast());
		suggestions.setText("");
		name.setText("Asha");
		form.findViewById(R.id.submit).performClick();
		assertEquals("enter suggestions", ShadowToast.getTextOfLatestToast());
		// None of the three refused submits started an activity.
		assertNull(Screens.next());

		// A complete form starts a chooser over a mail intent: the fixed feedback address, the
		// name as subject, and the number and suggestions joined by a newline as body. For
		// example, "5550100" and "More forms" give "5550100\nMore forms". All three fields are
		// emptied afterwards.
		number.setText("5550100");
		suggestions.setText("More forms");
		form.findViewById(R.id.submit).performClick();
		Intent chooser = Screens.next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "feedback@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Asha", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("5550100\nMore forms", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("", name.getText().toString());
		assertEquals("", number.getText().toString());
		assertEquals("", suggestions.getText().toString());
	}
}
