/*
 * Displays the static police_other layout and adds no behavior of its own; everything shown comes
 * from that layout resource.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

import com.branomex.eduapp.app.R;

public class PoliceOther extends Activity {
	
   ImageButton imagebutton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.police_other);
		
	}
	
	
}
