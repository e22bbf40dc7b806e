/*
 * Stores the app's settings and flags in one private SharedPreferences file, with a setter and
 * getter for each fixed key and generic ones for any key. Each setter writes through the one
 * editor built in the constructor and then calls commit, so the value is on disk before the call
 * returns. Each getter reads straight from the preferences and returns a default chosen per key
 * when nothing was saved. On a fresh install the first-launch flags and daily notification read
 * true, the unlock flag reads false, counters read 0, the device reads "small" and the language
 * reads "English".
 */
package com.lornetro.kidsduaseries;

import android.content.Context;
import android.content.SharedPreferences;

/*
* User data save through Shared Preferences
* */

public class SharedPref {

    /**
     * Used only in the constructor to open the preferences file.
     */
    Context      _context;
    SharedPreferences pref;
    /**
     * One editor shared by every setter; commit saves whatever puts are pending on it, so each
     * setter's put is saved by its own commit.
     */
    SharedPreferences.Editor editor;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Name of the preferences file; changing it opens a new empty file, and every getter falls
     * back to its default.
     */
    private static final String PREF_NAME = "AndroidHivePref";
    /**
     * Key strings are what is stored on disk; changing one leaves the old value stranded and the
     * getter returns its default.
     */
    public static final String KEYFIRSTLAUNCH = "firstlaunchh";
    public static final String KEYFIRSTLAUNCHDIALOG = "firstlaunchDIALOG";
    public static final String DEVICE = "device";
    public static final String KEY_FIRST_CHECK = "first";
    public static final String BOOLEANDATA = "BOOLEANDATA";
    public static final String NOTIFICATIONCHECK = "notificationClicked";
    public static final String NOTIFICATIONCOUNTER = "NotificationCounter";
    public static final String DAILYNOTIFICATION = "dailynoti";
    public static final String KEY_UNLOCK = "unlock";
    public static final String TRANSLATION = "TRANSLATION";
    public static final String TRANSLITERATION = "TRANSLITERATION";
    public static final String CALIBRATION = "CALIBRATION";
    public static final String SEEK_INDEX = "SEEK_INDEX";
    public static final String FONT_INDEX = "fontIndex";
    public static final String ENGLISH_SIZE = "ENGLISH_SIZE";
    public static final String ARABIC_SIZE = "ARABIC_SIZE";
    public static final String CALIBRATION_WORD = "CALIBRATION_WORD";
    public static final String FONT_STYLE = "FONT_STYLE";
    public static final String AD_COUNT = "Ad_Count";
    public static final String LANGUAGE = "language";
    public static final String SELECTED_LANGUAGE = "selectedLanguage";

    // Constructor
    public SharedPref(Context context) {
        this._context = context;
        // In private mode only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The editor is created once here and reused rather than created per write.
        editor = pref.edit();
    }


    /*
    * Save purchase (unlock) status
    * */
    public void setPurchased(boolean check) {
        editor.putBoolean(KEY_UNLOCK, check);
        // commit writes synchronously and returns whether the write succeeded; that result is
        // ignored here and in every other setter.
        editor.commit();
    }

    /*
    * Return saved purchase (unlock) status
    * */
    public boolean getPurchased() {
        return pref.getBoolean(KEY_UNLOCK, false);
    }

    /*
    * Set user selected translation
    * */
    public void setTransLaguage(int datapos) {
        editor.putInt(TRANSLATION, datapos);
        editor.commit();
    }

    public int getTransLaguage() {
        // Returns 0 when no translation has been saved.
        return pref.getInt(TRANSLATION, 0);
    }

    /*
    * Store boolean value for the given key
    * */
    public void setBooleanData(String key, boolean pos) {
        editor.putBoolean(key, pos);
        editor.commit();
    }

    public boolean getBooleanData(String key) {
        // A missing key and a stored false both return false, so callers cannot tell them apart.
        return pref.getBoolean(key, false);
    }

