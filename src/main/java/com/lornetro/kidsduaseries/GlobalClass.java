/*
 * Holds the state that every screen shares: the purchase flag read from SharedPref at startup,
 * typefaces loaded once from assets, the selected group, and the colour tables, font-size tables
 * and dua title lists. The platform creates the Application before any activity, so onCreate fills
 * these fields before any screen reads them. Screens reach this object by casting
 * getApplicationContext(), as GridViewAdapter does for the font and the purchase flag. The class
 * also builds analytics trackers and posts a fixed promotional notification.
 */
package com.lornetro.kidsduaseries;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lornetro.ads.InterstitialAdSingleton;

public class GlobalClass extends Application {
	 public SharedPref purchasePref;
	 /**
	  * Mirrors the stored purchase state. onCreate overwrites the false default, and setPurchase
	  * changes only this in-memory copy, not the SharedPref value.
	  */
	 public boolean isPurchase=false;
	 public boolean checks3=false;
	 public Typeface font;
	 public Typeface faceArabic1;
	 public Typeface faceArabic2;
	 public Typeface faceArabic3;
	 public Typeface fontRoboto;
	 
	 public int getGroup() {
		return Group;
	}

	public void setGroup(int group) {
		Group = group;
	}

	 int Group;

	int chkAsianCountry = 0;

	public int getChkAsianCountry() {
		return chkAsianCountry;
	}

	public void setChkAsianCountry(int chkAsianCountry) {
		this.chkAsianCountry = chkAsianCountry;
	}
	
	public boolean isPurchase() {
		return isPurchase;
	}

	public void setPurchase(boolean isPurchase) {
		this.isPurchase = isPurchase;
	}

	public void onCreate()
	    {
	        super.onCreate();
	        purchasePref = new SharedPref(this);
	        // The purchase state is loaded first because it decides, just below, whether an
	        // interstitial ad is preloaded.
	        isPurchase= purchasePref.getPurchased();
	        
	        if(!isPurchase)
	        {
	        	// Only installs without a purchase start loading the first interstitial here, so
	        	// buyers cause no ad load at startup.
	        	InterstitialAdSingleton mInterstitialAdSingleton=InterstitialAdSingleton.getInstance(this);
	      	  	mInterstitialAdSingleton.firstInterstitialLoad();
	        }
	        
	        // Each typeface is created once here and then reused by reference from the views, so
	        // asset files are not read again for every row.
	        font = Typeface.createFromAsset(getAssets(), "comic.ttf");
	        faceArabic1 = Typeface.createFromAsset(getAssets(), "arabic_fonts/trado.ttf");
	        faceArabic2 = Typeface.createFromAsset(getAssets(), "arabic_fonts/AnjaliOldLipi.ttf");
	        faceArabic3 = Typeface.createFromAsset(getAssets(), "arabic_fonts/noorehira.ttf");
	        
	        fontRoboto = Typeface.createFromAsset(getAssets(), "Roboto_Light.ttf");	        
	    }
	 
	    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
	    /**
	     * The method is synchronized on the application, but each call still asks GoogleAnalytics
	     * for a new tracker with the fixed property ID, and the result is not kept in a field.
	     */
	    synchronized public Tracker getTracker()
	     {
	            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
	            Tracker t = analytics.newTracker(PROPERTY_ID);
	            return t;
	     }
	    
