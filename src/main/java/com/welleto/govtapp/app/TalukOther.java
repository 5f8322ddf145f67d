/*
 * Displays the static taluk_other layout with no code-driven behavior; everything shown comes from
 * that layout resource.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

import com.branomex.eduapp.app.R;

public class TalukOther extends Activity {
	
ImageButton imagebutton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taluk_other);
		
		
	}
}
