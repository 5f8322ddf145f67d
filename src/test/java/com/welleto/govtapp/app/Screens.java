package com.welleto.govtapp.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the app hands them on: with the Intent that the last screen started. */
final class Screens {

	private Screens() {
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen, String extra, int type) {
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, type));
	}

	/** The next Intent the app started, or null. */
	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The next Intent the app started, checked to be for the given screen. */
	static Intent started(Class<? extends Activity> screen) {
		Intent next = next();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** A view in a list row, as the screen's adapter makes the row. */
	static View row(ListActivity screen, int position, int viewId) {
		ListView list = screen.getListView();
		return list.getAdapter().getView(position, null, list).findViewById(viewId);
	}

	/** Taps a view and follows the Intent it starts to the screen it names. */
	static <T extends Activity> T follow(Activity from, int viewId, Class<T> screen) {
		from.findViewById(viewId).performClick();
		return start(screen, started(screen));
	}
}
