/*
 * Opens a screen with no layout: onCreate only runs the base Activity setup and sets no content.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

public class CollectorateOther extends Activity{
	ImageButton imageButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

	}
}