    /*
    * Store int value for the given key
    * */
    public void setIntData(String key, int pos) {
        editor.putInt(key, pos);
        editor.commit();
    }

    public int getIntData(String key) {
        // A missing key and a stored 0 both return 0.
        return pref.getInt(key, 0);
    }

    /**
     * Writes the same way as setIntData; the two differ only in the getter's default.
     */
    public void setFontIndexData(String key, int pos) {
        editor.putInt(key, pos);
        editor.commit();
    }

    public int getFontIndexData(String key) {
        // Defaults to -1 so an index never set can be told apart from a saved index 0; for
        // example, a fresh install returns -1, and after setFontIndexData(FONT_INDEX, 0) it
        // returns 0.
        return pref.getInt(key, -1);
    }

    public void setAdCount(int count) {
        editor.putInt(AD_COUNT, count);
        editor.commit();
    }

    public int getAdCount() {
        return pref.getInt(AD_COUNT, 0);
    }

    public void setDevice(String dev) {
        editor.putString(DEVICE, dev);
        editor.commit();
    }

    public String getDevice() {
        // Returns "small" until setDevice runs; SplashActivity stores the device resource string
        // on each start.
        return pref.getString(DEVICE, "small");
    }

    //check user first launch
    public void setFirstLaunch(boolean firstLaunch) {
        editor.putBoolean(KEYFIRSTLAUNCH, firstLaunch);
        editor.commit();
    }

    public boolean isFirstLaunch() {
        // Returns true until setFirstLaunch(false) has been stored, so the first run reads true
        // with no setup.
        return pref.getBoolean(KEYFIRSTLAUNCH, true);
    }

    public void setFirstLaunchDialog(boolean firstLaunch) {
        editor.putBoolean(KEYFIRSTLAUNCHDIALOG, firstLaunch);
        editor.commit();
    }

    public boolean isFirstLaunchDialog() {
        // Tracked apart from the first-launch flag, so the two can change at different times.
        return pref.getBoolean(KEYFIRSTLAUNCHDIALOG, true);
    }

    //save whether notification was clicked
    public void setNotificationOnReBoot(boolean notificationClicked) {
        editor.putBoolean(NOTIFICATIONCHECK, notificationClicked);
        editor.commit();
    }

    public boolean getNotificationOnReBoot() {
        // Defaults to false when no click has been recorded.
        return pref.getBoolean(NOTIFICATIONCHECK, false);
    }
    //Save notification counter
    public void setNotiCounter(int counter) {
        editor.putInt(NOTIFICATIONCOUNTER, counter);
        editor.commit();
    }

    public int getNotiCounter() {
        return pref.getInt(NOTIFICATIONCOUNTER, 0);
    }

    public void setDailyNotificationCheck(boolean notiCheck) {
        editor.putBoolean(DAILYNOTIFICATION, notiCheck);
        editor.commit();
    }

    //daily notification is enabled by default
    public boolean getDailyNotification() {
        return pref.getBoolean(DAILYNOTIFICATION, true);
    }

    //check the earlier splash's first tap
    public void setFirst_Check(int check) {
        editor.putInt(KEY_FIRST_CHECK, check);
        editor.commit();
    }

    public int getFirst_Check() {
        return pref.getInt(KEY_FIRST_CHECK, 0);
    }

    //translation language of the earlier detail screen, by name
    public void setLanguage(String language) {
        editor.putString(LANGUAGE, language);
        editor.commit();
    }

    public String getLanguage() {
        // Returns "English" until a language name has been saved.
        return pref.getString(LANGUAGE, "English");
    }

    //row of that language in the sliding menu, 0 (English) to 13
    public void setSelectedLanguage(int pos) {
        editor.putInt(SELECTED_LANGUAGE, pos);
        editor.commit();
    }

    public int getSelectedLanguage() {
        return pref.getInt(SELECTED_LANGUAGE, 0);
    }
}
