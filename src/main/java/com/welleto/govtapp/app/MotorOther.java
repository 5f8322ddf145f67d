/*
 * Shows the motor_other layout and nothing more; no view in it is looked up or given a listener.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

import com.branomex.eduapp.app.R;

public class MotorOther extends Activity{
	ImageButton imagebutton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motor_other);
    }
}
