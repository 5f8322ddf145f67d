/*
 * Builds the home screen: onCreate fixes portrait orientation, styles the top bar and decodes each
 * tile image, registering this activity as the click listener for all of them. onClick then maps
 * the tapped view id to a target screen. Targets that share one class or need a mode get it
 * through the "type" extra, so the values set here must match what each target reads.
 */
package com.welleto.govtapp.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.govtapp.bean.ThreadDefine;
import com.welleto.govtapp.handler.BitmapHandler;
import com.branomex.eduapp.app.R;

/**
 * Home menu of seven image tiles. Each tile starts a screen, and some pass an int "type" extra that
 * the target reads.
 */
public class MainActivity extends Activity implements OnClickListener {
    ImageView sarkarapees,alldeptappli,Helpline,Media,tourism,others;

    ImageView Janasambarkkam,Psc,Rti,Webdirectory,online,university;
    BitmapHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With portrait locked, rotating the device does not recreate the activity and decode
        // every tile again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must come before setContentView, or Android throws once the content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.menu_icons_view);
        handler = new BitmapHandler();


        // The title and icon are looked up inside the topBar view rather than from the activity
        // root.
        View topBar = findViewById(R.id.topBar);
        TextView textViewTitle = (TextView) topBar
                .findViewById(R.id.textViewPageTitle);
        textViewTitle.setTextSize(35);
        // Same asset font and size as the titles in MailSystemContact and JanasamparkkamOther.
        Typeface tf = Typeface.createFromAsset(getAssets(),
                "MLND0BTT.TTF");
        textViewTitle.setTypeface(tf);
        textViewTitle.setText("]mT ]pkvXIw");

        ((ImageButton) topBar.findViewById(R.id.imageButtonAppIcon))
                .setImageResource(R.drawable.menu_page_icon);

        // Each tile is decoded through BitmapHandler at a requested 400 by 400 size, twice the 200
        // by 200 used for the Contact tiles.
        sarkarapees =(ImageView) findViewById(R.id.apees);
        sarkarapees.setOnClickListener(this);
        sarkarapees.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_apees,400,400));


        alldeptappli=(ImageView) findViewById(R.id.diffdept);
        alldeptappli.setOnClickListener(this);
        alldeptappli.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_applicattion_forum,400,400));

        Helpline =(ImageView) findViewById(R.id.helpline);
        Helpline.setOnClickListener(this);
        Helpline.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_helpline,400,400));

        Media =(ImageView) findViewById(R.id.media);
        Media.setOnClickListener(this);
        Media.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_media,400,400));

        tourism =(ImageView) findViewById(R.id.tourism);
        tourism.setOnClickListener(this);
        tourism.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_tour,400,400));

        others =(ImageView) findViewById(R.id.others);
        others.setOnClickListener(this);
        others.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_cafe,400,400));

        // The university tile is drawn from the menu_jana drawable.
        university =(ImageView) findViewById(R.id.university);
        university.setOnClickListener(this);
        university.setImageBitmap(BitmapHandler.decodeSampledBitmapFromResource(
                getResources(),R.drawable.menu_jana,400,400));
    }

    /**
     * Returning true lets the inflated main menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each case starts one screen and then breaks; an id with no case, meaning any view other
        // than the seven tiles bound in onCreate, falls to default and does nothing.
        switch (v.getId()) {
            case R.id.apees:
                Intent panjayathhome = new Intent(MainActivity.this,
                        PvtHomePage.class);
                startActivity(panjayathhome);
                break;

            case R.id.diffdept:
                Intent allforms = new Intent(MainActivity.this,
                        ApplicationFormsZip.class);
                // ApplicationFormsZip gets the literal 88 here, not a ThreadDefine constant like
                // the other "type" extras.
                allforms.putExtra("type", 88);
                startActivity(allforms);
                break;

            case R.id.helpline:
                Intent helplinehome = new Intent(MainActivity.this, HelpMe.class);
                // Must stay HELPLINE_HOME: HelpMe only loads its helpline arrays for that value.
                helplinehome.putExtra("type", ThreadDefine.HELPLINE_HOME);
                startActivity(helplinehome);
                break;

            case R.id.media:
                Intent medialist = new Intent(MainActivity.this,
                        WEbMediaView.class);
                // Media and tourism both open WEbMediaView and differ only in this "type" value
                // (MEDIA_HOME here, TOURISM_HOME below).
                medialist.putExtra("type", ThreadDefine.MEDIA_HOME);
                startActivity(medialist);
                break;

            case R.id.tourism:
                Intent tourism = new Intent(MainActivity.this,
                        WEbMediaView.class);
                tourism.putExtra("type", ThreadDefine.TOURISM_HOME);
                startActivity(tourism);
                break;

            case R.id.others:

                // The tile with id others opens the Contact screen.
                Intent mailsystem=new Intent(MainActivity.this, Contact.class);
                startActivity(mailsystem);
                break;

            // UniversityHomepage is started with no extras.
            case R.id.university:
                Intent universityhome = new Intent(MainActivity.this,
                        UniversityHomepage.class);
                startActivity(universityhome);
                break;

            default:
                break;
        }

    }

}
