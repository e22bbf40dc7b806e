/*
 * Home screen fragment with three group tiles, two drifting clouds, and buttons for about, more
 * apps, share and remove ads. Pressing a tile stores its number in categoryTouched and plays
 * scale_down. Releasing it plays scale_up, and when that animation ends its listener reads
 * categoryTouched to choose which DuasListActivity group to open. The shared clicked flag lets one
 * button act at a time, and onResume clears it and categoryTouched and re-attaches the tile
 * listeners. When the arguments mark a launch from a notification, onCreateView goes straight to
 * DetailDuaActivity with the stored group, position and heading.
 */
package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.alarm.AlarmHelper;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lornetro.ads.InterstitialAdListener;
import com.lornetro.ads.InterstitialAdSingleton;

public class HomeActivity extends Fragment implements InterstitialAdListener
{
    /**
     * The RelativeLayout tiles take the touch listeners and the scale animations; the *_TVs
     * TextViews inside them only get the custom font.
     */
    RelativeLayout Group_One_TV, Group_Two_TV, Group_Three_TV;
    TextView Group_One_TVs, Group_Two_TVs, Group_Three_TVs;
    Typeface font1;
    TranslateAnimation Cloud_1_Animation, Cloud_2_Animation;
    /**
     * Bounds of each tile in its parent's coordinates, captured on ACTION_DOWN and tested on later
     * moves to see whether the finger has left the tile.
     */
    Rect category1, category2, category3;
    ImageView Cloud1, Cloud2;
    ImageView aboutUsBtn, moreAppBtn, shareBtn, RemoveAds_Btn;
    public static Activity mActivity = null;
    public static boolean isRemoveAdsShown = false;
    View.OnTouchListener listener1, listener2, listener3, listener4;
    String Device = "";
    ScaleAnimation scaleAnimation;
    Animation scale_up;
    Animation scale_down;
    GlobalClass mGlobal;
    SharedPref session;
    AlarmHelper alarmHelper;
    /**
     * 0 means no tile is pressed; 1 to 3 is the tile now pressed. Only the tile that set it may
     * reset it or act on release.
     */
    int categoryTouched = 0;
    /**
     * Set by any of the four buttons before it acts, so further taps are ignored until onResume
     * clears it. This stops a double tap from starting two activities.
     */
    boolean clicked = false, isFirstLaunch = false;
    boolean isFromNotification = false;
    int timer = 0;
    int groupNo;
    int duaPos;
    String dua;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_home, container, false);

        scale_up = AnimationUtils.loadAnimation(getActivity(),
                R.anim.scale_up);

        scale_down = AnimationUtils.loadAnimation(getActivity(),
                R.anim.scale_down);


        // This listener is the only place a tile press turns into navigation. A release keeps
        // categoryTouched at the tile's number, so the matching group opens. Dragging off the tile
        // sets it to 0 before scale_up starts, so the switch matches no case and nothing opens.
        scale_up.setAnimationListener(new Animation.AnimationListener()
        {

            public void onAnimationStart(Animation animation)
            {
            }

            public void onAnimationRepeat(Animation animation)
            {
            }

            public void onAnimationEnd(Animation animation)
            {
                // Clears any animation left on all three tiles before leaving the screen,
                // whichever tile was pressed.
                Group_One_TV.clearAnimation();
                Group_Two_TV.clearAnimation();
                Group_Three_TV.clearAnimation();

                switch (categoryTouched)
                {
                    case 1:
                        // The group is stored both in GlobalClass and in the "Group" extra, the
                        // same way openGroupOne to openGroupThree do.
                        mGlobal.setGroup(1);
                        startActivity(new Intent(getActivity(),
                                DuasListActivity.class).putExtra("Group", 1));
                        break;
                    case 2:
                        mGlobal.setGroup(2);
                        startActivity(new Intent(getActivity(),
                                DuasListActivity.class).putExtra("Group", 2));
                        break;
                    case 3:
                        mGlobal.setGroup(3);
                        startActivity(new Intent(getActivity(),
                                DuasListActivity.class).putExtra("Group", 3));
                        break;
                    case 4:
                        break;
                }
            }
        });

        font1 = Typeface.createFromAsset(getActivity().getAssets(),
                "cheese.ttf");


        Group_One_TVs = (TextView) rootView.findViewById(R.id.Group_One_textview);
        Group_Two_TVs = (TextView) rootView.findViewById(R.id.Group_Two_textview);
        Group_Three_TVs = (TextView) rootView.findViewById(R.id.Group_Three_textview);


        Group_One_TVs.setTypeface(font1);
        Group_Two_TVs.setTypeface(font1);
        Group_Three_TVs.setTypeface(font1);


        Group_One_TV = (RelativeLayout) rootView.findViewById(R.id.Group_One_TV);
        Group_Two_TV = (RelativeLayout) rootView.findViewById(R.id.Group_Two_TV);
        Group_Three_TV = (RelativeLayout) rootView.findViewById(R.id.Group_Three_TV);
        RemoveAds_Btn = (ImageView) rootView.findViewById(R.id.RemoveAds_ImageView);
        aboutUsBtn = (ImageView) rootView.findViewById(R.id.AboutUs_ImageView);
        moreAppBtn = (ImageView) rootView.findViewById(R.id.MoreApps_ImageView);
        shareBtn = (ImageView) rootView.findViewById(R.id.Share_ImageView);

        // Must run before the setOnTouchListener calls below, because listener1 to listener3 are
        // null until this builds them.
        SetTouchListeners();

        Group_One_TV.setOnTouchListener(listener1);
        Group_Two_TV.setOnTouchListener(listener2);
        Group_Three_TV.setOnTouchListener(listener3);

        Cloud1 = (ImageView) rootView.findViewById(R.id.Cloud_1);
        Cloud2 = (ImageView) rootView.findViewById(R.id.Cloud_2);
        // These attach the button click handlers, so they need the button fields found just above.
        openAbout_Us();
        openMoreApps();
        openShare();
        openRemoveAds();
        
        if(isFromNotification)
        {
            // Cleared first so that a later onCreateView on this same fragment instance does not
            // open the detail screen again.
            isFromNotification = false;
            Intent intent = new Intent(getActivity(), DetailDuaActivity.class);
            intent.putExtra("Group", groupNo);
            intent.putExtra("Position", duaPos);
            intent.putExtra("heading", dua);
            startActivity(intent);
        }

        
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The application object must be a GlobalClass, or this cast throws. mGlobal has to be set
        // here, before sendAnalyticsData and onResume use it.
        mGlobal = (GlobalClass) getActivity().getApplicationContext();
        session = new SharedPref(getActivity());

        Bundle arg = getArguments();
        // Without arguments the notification fields keep their defaults: false, 0, 0 and null.
        // Missing keys in a present Bundle give the same values.
        if(arg != null)
        {
            isFromNotification = arg.getBoolean("fromnotification");
            groupNo = arg.getInt("Group");
            dua = arg.getString("heading");
            duaPos = arg.getInt("Position");
        }
        sendAnalyticsData();
    }

    /**
     * Sends one screen view to the GlobalClass tracker each time the fragment is created.
     */
    private void sendAnalyticsData()
    {
        // Get tracker.
        Tracker tracker = mGlobal.getTracker();

        // Set screen name.
        tracker.setScreenName("Dua Index Screen");

        // Send a screen view.
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    // Tiles shrink on press, restore when the finger leaves them or the touch is cancelled, and
    // open their group on release.
    public void SetTouchListeners()
    {
        // Returning true on ACTION_DOWN is what makes the view deliver the later MOVE, UP and
        // CANCEL events to this listener. The tile scales down only if no other tile is already
        // pressed.
        listener1 = new View.OnTouchListener()
        {

            public boolean onTouch(View view, MotionEvent event)
            {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    if (categoryTouched == 0)
                    {
                        categoryTouched = 1;
                        Group_One_TV.startAnimation(scale_down);
                    }
                    // Parent coordinates: left, top, right, bottom of the tile, for example 100,
                    // 200, 300, 280.
                    category1 = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    result = true;
                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE
                        || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    // Event coordinates are relative to the view, so left and top are added to
                    // compare them with the parent-based rect. With the rect above, a touch at
                    // local (250, 90) becomes (350, 290). That point is outside, because
                    // Rect.contains excludes the right and bottom edges, so the press is
                    // abandoned.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL
                            || !category1.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY()))
                    {
                        if (categoryTouched == 1)
                        {
                            Group_One_TV.clearAnimation();
                            categoryTouched = 0;
                            Group_One_TV.startAnimation(scale_up);
                            result = true;
                        }
                    }
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (categoryTouched == 1)
                    {
                        // Detaches all three tiles so that no second press can start while
                        // scale_up runs before navigation. onResume attaches them again.
                        Group_One_TV.setOnTouchListener(null);
                        Group_Two_TV.setOnTouchListener(null);
                        Group_Three_TV.setOnTouchListener(null);
                        result = true;
                        Group_One_TV.startAnimation(scale_up);

                    }
                }
                return result;
            }
        };

        // Same press, drag-off and release logic as listener1, for tile 2 and category2.
        listener2 = new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent event)
            {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // If another tile already holds categoryTouched, this press still records
                    // category2 and returns true. Its MOVE and UP events then do nothing, because
                    // categoryTouched is not 2.
                    if (categoryTouched == 0)
                    {
                        categoryTouched = 2;
                        Group_Two_TV.startAnimation(scale_down);
                    }
                    category2 = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    result = true;
                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE
                        || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    if (event.getAction() == MotionEvent.ACTION_CANCEL
                            || !category2.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY()))
                    {
                        if (categoryTouched == 2)
                        {
                            Group_Two_TV.clearAnimation();
                            categoryTouched = 0;
                            Group_Two_TV.startAnimation(scale_up);
                            result = true;
                        }
                    }
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (categoryTouched == 2)
                    {
                        Group_One_TV.setOnTouchListener(null);
                        Group_Two_TV.setOnTouchListener(null);
                        Group_Three_TV.setOnTouchListener(null);
                        result = true;
                        Group_Two_TV.startAnimation(scale_up);
                    }
                }
                return result;
            }
        };

        // Same logic again for tile 3 and category3.
        listener3 = new View.OnTouchListener()
        {

            public boolean onTouch(View view, MotionEvent event)
            {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    if (categoryTouched == 0)
                    {
                        categoryTouched = 3;
                        Group_Three_TV.startAnimation(scale_down);
                    }

                    category3 = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    result = true;

                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE
                        || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
                    if (event.getAction() == MotionEvent.ACTION_CANCEL
                            || !category3.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY()))
                    {
                        if (categoryTouched == 3)
                        {
                            Group_Three_TV.clearAnimation();
                            categoryTouched = 0;
                            Group_Three_TV.startAnimation(scale_up);
                            result = true;
                        }
                    }
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {

                    if (categoryTouched == 3)
                    {
                        Group_One_TV.setOnTouchListener(null);
                        Group_Two_TV.setOnTouchListener(null);
                        Group_Three_TV.setOnTouchListener(null);
                        result = true;
                        Group_Three_TV.startAnimation(scale_up);

                    }

                }
                return result;
            }

        };
    }

    public void onResume()
    {
        super.onResume();

        isRemoveAdsShown = false;
        // The tile fields are only set once onCreateView has run. This re-attaches the listeners
        // that a release removed before navigating away.
        if (Group_Three_TV != null)
        {
            Group_One_TV.setOnTouchListener(listener1);
            Group_Two_TV.setOnTouchListener(listener2);
            Group_Three_TV.setOnTouchListener(listener3);
        }

        // Resets both gates so the buttons and tiles respond again after returning from any
        // launched screen.
        clicked = false;
        categoryTouched = 0;

        Device = session.getDevice();


        // RELATIVE_TO_SELF values are multiples of the cloud's own width. Cloud 1 moves from one
        // width left of its place to seven widths right of it; cloud 2 moves the opposite way,
        // from one width right to seven widths left. Neither moves vertically.
        Cloud_1_Animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 7,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        Cloud_2_Animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, -7,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);

        // Cloud 1 crosses in 34 s and cloud 2 in 32 s, so the two drift out of step. Each repeats
        // up to 3000 times. New animations are built on each resume because onPause cancels them.
        Cloud_1_Animation.setDuration(34000);
        Cloud_1_Animation.setRepeatCount(3000);

        Cloud_2_Animation.setDuration(32000);
        Cloud_2_Animation.setRepeatCount(3000);

        Cloud1.startAnimation(Cloud_1_Animation);

        Cloud2.startAnimation(Cloud_2_Animation);

        // The purchase state is read from SharedPref only when GlobalClass has no purchasePref
        // yet. After that the cached isPurchase is used.
        if (mGlobal.purchasePref == null)
        {
            mGlobal.purchasePref = new SharedPref(getActivity());
            mGlobal.isPurchase = mGlobal.purchasePref.getPurchased();
        }

        if(mGlobal.isPurchase)
        {
            // The button is only ever hidden here, never shown again.
            RemoveAds_Btn.setVisibility(View.GONE);
        }
    }

    public void onPause()
    {
        super.onPause();

        // Stops the cloud animations while the fragment is not visible. onResume builds new ones.
        Cloud_2_Animation.cancel();
        Cloud_1_Animation.cancel();
    }

    public void onDestroy()
    {

        super.onDestroy();
        clicked = false;
        // Drops the cached bitmaps of the clouds and tiles, then asks the VM for a collection.
        Cloud1.destroyDrawingCache();
        Cloud2.destroyDrawingCache();
        Group_One_TV.destroyDrawingCache();
        Group_Two_TV.destroyDrawingCache();
        Group_Three_TV.destroyDrawingCache();
        System.gc();


    }

    /**
     * Opens group 1 the same way the touch path does: GlobalClass group first, then the matching
     * "Group" extra. The View argument is not used.
     */
    public void openGroupOne(View v)
    {
        mGlobal.setGroup(1);
        Intent i = new Intent(getActivity(), DuasListActivity.class);
        i.putExtra("Group", 1);
        startActivity(i);
    }

    public void openGroupTwo(View v)
    {
        mGlobal.setGroup(2);
        Intent i = new Intent(getActivity(), DuasListActivity.class);
        i.putExtra("Group", 2);
        startActivity(i);

    }

    public void openGroupThree(View v)
    {
        mGlobal.setGroup(3);
        Intent i = new Intent(getActivity(), DuasListActivity.class);
        i.putExtra("Group", 3);
        startActivity(i);

    }



    public void openAbout_Us()
    {

        aboutUsBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Showing the ad does not block: About_Us is started right after
                // showInterstitialAds returns, whether or not an ad appears.
                if (clicked == false)
                {
                    clicked = true;
                    showInterstitialAds();

                    startActivity(new Intent(getActivity(), About_Us.class));
                }
            }
        });
    }

    public void openMoreApps()
    {

        moreAppBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clicked == false)
                {
                    // Set before startActivity so that a quick second tap cannot open the store
                    // twice.
                    clicked = true;
                    // This market: URI needs an installed store app to handle ACTION_VIEW.
                    // Without one nothing opens and the buttons stay usable.
                    try
                    {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pub:Quran+Reading")));
                    }
                    catch (ActivityNotFoundException e)
                    {
                        clicked = false;
                    }
                }
            }
        });
    }


    public void openShare()
    {

        shareBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clicked == false)
                {
                    // clicked stays true after the chooser opens, so the buttons stay blocked
                    // until onResume resets it.
                    clicked = true;
                    Intent shareIntent = new Intent(
                            android.content.Intent.ACTION_SEND);

                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Kids Dua Now");
                    // The shared text carries a Play Store link to this app's package.
                    shareIntent
                            .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "I just found this amazing Islamic App for kids \"Kids Dua Now\" - Download here: https://play.google.com/store/apps/details?id=com.lornetro.kidsduaseries");
                    startActivity(Intent.createChooser(shareIntent,
                            "Share via"));
                }

            }
        });

    }


    public void openRemoveAds()
    {
        RemoveAds_Btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clicked == false)
                {
                    // Opens the purchase screen. After a purchase, onResume hides this button once
                    // isPurchase is true.
                    clicked = true;
                    Intent i = new Intent(getActivity(), RemoveAdsActivity.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Without a purchase, the fragment registers itself with the shared interstitial singleton
     * before asking it to show an ad. With a purchase, no ad is shown, and adClosed is called
     * directly so no listener stays registered.
     */
    private void showInterstitialAds()
    {

        if(!mGlobal.isPurchase)
        {

            timer=200;
            // The singleton is shared across the app, so the listener set here replaces any
            // listener set earlier.
            InterstitialAdSingleton mInterstitialAdSingleton = InterstitialAdSingleton.getInstance(getActivity());
            mInterstitialAdSingleton.setInterstitialAdListner(this);
            mInterstitialAdSingleton.showInterstitial();
        }
        else
        {
            timer=0;
            adClosed();
        }

    }


    @Override
    public void adClosed()
    {
        // Unregisters this fragment so the app-wide singleton no longer holds it or calls back
        // into it after the ad.
        InterstitialAdSingleton.getInstance(getActivity()).setInterstitialAdListner(null);
    }



}
