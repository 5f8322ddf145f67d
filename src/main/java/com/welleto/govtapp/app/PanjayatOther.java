/*
 * A screen that only hides its window title; it sets no content view, so it shows an empty window.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class PanjayatOther extends Activity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
	
		
		
	}
	
}
