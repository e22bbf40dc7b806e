package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/*
* Splash screen pop up
* */
public class SplashActivity extends Activity {

    ImageView imgSplash;
    SharedPref appPref;

    ScaleAnimation scaleAnimation;
    public MediaPlayer mp = null;
    Handler handler = null;

    /**
     * Opens MainActivity and finishes the splash, so back from MainActivity never returns here.
     */
    Runnable splash = new Runnable() {
        @Override
        public void run() {
            Intent openActivity = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(openActivity);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);

        // Save Device type
        appPref = new SharedPref(this);
        appPref.setDevice(getResources().getString(R.string.device));
        imgSplash = (ImageView) findViewById(R.id.splash_img);

        //Check if the device resolution is anything like this set a global boolean to true
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        // Sizes are raw pixels. 1080x1920 sets the flag; 1440x2560 and 1080x2340 do not, because
        // their heights exceed 1920. The 720 and 540 widths must match their heights exactly.
        if( (screenWidth == 720 && screenHeight == 1280) ||
                (screenWidth >= 1080   && screenHeight <=1920) ||
                (screenWidth == 540 && screenHeight == 960)){
            ((GlobalClass)getApplication()).checks3=true;
        }
        else{
            ((GlobalClass)getApplication()).checks3=false;
        }

        //Open Main activity after some time
        handler = new Handler();
        // Fires after 4000 ms unless openMenu removes it first.
        handler.postDelayed(splash, 4000);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Start splash media player and zoom splash image
        mp = MediaPlayer.create(getApplicationContext(), R.raw.splash);
        mp.start();

        // Grows the image from 1% to full size around its centre. At 1000 ms it ends well before
        // the 4 s hand-off.
        scaleAnimation = new ScaleAnimation(0.01f, 1.0f, 0.01f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        imgSplash.startAnimation(scaleAnimation);

        // Push Data to google Analytics
        sendAnalyticsData();
    }

    private void sendAnalyticsData() {
        // Get Global Tracker object
        GlobalClass application = (GlobalClass) getApplication();
        Tracker mTracker = application.getTracker();

        // Set screen name.
        mTracker.setScreenName("Splash Screen");

        // Send a screen view.
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // pause and release media player; onResume creates a new one
        if (mp.isPlaying()) {
            mp.pause();
        }
        mp.release();

    }

    /*
     * Disable back press on splash screen
     * */
    @Override
    public void onBackPressed() {

    }

    /*
     * Open main activity and finish splash Activity
     * */
    public void openMenu(View v) {

        if (mp.isPlaying()) {
            mp.pause();
        }
        // Without this, the pending runnable would start a second MainActivity after the tap.
        handler.removeCallbacks(splash);
        Intent openActivity = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(openActivity);
        finish();
    }
}