	    public void LilMuslimNotification()
	    {
	    	 // Sets an ID for the notification
	        int notificationID = 1;
	    	
	        // notificationID 1 is used both to post and as an extra for MainActivity, so calling
	        // this again replaces the earlier notification instead of adding a second one.
	        NotificationManager mNotificationManager =(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
	                
	        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.ic_lilmuslim);
	        
	        NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(this)
	        										.setSmallIcon(R.drawable.ic_lilmuslim)	        										
	        										.setLargeIcon(bm)	        	
	        										.setAutoCancel(true)
	        										.setContentTitle("Lil Muslim")
	        										.setContentText("Arabic Game for Kids")
	        										.setTicker("Lil Muslim");
	        
	        Intent resultIntent = new Intent(this, MainActivity.class);	     
	        
	        // NEW_TASK combined with CLEAR_TASK makes a tap start MainActivity in a fresh task,
	        // discarding activities already open in that task.
	        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	       
	        resultIntent.putExtra("notificationID", notificationID);
	        
	        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
	       
	        // Parent activities declared for MainActivity in the manifest are placed beneath it,
	        // so Back navigates up through them.
	        stackBuilder.addParentStack(MainActivity.class);	        
	        
	        // Adds the Intent that starts the Activity to the top of the stack
	        stackBuilder.addNextIntent(resultIntent);
	        
	        // Request code 2 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent
	        // and refresh its extras rather than creating another.
	        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(2,PendingIntent.FLAG_UPDATE_CURRENT);
	        
	        mBuilder.setContentIntent(resultPendingIntent);
	        
	          
	        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	        // getDefaultUri can return null when no default notification sound exists, and the
	        // notification is then posted silently.
	        if (uri != null) 
	        {
	        	mBuilder.setSound(uri);
	        }    
	        
	        mNotificationManager.notify(notificationID, mBuilder.build());
	    }
	    
	    /**
	     * The five colour tables each hold three hex strings, so any index into them must stay
	     * within 0 to 2.
	     */
	    String[] Body_Color={"#B9E0F8","#D9F0AD","#FCC598"};
	    String[] Header_Color={"#3f93e2","#9CC452","#E27C3F"};
	    String[] Drop_Shadow_Color={"#222222","#222222","#222222"};
	    String[] Selector_Color={"#E1824F","#4FA4E1","#84A646"};
	    String[] Selected_Tab_Color={"#B56940","#4186B8","#668036"};	
	    
	    /**
	     * Group 1 has 10 titles and groups 2 and 3 have 15 each. GridViewAdapter sets
	     * Open_ListCount to these same counts for purchased installs.
	     */
	    public final String[] Hadith_List_Group_1={"Tauooz","Tasmiyah","After Sneezing","For Forgiveness","Seeing Beauty","Receiving Gift","Going Up",
	    								 	"Going Down","Meeting Someone","Reply Of Salam"};
	    public final String[] Hadith_List_Group_2={"Before Sleeping","After Waking Up","Entering Toilet","Leaving Toilet",
	    								 	"Before Ablution","After Ablution","New Clothes","Before Eating",
	    								 	"Forgot Dua","After Eating","Entering House","Leaving House","Entering Mosque","Leaving Mosque","After Prayer"};
	    public final String[] Hadith_List_Group_3={"For Knowledge","While Traveling","After Azan","When Angry","Pain In Body","Facing Problem","For Parents",
	    								"Home In Paradise","Mishap Calamity","Visiting Sick","For Rain","Visiting Graves","Keeping Fast",
	    								"Breaking Fast","Shab-e-Qadr"};

	    public int totalWords;
		public int colorWord;
		/**
		 * Every font-size table holds six values in ascending order, so an index must lie in 0 to
		 * 5.
		 */
		public final int[] fontSize_A_small = { 30, 33, 36, 38, 40, 42 };		
		public final int[] fontSize_A_small_1 = { 34, 36, 38, 40, 42, 44 };
		public final int[] fontSize_E_small = { 21, 24, 26, 28, 30, 32 };
		public final int[] fontSize_A_med = { 44, 48, 53, 55, 57, 60 };
		public final int[] fontSize_A_med_1 = { 58, 61, 64, 67, 70, 73 };
		public final int[] fontSize_E_med = { 27, 29, 31, 33, 35, 40 };
		public final int[] fontSize_A_large = { 44, 50, 56, 58, 64, 68 };		
		public final int[] fontSize_A_large_1 = { 60, 64, 68, 72, 76, 80 };
		public final int[] fontSize_E_large = { 31, 33, 35, 40, 42, 44 };	
				
	    
}
