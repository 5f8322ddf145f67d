/*
 * Shows the janasambarkkam_other layout and sets its top-bar title in a font loaded from the app's
 * assets at text size 35.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.branomex.eduapp.app.R;

public class JanasamparkkamOther extends Activity{
	ImageButton imageButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.janasambarkkam_other);
        View topBar=findViewById(R.id.topBar);
        TextView textViewTitle=(TextView) topBar.findViewById(R.id.textViewPageTitle);
        textViewTitle.setTextSize(35);
        // Same asset font and size as the titles in MailSystemContact and MainActivity; the title
        // text is set only after the typeface is applied.
        Typeface tf=Typeface.createFromAsset(getAssets(), "MLND0BTT.TTF");
        textViewTitle.setTypeface(tf);
        textViewTitle.setText("P\\k\u00bc\u00c0\u00a1w");
    }
}
