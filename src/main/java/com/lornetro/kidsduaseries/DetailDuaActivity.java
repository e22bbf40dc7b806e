package com.lornetro.kidsduaseries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lornetro.adapters.CustomDuaAdapter;
import com.lornetro.ads.GoogleAds;
import com.lornetro.kidsduaseries.arabic.ArabicUtilities;

import java.util.ArrayList;

/**
 * Receives the completion and error callbacks of every player that audioPlayer creates, because
 * audioPlayer registers this activity as both listeners on each new MediaPlayer.
 */
public class DetailDuaActivity extends AppCompatActivity implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	/**
	 * Created together with the activity on the main thread, so the runnables posted here touch
	 * views on the UI thread. The highlight loop and the blink loop share this one Handler, so
	 * each removeCallbacks call must name the runnable it stops.
	 */
	private final Handler handler = new Handler();
	private GestureDetector gestureDetector;
	/**
	 * W_B_W_TV and Full_Dua_TV act as the two tab buttons: their click listeners switch views, and
	 * setResources and the switch methods swap their backgrounds.
	 */
	private TextView Title_TV, Complete_Arabic_Dua_TV, Transliteration_TV,
			Translation_TV, Transliteration_Heading_TV,
			Translation_Heading_TV, WBW_Transliteration_TV, WBW_Translation_TV,
			Arabic_Word_TV, Full_Dua_TV, W_B_W_TV;
	TextView tvDummyCalibration;

	private ImageView Prev_Word_Image, Next_Word_Image, Settings_Image,
			Ref_Image, Play_Image, Kid_Image, home_image;

	/**
	 * WBW_Dua_Layout and Full_Dua_Layout are toggled opposite to each other, so that only the
	 * panel of the current view is shown.
	 */
	private RelativeLayout WBW_Dua_Layout, Full_Dua_Layout, Body_Layout;
	/**
	 * Overlay shown the first time the word-by-word view is opened. It stays hidden once its OK
	 * button has stored CALIBRATION_WORD.
	 */
	RelativeLayout calibrationLayoutWord;

	/**
	 * Plays a double role, because EnableMicrophone always sets its checked state and its
	 * clickability to the same value. During word playback it is therefore unchecked and locked,
	 * and checked and clickable otherwise.
	 */
	private ToggleButton AutoPlay_CB;

	/**
	 * Overlay hidden at startup when the CALIBRATION flag is already saved, or when its OK button
	 * is pressed.
	 */
	LinearLayout calibrationLayout;
	/**
	 * Shows the dua split into rows of wordInLine words; makeStringArray rebuilds these rows and
	 * gives the list a new adapter.
	 */
	private ListView WBW_ListView;
	private Typeface font1, urduFont;
	/**
	 * Loaded once, on first load; blinkingUI replays it on the word-by-word tab button while the
	 * full view is open.
	 */
	private Animation blinking;

	/**
	 * Fed every touch event from dispatchTouchEvent, so a horizontal fling anywhere on the screen
	 * changes the dua.
	 */
	private GestureDetectorCompat gDetect;
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	GoogleAds googleAds;
	Handler handlerInterstitial;
	Runnable runnableInterstitial;
	View.OnTouchListener gestureListener;
	/**
	 * Set to true when the word overlay is shown and to false when either overlay is hidden.
	 */
	boolean isCalibrationShowing = true;

	/**
	 * wordInLine is the number of words per list row and depends on device size and SEEK_INDEX.
	 * wordIndex is the current word in the word view, list_length is the highest position index
	 * that next/previous may reach, Word_Pos is the word marked in the list, and splitArray_Length
	 * is the word count of the current dua.
	 */
	private int wordInLine = 4, wordIndex = 0, list_length = 0, Word_Pos = 0,
			splitArray_Length = 0;

	/**
	 * Tracks whether this code has started mp and not yet paused it. Play, openWord and
	 * onCompletion flip it, and the other handlers reset it whenever they stop the audio.
	 */
	private boolean isPlaying = false;
	/**
	 * Stops a second tap from launching another screen before this one resumes. onResume clears
	 * it, and while it is set, Play and the home button do nothing.
	 */
	private boolean isButtonClicked = false;
	private String heading = "";
	/**
	 * Words of the reshaped dua text split on single spaces. Word indexes into the word arrays,
	 * the word clips and the highlight loop all count in this array.
	 */
	private String[] splitArray;
	/**
	 * Reshaped Arabic text of the current dua; it is restored as plain text whenever highlighting
	 * stops.
	 */
	private String ar_dua;
	public SharedPref session;

	/**
	 * Group 1 dua texts, indexed by position. The transliteration, translation and word arrays of
	 * group 1 follow the same order, so adding a dua means adding an entry to every group 1 array
	 * at the same index.
	 */
	final String Arabic_Group_1[] = {
			"\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u064e\u0651\u064a\u0652\u0637\u064e\u0627\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062c\u0650\u064a\u0645\u0650",
			"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u0650\u062d\u0650\u064a\u0645\u0652",
			"\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u064e\u0647",
			"\u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0644\u0651\u064e\u0647",
			"\u0645\u064e\u0627 \u0634\u064e\u0627\u0621\u064e \u0627\u0644\u0644\u0651\u064e\u0647",
			"\u062c\u064e\u0632\u064e\u0627\u0643\u064e \u0627\u0644\u0644\u0651\u064e\u0647",
			"\u0627\u064e\u0644\u0644\u0651\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631",
			"\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u064e\u0647",
			"\u0627\u064e\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0628\u064e\u0631\u064e\u0643\u064e\u0627\u062a\u064f\u0647\u064f",
			"\u0648\u064e\u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u064f \u0627\u0644\u0633\u064e\u0651\u0644\u064e\u0627\u0645\u064f \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064f \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0628\u064e\u0631\u064e\u0643\u064e\u0627\u062a\u064f\u0647\u064f" };

	/**
	 * Full transliteration of each group 1 dua, shown in Transliteration_TV when the
	 * TRANSLITERATION setting is on.
	 */
	final String Transliteration_Group_1[] = {
			"A\u201boodhu billaahi minash-shaytaanir-rajeem",
			"Bismillah hir-rahman nir-raheem", "Allhumdulillah",
			"Astaghfirullah", "Masha Allah", "Jazak Allah", "Allahu Akbar",
			"Subhan Allah", "Assalam o Alaikum Wa Rahmatullahe Wa Barakatuhu",
			"Wa Alaikum Assalam Wa Rahmatullahe Wa Barakatuhu" };

	/**
	 * English full translations of group 1, used by setFullTranslation when indexTranslation is 0.
	 */
	final String Translation_Group_1[] = {
			"I seek refuge with Allah from Satan, the accursed (The Outcast)",
			"In the name of Allah, the most Gracious, the most Merciful",
			"Thanks be to Allah", "I beg Allah for forgiveness",
			"Whatever Allah's Will", "May Allah reward you with Blessings",
			"God is Greater", "Glory be to Allah",
			"May the Peace and Mercy and Blessings of Allah be upon you",
			"Peace and Mercy and Blessings of Allah be upon you" };

	// Hadith Group 2 Dua Content
	final String Arabic_Group_2[] = {
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0628\u0650\u0627\u0633\u0652\u0645\u0650\u0643\u064e \u0623\u064e\u0645\u064f\u0648\u062a\u064f \u0648\u064e\u0623\u064e\u062d\u0652\u064a\u064e\u0627",
			"\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0644\u0647\u0650 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0623\u064e\u062d\u0652\u064a\u064e\u0627\u0646\u064e\u0627 \u0628\u064e\u0639\u0652\u062f\u064e \u0645\u064e\u0627 \u0623\u064e\u0645\u064e\u0627\u062a\u064e\u0646\u064e\u0627 \u0648\u064e\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u0627\u0644\u0646\u0651\u064f\u0634\u064f\u0648\u0631\u064f",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0650\u0651\u064a \u0623\u064e\u0639\u064f\u0648\u0630\u064f\u0628\u0650\u0643\u064e \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u062e\u064f\u0628\u064f\u062b\u0650 \u0648\u064e\u0627\u0644\u0652\u062e\u064e\u0628\u064e\u0627\u0626\u0650\u062b\u0650",
			"\u063a\u064f\u0641\u0652\u0631\u064e \u0627\u0646\u064e\u0643\u064e",
			"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0647\u0650 \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0647\u0650",
			"\u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0646\u0652 \u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0648\u064e\u062d\u0652\u062f\u064e\u0647\u064f \u0644\u064e\u0627 \u0634\u064e\u0631\u0650\u064a\u0643\u064e\u0644\u064e\u0647\u064f \u0648\u064e\u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f \u0623\u064e\u0646\u064e\u0651 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064b\u0627 \u0639\u064e\u0628\u0652\u062f\u064f\u0647\u064f \u0648\u064e\u0631\u064e\u0633\u064f\u0648\u0644\u064f\u0647\u064f",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0644\u064e\u0643\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0623\u064e\u0646\u0652\u062a\u064e \u0643\u064e\u0633\u064e\u0648\u0652\u062a\u064e\u0646\u0650\u064a\u0647\u0650 \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0643\u064e \u0645\u0650\u0646\u0652 \u062e\u064e\u064a\u0652\u0631\u0650\u0647\u0650 \u0648\u064e\u062e\u064e\u064a\u0652\u0631\u0650 \u0645\u064e\u0627 \u0635\u064f\u0646\u0650\u0639\u064e \u0644\u064e\u0647\u064f \u0648\u064e\u0623\u064e\u0639\u064f\u0648\u0630\u064f\u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0650\u0651\u0647\u0650 \u0648\u064e\u0634\u064e\u0631\u0650\u0651 \u0645\u064e\u0627 \u0635\u064f\u0646\u0650\u0639\u064e \u0644\u064e\u0647\u064f",
			"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0628\u064e\u0631\u064e\u0643\u064e\u0629\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650",
			"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0647 \u0627\u064e\u0648\u064e\u0651\u0644\u064e\u0647\u064f \u0648\u064e\u0627\u062e\u0650\u0631\u064e\u0647\u064f",
			"\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0652 \u0627\u064e\u0637\u0652\u0639\u064e\u0645\u064e\u0646\u064e\u0627 \u0648\u064e\u0633\u064e\u0642\u064e\u0627\u0646\u064e\u0627 \u0648\u064e\u062c\u064e\u0639\u064e\u0644\u064e\u0646\u064e\u0627 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u0644\u0650\u0645\u0650\u064a\u0652\u0646\u064e",
			"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0644\u064e\u062c\u0652\u0646\u064e\u0627 \u0648\u064e\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0647\u0650 \u062e\u064e\u0631\u064e\u062c\u0652\u0646\u064e\u0627 \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0631\u064e\u0628\u0651\u0650\u0646\u064e\u0627 \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u0646\u064e\u0627",
			"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0647\u0650\u060c \u062a\u064e\u0648\u064e\u0643\u064e\u0651\u0644\u0652\u062a\u064f \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0644\u0647\u0650 \u0648\u064e\u0644\u064e\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u064e\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0627\u0644\u0644\u0647\u0650",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0627\u0641\u0652\u062a\u064e\u062d\u0652 \u0644\u0650\u064a \u0623\u064e\u0628\u0652\u0648\u064e\u0627\u0628\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u0643",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0650\u0651\u064a \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u064f\u0643\u064e \u0645\u0650\u0646\u0652 \u0641\u064e\u0636\u0652\u0644\u0650\u0643\u064e",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0623\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0648\u064e\u0645\u0650\u0646\u0652\u0643\u064e \u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u0652\u062a\u064e \u064a\u064e\u0627\u0630\u064e\u0627\u0627\u0644\u0652\u062c\u064e\u0644\u064e\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0625\u0650\u0643\u0652\u0631\u064e\u0627\u0645\u0650" };

	/**
	 * Group 2 transliterations, parallel to the Arabic_Group_2 entries at the same position.
	 */
	final String Transliteration_Group_2[] = {
			"Allahumma bismika amoo-tu wa ahyaa",
			"Alhamdu lillaahil-ladhee ahyaanaa ba\u201bda maa amaatanaa wa ilayhin-nushoor",
			"Allahumma innee a\u201boodhu bika minal-khubuthi wal-khabaa\u2019ith",
			"Ghufraanaka", "Bismillaahi wa alhamdullilah",
			"Ash-hadu an laa ilaha ill-allaahu wa\u1e25dahu laa shareeka lahu, wa ash-hadu anna mu\u1e25ammadan \u201babduhu wa rasooluhu",
			"Allahumma lakal-hamdu anta kasawtaneehi, as\u2019aluka min khayrihi wa khayri maa suni\u201ba lahu, wa \u2019a\u201boodhu bika min sharrihi wa sharri maa suni\u201ba lah",
			"Bismi allahi  wa'ala barakatillahi", "Bismillahi awalahu wa aakhira",
			"Alhamdu lillaahil-ladhee at\u201bamana wasaqana waja-alna min al-muslimeen",
			"Bismillahi walajna, wa bismillahi kharajna, wa 'alaRabbana tawakkalna",
			"Bismillahi, tawakkaltu \u201balal-laahi, wa laa hawla wa laa quwwata illaa billaah",
			"Allahum-maf-Tahlee Abwaaba Rahmatika",
			"Allahumma innee as\u2019aluka min fadlika",
			"Allahumma 'Antas-Salaamu wa minkas-salaamu, tabaarakta yaa Thal-Jalaali wal-'Ikraam" };

	/**
	 * English full translations of group 2, picked by setFullTranslation for translation index 0.
	 */
	final String Translation_Group_2[] = {
			"O Allah, In your name, I die and I live",
			"Praise is to Allah Who gives us life after He has caused us to die and to Him is the return",
			"O Allah, I seek refuge with you from all evil and evil-doers",
			"I ask You (Allah) for forgivness",
			"In the name of Allah the great and all praise be to Him",
			"I bear witness that none has the right to be worshipped except Allah, alone, without partner, and I bear witness that Muhammad (PBUH) is His slave and Messenger",
			"O Allah, to You belongs all praise, You have clothed me with it (i.e. the garment), I ask You for the good of it and the good for which it was made and I seek refuge with You from the evil of it and the evil for which it was made",
			"In the name of Allah and with the blessings of Allah I begin (eating)",
			"In the name of Allah in the beginning and in the end",
			"All Praise belongs to Allah who gave us food and drink and made us from Muslims",
			"In the name of Allah we enter and in the name of Allah we leave and upon our Allah we place our trust",
			"In the name of Allah, I place my trust in Allah and there is no might nor power except with Allah",
			"O Allah, open the doors of Your Mercy for me",
			"O Allah, I ask You (Allah) from Your favor",
			"O Allah, You are Peace and from You comes peace. Blessed are You, O Owner of Majesty and Honor" };

	// Hadith Group 3 Dua Content
	final String Arabic_Group_3[] = {
			"\u0631\u064e\u0651\u0628\u0650\u0651 \u0632\u0650\u062f\u06e1\u0646\u0650\u064a \u0639\u0650\u0644\u06e1\u0645\u0657\u0627",
			"\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a \u0633\u064e\u062e\u064e\u0651\u0631\u064e\u0644\u064e\u0646\u064e\u0627 \u0647\u064e\u0630\u064e\u0627 \u0648\u064e\u0645\u064e\u0627 \u0643\u064f\u0646\u064e\u0651\u0627\u0644\u064e\u0647\u064f \u0645\u064f\u0642\u0652\u0631\u0650\u0646\u0650\u064a\u0646\u064e \u0648\u064e\u0625\u0650\u0646\u064e\u0651\u0627 \u0625\u0650\u0644\u064e\u0649 \u0631\u064e\u0628\u0650\u0651\u0646\u064e\u0627 \u0644\u064e\u0645\u064f\u0646\u0652\u0642\u064e\u0644\u0650\u0628\u064f\u0648\u0646\u064e",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0631\u064e\u0628\u0651\u064e \u0647\u064e\u0630\u0650\u0647\u0650 \u0627\u0644\u062f\u0651\u064e\u0639\u0652\u0648\u064e\u0629\u0650 \u0627\u0644\u062a\u0651\u064e\u0627\u0645\u0651\u064e\u0629\u0650 \u0648\u064e\u0627\u0644\u0635\u0651\u064e\u0644\u064e\u0627\u0629\u0650 \u0627\u0644\u0652\u0642\u064e\u0627\u0626\u0650\u0645\u064e\u0629\u0650 \u0622\u062a\u0650 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064e\u0627\u064b \u0627\u0644\u0652\u0648\u064e\u0633\u0650\u064a\u0644\u064e\u0629\u064e \u0648\u064e\u0627\u0644\u0652\u0641\u064e\u0636\u0650\u064a\u0644\u064e\u0629\u064e \u0648\u064e\u0627\u0628\u0652\u0639\u064e\u062b\u0652\u0647\u064f \u0645\u064e\u0642\u064e\u0627\u0645\u064e\u0627\u064b \u0645\u064e\u062d\u0652\u0645\u064f\u0648\u062f\u064e\u0627\u064b \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0648\u064e\u0639\u064e\u062f\u0652\u062a\u064e\u0647\u064f \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0644\u064e\u0627 \u062a\u064f\u062e\u0652\u0644\u0650\u0641\u064f \u0627\u0644\u0652\u0645\u0650\u064a\u0639\u064e\u0627\u062f\u064e",
			"\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u064e\u0651\u064a\u0652\u0637\u064e\u0627\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062c\u0650\u064a\u0645\u0650",
			"\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0642\u064f\u062f\u0652\u0631\u064e\u062a\u0650\u0647\u0650 \u0645\u0650\u0646\u0652 \u0634\u064e\u0631\u0650\u0651 \u0645\u064e\u0627 \u0623\u064e\u062c\u0650\u062f\u064f \u0648\u064e\u0623\u064f\u062d\u064e\u0627\u0630\u0650\u0631\u064f",
			"\u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0623\u064e\u0646\u0652\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0651\u0650\u064a \u0643\u064f\u0646\u0652\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u0651\u064e\u0627\u0644\u0650\u0645\u0650\u064a\u0646\u064e",
			"\u0631\u0651\u064e\u0628\u0651\u0650 \u0627\u063a\u0652\u0641\u0650\u0631\u0652\u0644\u0650\u0649 \u0648\u064e\u0644\u0650\u0648\u064e\u0644\u0650\u062f\u064e\u0649\u0651\u064e \u0631\u0651\u064e\u0628\u0651\u0650 \u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0647\u064f\u0645\u064e\u0627 \u0643\u064e\u0645\u064e\u0627 \u0631\u064e\u0628\u0651\u064e\u064a\u064e\u0627\u0646\u0650\u0649 \u0635\u064e\u063a\u0650\u064a\u0631\u064b\u0627",
			"\u0631\u064e\u0628\u0650\u0651 \u0627\u0628\u0652\u0646\u0650 \u0644\u0650\u0649 \u0639\u0650\u0646\u062f\u064e\u0643\u064e \u0628\u064e\u064a\u0652\u062a\u0627\u064b",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0623\u0652\u062c\u064f\u0631\u0652\u0646\u0650\u064a \u0641\u0650\u064a \u0645\u064f\u0635\u0650\u064a\u0652\u0628\u064e\u062a\u0650\u064a \u0648\u064e\u0627\u062e\u0652\u0644\u064f\u0641\u0652 \u0644\u0650\u064a \u062e\u064e\u064a\u0652\u0631\u0627 \u064b\u0645\u0650\u0646\u0652\u0647\u064e\u0627",
			"\u0644\u064e\u0627 \u0628\u064e\u0623\u0652\u0633\u064e \u0637\u064e\u0647\u064f\u0648\u0631\u064c \u0625\u0650\u0646\u0652\u0634\u064e\u0627\u0621\u064e\u0627\u0644\u0644\u0651\u064e\u0647",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0635\u064e\u064a\u0650\u0651\u0628\u064b\u0627 \u0646\u064e\u0627\u0641\u0650\u0639\u064b\u0627",
			"\u0627\u064e\u0644\u0633\u064e\u0651\u0644\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652 \u0623\u064e\u0647\u0652\u0644\u064e \u0627\u0644\u062f\u0650\u0651\u064a\u064e\u0627\u0631\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0646\u064e \u0648\u064e\u0627\u0644\u0652\u0645\u064f\u0633\u0652\u0644\u0650\u0645\u0650\u064a\u0646\u064e\u060c \u0648\u064e \u0625\u0650\u0646\u064e\u0651\u0627 \u0625\u0650\u0646\u0652\u0634\u064e\u0627\u0621\u064e\u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0628\u0650\u0643\u064f\u0645\u0652 \u0644\u064e\u0627\u062d\u0650\u0642\u064f\u0648\u0646\u064e\u060c \u0646\u064e\u0633\u0652\u0623\u064e\u0644\u064f \u0627\u0644\u0644\u0651\u064e\u0647 \u0644\u064e\u0646\u064e\u0627 \u0648\u064e\u0644\u064e\u0643\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0641\u0650\u064a\u064e\u0629\u064e",
			"\u0648\u064e\u0628\u0650\u0635\u064e\u0648\u0652\u0645\u0650 \u063a\u064e\u062f\u064d \u0646\u0651\u064e\u0648\u064e\u064a\u0652\u062a\u064f \u0645\u0650\u0646\u0652\u0634\u064e\u0647\u0652\u0631\u0650 \u0631\u064e\u0645\u064e\u0636\u064e\u0627\u0646\u064e",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0627\u0650\u0646\u0651\u0650\u0649 \u0644\u064e\u0643\u064e \u0635\u064f\u0645\u0652\u062a\u064f \u0648\u064e\u0628\u0650\u0643\u064e \u0627\u064e\u0645\u0646\u0652\u062a\u064f \u0648\u064e\u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064e \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u062a\u064f \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0631\u0650\u0632\u0652\u0642\u0650\u0643\u064e \u0627\u064e\u0641\u0652\u0637\u064e\u0631\u0652\u062a\u064f",
			"\u0627\u064e\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u064e\u0651\u0643\u064e \u0639\u064f\u0641\u064f\u0648\u064c\u0651 \u062a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0652\u0639\u064e\u0641\u0652\u0648\u064e \u0641\u064e\u0627\u0639\u0652\u0641\u064f \u0639\u064e\u0646\u0650\u0651\u064a" };

	/**
	 * Group 3 transliterations, in the same order as Arabic_Group_3.
	 */
	final String Transliteration_Group_3[] = {
			"Rabbi zidni ilma",
			"Subhaan-alladhee sakhkhara lanaa haadhaa wa maa kunnaa lahu muqrineen, wa innaa ilaa rabbinaa la munqaliboon",
			"Allahumma Rabba hathihid-daawatit tammah, wassalatil Qa imah ati Muhammadan al waseelata wal fadeelah, wa ab'ath-hu maqaman mahmoodan allathee wa'ad-tah, innaka laa tukhliful-me'aad",
			"A\u201boodhu billaahi minash-shaytaanir-rajeem",
			"A\u201boodhu biallaahi wa qudratihi min sharri maa ajidu wa uhaadhir",
			"La ilaha illa anta subhanaka inni kuntu minaz zalimeen",
			"Rabbighfir lii wa liwaalidayya, rabbirhamhumaa kamaa rabbayaanii shaghiiraa",
			"Rabbibni li indaka baitaa",
			"Allahumma\u00a0ajirni\u00a0fi\u00a0museebati,\u00a0wakhluf\u00a0li\u00a0khairan\u00a0minha",
			"Laa ba\u2019sa tahoorun in shaa\u2019-allah",
			"Allahumma sayyiban naafi\u201baa",
			"As-salaamu \u201balaykum ahl-ad-diyaari mi-nal-mu\u2019mineena wal-muslimeena, wa in-naa in shaa\u2019-allaahu bi-kum laahiqoona, nas\u2019al-ullaaha lanaa wa-lakumul-\u201baafiyah",
			"Wa bi-sawmi ghadin nawaytu min shahri ramadan",
			"Allahumma Inni laka sumtu wa bika amantu wa alayka tawakkalto wa \u2018ala rizqika aftartu",
			"Allahumma innaka \u201bafu-wun tuhibul \u201bafwa fa\u201bafu \u201banni" };

	/**
	 * English full translations of group 3, parallel to the other group 3 arrays.
	 */
	final String Translation_Group_3[] = {
			"O Lord, increase me in knowledge",
			"How far from imperfections He is, The One Who has placed this (transport) at our service and we ourselves would not have been capable of doing so and to our Lord is our final destination",
			"O Allah, the Lord of this total call (invitation, proclamation) and the Lord of the Salat to begin, grant Muhammad (PBUH) 'intercession' (A Status) and grant him superiority and let him reach Mooqame Mahmood which You (Allah) have promised, for definitely You (Allah) do not go back on Your promises",
			"I seek refuge in Allah from Satan, the accursed (The Outcast)",
			"I seek refuge with Allah and within His omnipotence from the evil that I feel and am wary of",
			"There is none worthy of worship besides You. You are pure, definitely I have been from the wrong doers",
			"O Lord, forgive me and my parents. O Lord, show mercy on them as they have nourished me when I was young",
			"O Lord, Build for me with You (in Paradise)\u00a0a home",
			"O\u00a0Allah,\u00a0recompense\u00a0me\u00a0for\u00a0my\u00a0affliction and\u00a0replace\u00a0it\u00a0for\u00a0me\u00a0with\u00a0something\u00a0better",
			"Do not despair, it is a cleansing from sins if Allah wills",
			"O Allah, may it be a beneficial rain",
			"Peace be upon you all, O inhabitants of the dwellings (i.e. the graves), amongst the believers and the Muslims. Indeed we are, If Allah wills soon to follow (to die also), we ask Allah for well-being for us and for you",
			"I intend to keep the fast for tomorrow in the month of Ramadan",
			"O Allah, I fasted for You (Allah) and I believe in You (Allah) and I put my trust in You (Allah) and I break my fast with Your sustenance",
			"O Allah, You are forgiving. You love to forgive, so forgive me" };

	/**
	 * Word-by-word English meanings for group 1: one row per dua and one entry per Arabic word.
	 * openWord reads [position][wordIndex] for every word of splitArray, so a row with fewer
	 * entries than the dua has words throws ArrayIndexOutOfBoundsException when the user reaches
	 * the missing word.
	 */
	final String[][] WBW_Translation_1 = {
			{ "I seek refuge", "With Allah", "From", "Satan",
					"The accursed (The Outcast)" },
			{ "In the name of", "Allah", "the most Gracious",
					"the most Merciful" },
			{ "All Thanks and praises to be", "Allah" },
			{ "I beg for forgiveness", "Allah" },
			{ "Whatever", "Will", "Allah's" },
			{ "Reward you", "Allah" },
			{ "Allah", "Great" },
			{ "Glory to be", "Allah" },
			{ "May the peace", "Be upon you", "And Mercy", "Allah",
					"And Blessings" },
			{ "And be upon you", "Peace", "And Mercy", "Allah", "And Blessings" } };

	// Hadith Group 2
	final String[][] WBW_Translation_2 = {
			{ "O Allah", "In your name", "I Die", "And I Live" },
			{ "Praise is to", "Allah", "Who gives us", "Life", "After",
					"He has caused us", "to Die", "And to Him is", "The Return" },
			{ "O Allah", "I", "Seek refuge with you", "From", "All evil",
					"And evil doers" },
			{ "I ask for forgiveness", "You (Allah)" },
			{ "In the name of", "Allah", "Praise to be", "Allah (The Great)" },
			{ "I bear witness", "That", "None", "has the right to be Worshipped",
					"Except", "Allah", "Alone", "Without", "Partner",
					"And I bear witness", "That", "Muhammad (PBUH)", "His slave",
					"and Messenger" },
			{ "O Allah", "To You", "Belongs all praise", "You",
					"Have clothed me with it (i.e. the garment)", "I ask You",
					"For", "The good of it", "And the good", "For which",
					"Made", "It was", "And I seek refuge with You", "From",
					"The evil of it", "And the evil", "For which", "Made",
					"It was" },
			{ "In the name of", "Allah", "And upon the", "Blessings of",
					"Allah" },
			{ "In the name of", "Allah", "In the beginning", "And in the end" },
			{ "All praise be to", "Allah", "Who", "Gave us food", "And drink",
					"And made us", "From", "Muslims" },
			{ "In the name of", "Allah", "We enter", "And in the name of",
					"Allah", "We leave", "And upon", "Our Lord",
					"We place our trust" },
			{ "In the name of", "Allah", "I place my trust", "In", "Allah",
					"And there is no", "Might", "Nor", "Power", "Except",
					"with Allah" },
			{ "O Allah", "Open the", "For me", "Doors of", "Your Mercy" },
			{ "O Allah", "I", "Ask You(Allah)", "From", "Your favor" },
			{ "O Allah", "You are", "Peace", "And from You comes", "Peace",
					"Blessed are you", "O Owner of Majesty", "And Honor" } };

	// Hadith Group 3
	final String[][] WBW_Translation_3 = {
			{ "O Lord", "Increase me", "in knowledge" },
			{ "How far from imperfections", "He is",
					"Placed this (transport) at our service", "The One who has",
					"And we ourselves", "Would not have been",
					"Capable of doing so", "And our", "To", "Lord",
					"Is our final destination" },
			{ "O Allah", "The Lord of", "This total",
					"Call (Invitation, Proclamation)", "Full",
					"And the Lord of the Salat", "To begin", "Grant",
					"Muhammad (PBUH)", "Intercession (A Status)",
					"And grant him superiority", "And let him reach",
					"Position", "Praised", "Which You have", "Promised",
					"For definitely You (Allah)", "Do not",
					"Go back on", "Your promises" },
			{ "I seek refuge", "With Allah", "From", "Satan",
					"The accursed (The Outcast)" },
			{ "I seek refuge", "With Allah", "And within His omnipotence",
					"From", "The Evil", "That", "I Feel", "And am wary of" },
			{ "There is none", "Worthy of worship", "Besides", "You",
					"You are pure", "Definitely", "I have been", "From",
					"The wrong doers" },
			{ "O Lord", "Forgive me", "and my parents.", "O Lord",
					"Show Mercy", "On them", "As they have nourished me",
					"When I was young" },
			{ "O Lord", "Build", "For me", "with You (in Paradise)", "A home" },
			{ "O Allah", "Recompense me", "For my", "Affliction",
					"And replace it", "For me", "Something better", "With" },
			{ "Do not", "Despair", "It is a cleansing from Sins",
					"If Allah's will" },
			{ "O Allah", "Rain", "May it be a beneficial" },
			{
					"Peace be",
					"Upon you all",
					"O Inhabitants",
					"Of the Dwellings (The Graves)",
					"Amongst",
					"The Believers",
					"And the Muslims",
					"And",
					"Indeed we are",
					"If Allah wills",
					"Soon",
					"To follow (To die also)",
					"We ask",
					"Allah",
					"For us",
					"And for you",
					"For well being" },
			{ "Keep the fast", "For Tomorrow", "I intend to", "In the month",
					"Of Ramadan" },
			{ "O Allah", "I", "For You (Allah)", "Fasted", "And in You (Allah)",
					"I believe", "And upon You (Allah)", "I put my trust",
					"And with", "Your sustenance", "I break my fast" },
			{ "O Allah", "You are", "Forgiving", "You love to", "Forgive",
					"So forgive", "Me" } };

	/**
	 * Word-by-word transliterations for group 1, indexed like WBW_Translation_1. populateData
	 * shows entry [position][0] when a dua loads, and Populate_Trans_Words shows the entry of each
	 * later word.
	 */
	final String[][] WBW_Transliteration_1 = {
			{ "A'oodhu", "Billahi", "Min", "Ash-Shaytaan", "Ar-Rajeem" },
			{ "Bismi", "Allahi", "Ar-Rahman", "Ar-Raheem" },
			{ "Allhumdu", "lillah" }, { "Astaghfir", "Allah" },
			{ "Ma", "Sha", "Allah" }, { "Jazak", "Allah" },
			{ "Allahu", "Akbar" }, { "Subhan", "Allah" },
			{ "Assalamu", "Alaikum", "Wa Rahmatu", "Allahi", "Wa Barakatuhu" },
			{ "Wa Alaikum", "Assalam", "Wa Rahmatu", "Allahi", "Wa Barakatuhu" } };

	// Hadith Group 2
	final String[][] WBW_Transliteration_2 = {
			{ "Allahumma", "Bismika", "Amoo-tu", "Wa Ahyaa" },
			{ "Alhamdu", "Lillahi", "Al-Ladhee", "Ahyaanaa", "Ba'da", "Ma",
					"Amaatanaa", "Wa Ilayhi", "An-Nushoor" },
			{ "Allahumma", "Innee", "A'oodhu bika", "Min", "Al-Khubuthi",
					"Wal-Khabaa'ith" }, { "Ghufra", "Naka" },
			{ "Bismi", "Allahi", "Wa Alhamdu", "Lillahi" },
			{ "Ash-hadu", "An", "Laa", "Ilaha", "Ill-a", "Allahu", "Wahdahu",
					"Laa", "Shareekalahu", "Wa Ash-hadu", "Anna",
					"Muhammadan (PBUH)", "Abduhu", "Wa Rasooluhu" },
			{ "Allahumma", "Laka", "Al-Hamdu", "Anta", "Kasawtaneehi",
					"As'aluka", "Min", "Khayrihi", "Wa Khayri", "Maa",
					"Suni'a", "Lahu", "Wa a'oodhu bika", "min", "Sharrihi",
					"Wa sharri", "Maa", "Suni'a", "Lahu" },
			{ "Bismi", "Allah", "Wa ala", "Barakati", "Allah" },
			{ "Bismi", "Allah", "Awalahu", "Wa Aakhira" },
			{ "Alhamdu", "Lillahi", "Al-ladhee", "At'amana", "Wasaqana",
					"Waja-alna", "Min", "Al-Muslimeen" },
			{ "Bismi", "Allah", "Walajna", "Wa bismi", "Allah", "Kharajna",
					"Wa ala", "Rabbana", "Tawakkalna" },
			{ "Bismi", "Allah", "Tawakkaltu", "Alaa", "Allah", "Wa laa", "Hawla",
					"Wa laa", "Quwwata", "Illaa", "Billah" },
			{ "Allahumma", "Af-tah", "Lee", "Abwaaba", "Rahmatika" },
			{ "Allahumma", "Innee", "As'aluka", "Min", "Fadlik" },
			{ "Allahumma", "Anta", "As-salaamu", "Wa minka", "As-salaamu",
					"Tabaarakta", "Yaa Thal-Jalaali", "Wal Ikram" } };

	// Hadith Group 3
	final String[][] WBW_Transliteration_3 = {
			{ "Rabbi", "Zidni", "Ilma" },
			{ "Subhaan", "Al-ladhee", "Sakhara lanaa", "Haadhaa", "Wa maa",
					"Kunna lahu", "Muqrineen", "Wa inna", "Ilaa", "Rabbinaa",
					"Laa munqaliboon" },
			{ "Allahumma", "Rabba", "Hathihi", "Ad'dawati", "At'taammahti",
					"Wasalati", "Qa imati", "Aati", "Muhammadan (PBUH)",
					"Al waseelata", "Wal fadeelata", "Wa ab'ath hu", "magaman",
					"mahmoodan", "Allathee", "Wa'adh-tah", "Innaka", "Laa",
					"Tukhliful", "Me'aad" },
			{ "A'oodhu", "Billahi", "Min", "Ash-shaytaan", "Ar-Rajeem" },
			{ "A'oodhu", "Billahi", "Wa qudratihi", "Min", "Sharri", "Maa",
					"Ajidu", "Wa uhaadhiru" },
			{ "La", "Ilaha", "Illa", "Anta", "Subhanaka", "Inni", "Kuntu",
					"Min", "Az-zalimeen" },
			{ "Rabbi",
					"Aghfir lee",
					"Wa liwaalidayya",
					"Rabbi",
					"Arhamhumma",
					"Kamaa",
					"Rabbayani", "Sagheera" },
			{ "Rabbi", "Ibni", "li", "Indika", "Baitan" },
			{
					"Allahumma",
					"Ajirni",
					"Fi",
					"Mussebati",
					"Wakhluf",
					"Li",
					"Khairan", "Minha" },
			{ "Laa", "Ba'sa", "Tahoorun", "In Shaa Allah" },
			{ "Allahumma", "Sayyiban", "Naafi'an" },
			{ "As-salamu", "Alaikum", "Ahla", "Ad-diyaari", "Min",
					"Al-Mu'mineena", "Wal Muslimeena", "Wa", "In-naa",
					"In Shaa'-allahu", "Bikum", "Laahiqoona", "Nas'al", "Allah",
					"Lanaa", "Wa-lakum", "Al-aafiyah" },
			{ "Wa bi sawmi", "Ghadin", "Nawaytu", "Min Shahri", "Ramadan" },
			{ "Allahumma", "Inni", "Laka", "Sumtu", "Wa bika", "Amantu",
					"Wa alayka", "Tawwakkaltu", "Wa ala", "Rizqika", "Aftartu" },
			{ "Allahumma", "Innaka", "Afu-wun", "Tuhibbu", "Al-afwa",
					"Fa'afu", "Anni" } };

	/**
	 * Urdu full translations of group 1, used by setFullTranslation when indexTranslation is 1;
	 * Translation_TV then uses urduFont.
	 */
	final String[] urdu_Translation_Group_1 = {
			"\u0645\u06cc\u06ba \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc \u06a9\u06cc \u067e\u0646\u0627\u06c1 \u0637\u0644\u0628 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba \u0634\u06cc\u0637\u0627\u0646 \u0645\u0631\u062f\u0648\u062f \u0633\u06d2",
			"\u0634\u0631\u0648\u0639 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2\u060c \u062c\u0648 \u0646\u06c1\u0627\u06cc\u062a \u0631\u062d\u0645\u0627\u0646\u060c \u0633\u0628 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 \u0631\u062d\u0645 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627 \u06c1\u06d2",
			"\u0633\u0628 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2",
			"\u0645\u06cc\u06ba \u0628\u062e\u0634\u0634 \u0637\u0644\u0628 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba \u0627\u0644\u0644\u06c1 \u0633\u06d2",
			"\u0627\u0644\u0644\u06c1 \u0646\u06d2 \u0686\u0627\u06c1\u0627 \u062a\u0648",
			"\u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc \u0622\u067e \u06a9\u0648 \u062c\u0632\u0627\u0626\u06d2 \u062e\u06cc\u0631 \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06d2",
			"\u0627\u0644\u0644\u06c1 \u0633\u0628 \u0633\u06d2 \u0628\u0691\u0627 \u06c1\u06d2",
			"\u067e\u0627\u06a9 \u06c1\u06d2 \u0627\u0644\u0644\u06c1",
			"\u062a\u0645 \u067e\u0631 \u0633\u0644\u0627\u0645\u062a\u06cc \u06c1\u0648 \u0627\u0648\u0631 \u0627\u0644\u0644\u06c1 \u06a9\u06cc \u0631\u062d\u0645\u062a \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06cc \u0628\u0631\u06a9\u062a\u06cc\u06ba \u062a\u0645 \u067e\u0631",
			"\u062a\u0645 \u067e\u0631 \u0633\u0644\u0627\u0645\u062a\u06cc \u06c1\u0648 \u0627\u0648\u0631 \u0627\u0644\u0644\u06c1 \u06a9\u06cc \u0631\u062d\u0645\u062a \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06cc \u0628\u0631\u06a9\u062a\u06cc\u06ba \u062a\u0645 \u067e\u0631" };

	// Hadith Group 2
	final String[] urdu_Translation_Group_2 = {
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u062a\u06cc\u0631\u06d2 \u06c1\u06cc \u0646\u0627\u0645 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0645\u06cc\u06ba \u0645\u0631\u062f\u06c1 \u0627\u0648\u0631 \u0632\u0646\u062f\u06c1 \u0631\u06c1\u062a\u0627 \u06c1\u0648\u06ba ",
			"\u0627\u0633\u06cc \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2 \u062a\u0645\u0627\u0645 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u06c1\u06cc\u06ba \u062c\u0633 \u0646\u06d2 \u06c1\u0645\u06cc\u06ba \u0632\u0646\u062f\u06c1 \u06a9\u06cc\u0627\u06d4 \u0627\u0633 \u06a9\u06d2 \u0628\u0639\u062f \u0627\u0633 \u0646\u06d2 \u0645\u0648\u062a \u0637\u0627\u0631\u06cc \u06a9\u0631\u062f\u06cc \u062a\u06be\u06cc \u0627\u0648\u0631 \u0627\u0633\u06cc \u06a9\u06cc \u0637\u0631\u0641 \u0644\u0648\u0679\u0646\u0627 \u06c1\u06d2",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0645\u06cc\u06ba \u0646\u0627\u067e\u0627\u06a9\u06cc \u0627\u0648\u0631 \u0646\u0627\u067e\u0627\u06a9 \u0686\u06cc\u0632\u0648\u06ba \u0633\u06d2 \u062a\u06cc\u0631\u06cc \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0645\u06cc\u06ba \u062a\u06cc\u0631\u06cc \u0628\u062e\u0634\u0634 \u0686\u0627\u06c1\u062a\u0627 \u06c1\u0648\u06ba",
			"\u0634\u0631\u0648\u0639 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2 \u0627\u0648\u0631 \u0633\u0628 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2",
			"\u0645\u06cc\u06ba \u06af\u0648\u0627\u06c1\u06cc \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba \u06a9\u06c1 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0633\u0648\u0627 \u06a9\u0648\u0626\u06cc \u0645\u0639\u0628\u0648\u062f \u0646\u06c1\u06cc\u06ba \u0648\u06c1 \u0627\u06a9\u06cc\u0644\u0627 \u06c1\u06d2 \u0627\u0633 \u06a9\u0627 \u06a9\u0648\u0626\u06cc \u0634\u0631\u06cc\u06a9 \u0646\u06c1\u06cc\u06ba \u0627\u0648\u0631 \u0645\u06cc\u06ba \u06af\u0648\u0627\u06c1\u06cc \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba \u06a9\u06c1 \u0645\u062d\u0645\u062f \u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0622\u0644\u06c1 \u0648\u0633\u0644\u0645 \u0627\u0633 \u06a9\u06d2 \u0628\u0646\u062f\u06d2 \u0627\u0648\u0631 \u0631\u0633\u0648\u0644 \u06c1\u06cc\u06ba",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0633\u0628 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u062a\u06cc\u0631\u06d2 \u0644\u0626\u06d2 \u06c1\u06cc\u06ba \u06d4 \u062a\u0648 \u0646\u06d2 \u0645\u062c\u06be\u06d2 \u06cc\u06c1 \u0644\u0628\u0627\u0633 \u0639\u0637\u0627 \u06a9\u06cc\u0627\u060c \u0645\u06cc\u06ba \u062a\u062c\u06be \u0633\u06d2 \u0627\u0633\u06a9\u06cc \u0627\u0686\u06be\u0627\u0626 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba \u0627\u0648\u0631 \u0648\u06c1 \u0627\u0686\u06be\u0627\u0626 \u062c\u0633 \u06a9\u06d2 \u0644\u0626\u06d2 \u06cc\u06c1 \u0628\u0646\u0627\u06d4 \u0627\u0648\u0631 \u0645\u06cc\u06ba \u062a\u062c\u06be \u0633\u06d2 \u0627\u0633 \u06a9\u06cc \u0628\u0631\u0627\u0626 \u0633\u06d2 \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba \u0627\u0648\u0631 \u0648\u06c1  \u0628\u0631\u0627\u0626 \u062c\u0633 \u06a9\u06d2 \u0644\u0626\u06d2 \u06cc\u06c1 \u0628\u0646\u0627",
			"\u0634\u0631\u0648\u0639 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u067e\u0631 \u0627\u0648\u0631 \u0627\u0644\u0644\u06c1 \u06a9\u06cc \u0628\u0631\u06a9\u062a \u067e\u0631",
			"\u0627\u0644\u0644\u06c1 \u06a9\u0627 \u0646\u0627\u0645 \u0644\u06d2 \u06a9\u0631 \u0634\u0631\u0648\u0639 \u0645\u06cc\u06ba \u0627\u0648\u0631 \u0622\u062e\u0631 \u0645\u06cc\u06ba",
			"\u062a\u0645\u0627\u0645 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2\u060c \u062c\u0633 \u0646\u06d2 \u06c1\u0645\u06cc\u06ba \u06a9\u06be\u0644\u0627\u06cc\u0627 \u0627\u0648\u0631 \u06c1\u0645\u0627\u0631\u06cc \u067e\u06cc\u0627\u0633 \u0628\u062c\u06be\u0627\u0626 \u0627\u0648\u0631\u06c1\u0645\u06cc\u06ba \u0645\u0633\u0644\u0645\u0627\u0646 \u0628\u0646\u0627\u06cc\u0627",
			"\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06c1\u0645 \u062f\u0627\u062e\u0644 \u06c1\u0648\u0626\u06d2 \u0627\u0648\u0631 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06c1\u0645 \u0646\u06a9\u0644\u06d2 \u0627\u0648\u0631 \u0627\u0644\u0644\u06c1 \u06c1\u0645 \u0646\u06d2 \u0622\u067e \u067e\u0631\u0627\u0639\u062a\u0645\u0627\u062f \u06a9\u06cc\u0627 \u06c1\u06d2 ",
			"\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2\u060c \u0645\u06cc\u06ba \u0646\u06d2 \u062e\u062f\u0627 \u067e\u0631 \u0628\u06be\u0631\u0648\u0633\u06c1 \u06a9\u06cc\u0627 \u0627\u0648\u0631\u0646\u06c1 \u06a9\u0648\u0626\u06cc \u0637\u0627\u0642\u062a  \u0627\u0648\u0631\u0646\u06c1 \u06a9\u0648\u0626\u06cc \u0642\u0648\u062a \u06c1\u06d2 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0633\u0648\u0627 ",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1\u060c \u0645\u06cc\u0631\u06d2 \u0644\u0626\u06d2 \u0627\u067e\u0646\u06cc \u0631\u062d\u0645\u062a \u06a9\u06d2 \u062f\u0631\u0648\u0627\u0632\u06d2 \u06a9\u06be\u0648\u0644",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0645\u06cc\u06ba \u062a\u06cc\u0631\u0627 \u0641\u0636\u0644 \u0637\u0644\u0628 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1\u060c \u0622\u067e \u0627\u0645\u0646 \u06c1\u06cc\u06ba \u0627\u0648\u0631 \u0622\u067e \u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 \u0627\u0645\u0646 \u0622\u062a\u0627 \u06c1\u06d2. \u0628\u0627\u0628\u0631\u06a9\u062a \u06c1\u06cc\u06ba \u0622\u067e\u060c \u0627\u06d2 \u0645\u0627\u0644\u06a9 \u0639\u0638\u0645\u062a \u0627\u0648\u0631\u063a\u06cc\u0631\u062a" };

	/**
	 * Urdu full translations of group 3, chosen for translation index 1.
	 */
	final String[] urdu_Translation_Group_3 = {
			"\u0627\u06d2 \u0645\u06cc\u0631\u06d2 \u0631\u0628 ! \u0645\u06cc\u0631\u06d2 \u0639\u0644\u0645 \u0645\u06cc\u06ba \u0627\u0636\u0627\u0641\u06c1 \u0641\u0631\u0645\u0627\u06d4",
			"\u067e\u0627\u06a9 \u06c1\u06d2 \u0648\u06c1 \u0627\u0644\u0644\u06c1 \u062c\u0633 \u0646\u06d2 \u0627\u0633 ( \u0633\u0648\u0627\u0631\u06cc ) \u06a9\u0648 \u06c1\u0645\u0627\u0631\u06d2 \u062a\u0627\u0628\u0639 \u06a9\u0631 \u062f\u06cc\u0627 \u062c\u0628 \u06a9\u06c1 \u06c1\u0645 \u0627\u0633 \u06a9\u0648 \u0642\u0627\u0628\u0648 \u0645\u06cc\u06ba \u0644\u0627\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u0646\u06c1\u06cc\u06ba \u062a\u06be\u06d2 \u060c \u0627\u0648\u0631 \u06c1\u0645\u06cc\u06ba \u0627\u067e\u0646\u06d2 \u0631\u0628 \u06c1\u06cc \u06a9\u06cc \u0637\u0631\u0641 \u067e\u0644\u0679 \u06a9\u0631 \u062c\u0627\u0646\u0627 \u06c1\u06d2",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0627\u0633 \u062f\u0639\u0648\u062a \u062a\u0627\u0645\u06c1 \u06a9\u06d2 \u0631\u0628 \u0627\u0648\u0631 \u0642\u0627\u0626\u0645 \u0648 \u062f\u0627\u0626\u0645 \u0646\u0645\u0627\u0632 \u06a9\u06d2 \u0645\u0627\u0644\u06a9 \u0645\u062d\u0645\u062f \u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0622\u0644\u06c1 \u0648\u0633\u0644\u0645 \u06a9\u0648 \u0645\u0642\u0627\u0645 \u0648\u0633\u06cc\u0644\u06c1 \u0627\u0648\u0631 \u0641\u0636\u06cc\u0644\u062a \u0639\u0637\u0627\u0621 \u0641\u0631\u0645\u0627 \u0627\u0648\u0631 \u0645\u0642\u0627\u0645 \u0645\u062d\u0645\u0648\u062f \u067e\u0631 \u067e\u06c1\u0646\u0686\u0627\u062c\u0633 \u06a9\u0627 \u062a\u0648 \u0646\u06d2 \u0645\u062d\u0645\u062f \u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0622\u0644\u06c1 \u0648\u0633\u0644\u0645 \u0633\u06d2 \u0648\u0639\u062f\u06c1 \u0641\u0631\u0645\u0627\u06cc\u0627 \u06c1\u06d2",
			"\u0645\u06cc\u06ba \u0634\u06cc\u0637\u0627\u0646 \u0645\u0631\u062f\u0648\u062f \u0633\u06d2 \u0627\u0644\u0644\u06c1 \u06a9\u06cc \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
			"\u0645\u06cc\u06ba \u0627\u0644\u0644\u06c1 \u06a9\u06cc \u0639\u0632\u062a \u0648 \u0642\u062f\u0631\u062a \u06a9\u06cc \u067e\u0646\u0627\u06c1 \u0645\u06cc\u06ba \u0622\u062a\u0627 \u06c1\u0648\u06ba \u0627\u0633 \u062f\u0631\u062f \u06a9\u06d2 \u0634\u0631 \u0633\u06d2 \u062c\u0633\u06d2 \u0645\u06cc\u06ba \u0645\u062d\u0633\u0648\u0633 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba \u0627\u0648\u0631 \u062c\u0633 \u06a9\u06d2 \u0645\u062a\u0639\u0644\u0642 \u0645\u06cc\u06ba \u0641\u06a9\u0631\u0645\u0646\u062f \u06c1\u0648\u06ba ",
			"\u062a\u06cc\u0631\u06d2 \u0633\u0648\u0627 \u06a9\u0648\u0626 \u0639\u0628\u0627\u062f\u062a \u06a9\u06d2 \u0644\u0627\u0626\u0642 \u0646\u06c1\u06cc\u06ba \u06c1\u06d2. \u0622\u067e \u067e\u0627\u06a9\u06cc\u0632\u06c1 \u06c1\u06cc\u06ba\u060c \u06cc\u0642\u06cc\u0646\u06cc \u0637\u0648\u0631 \u067e\u0631 \u0645\u06cc\u06ba \u0638\u0627\u0644\u0645\u0648\u06ba \u0645\u06cc\u06ba  \u0633\u06d2 \u06c1\u0648\u06ba",
			"\u0627\u06d2 \u0631\u0628\u060c \u0645\u062c\u06be\u06d2 \u0627\u0648\u0631 \u0645\u06cc\u0631\u06d2 \u0648\u0627\u0644\u062f\u06cc\u0646 \u06a9\u0648 \u0628\u062e\u0634 \u062f\u06d2.  \u0627\u0646 \u067e\u0631 \u0631\u062d\u0645 \u0641\u0631\u0645\u0627 \u062c\u06cc\u0633\u06d2 \u0627\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0645\u062c\u06be \u067e\u0631 \u06a9\u06cc\u0627 \u062c\u0628 \u0645\u06cc\u06ba \u0686\u06be\u0648\u0679\u0627 \u062a\u06be\u0627",
			"\u0627\u06d2 \u0631\u0628\u060c \u0645\u06cc\u0631\u06d2 \u0644\u0626\u06d2 \u0627\u067e\u0646\u06d2 \u0633\u0627\u062a\u06be  (\u062c\u0646\u062a \u0645\u06cc\u06ba) \u0627\u06cc\u06a9 \u06af\u06be\u0631\u062a\u0639\u0645\u06cc\u0631 \u06a9\u0631",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1\u060c \u0645\u062c\u06be\u06d2 \u0628\u062f\u0644\u06c1 \u062f\u06cc\u06ba \u0645\u06cc\u0631\u06cc \u0645\u0635\u06cc\u0628\u062a \u06a9\u06d2 \u0644\u0626\u06d2 \u0627\u0648\u0631\u0627\u0633 \u06a9\u06cc \u062c\u06af\u06c1 \u0628\u06c1\u062a\u0631 \u0686\u06cc\u0632 \u062f\u06d2 \u0645\u06cc\u0631\u06d2 \u0644\u0626\u06d2",
			"\u06a9\u0648\u0626\u06cc \u062d\u0631\u062c \u0646\u06c1\u06cc\u06ba \u0627\u0646\u0634\u0627\u0621 \u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u06cc\u06c1 \u0645\u0631\u0636 \u06af\u0646\u0627\u06c1\u0648\u06ba \u0633\u06d2 \u067e\u0627\u06a9 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627 \u06c1\u06d2",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1 ! \u0646\u0641\u0639 \u0628\u062e\u0634\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0628\u0627\u0631\u0634 \u0628\u0631\u0633\u0627",
			"\u062a\u0645 \u067e\u0631 \u0633\u0644\u0627\u0645\u062a\u06cc \u06c1\u0648 \u0627\u06d2 \u0645\u0648\u0645\u0646\u0648\u06ba \u0627\u0648\u0631 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba \u06a9\u06d2 \u06af\u06be\u0631\u0648\u06ba \u0648\u0627\u0644\u06d2 \u0627\u0648\u0631 \u06c1\u0645 \u062a\u0645 \u0633\u06d2 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u062d\u06a9\u0645 \u0633\u06d2 \u0645\u0644\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u06c1\u06cc\u06ba \u06c1\u0645 \u0627\u067e\u0646\u06d2 \u0627\u0648\u0631 \u062a\u0645\u06c1\u0627\u0631\u06d2 \u0644\u0626\u06d2\u0639\u0627\u0641\u06cc\u062a \u0645\u0627\u0646\u06af\u062a\u06d2 \u06cc\u06ba\u06d4",
			"\u0645\u06cc\u06ba \u0631\u0645\u0636\u0627\u0646 \u06a9\u06d2 \u0645\u06c1\u06cc\u0646\u06d2 \u0645\u06cc\u06ba \u06a9\u0644 \u06a9\u06d2 \u0644\u0626\u06d2 \u0631\u0648\u0632\u06c1 \u0631\u06a9\u06be\u0646\u06d2 \u06a9\u0627 \u0627\u0631\u0627\u062f\u06c1 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1\u060c \u0645\u06cc\u06ba \u0646\u06d2 \u062a\u06cc\u0631\u06d2 \u0644\u0626\u06d2 \u0631\u0648\u0632\u06c1 \u0631\u06a9\u06be\u0627 \u0627\u0648\u0631 \u0645\u06cc\u06ba \u062a\u062c\u06be \u067e\u0631 \u0627\u06cc\u0645\u0627\u0646 \u0644\u0627\u06cc\u0627 \u0627\u0648\u0631 \u062a\u062c\u06be \u067e\u0631\u0628\u06be\u0631\u0648\u0633\u06c1 \u06a9\u06cc\u0627 \u0627\u0648\u0631\u062a\u06cc\u0631\u06d2 \u0639\u0637\u0627 \u06a9\u0626\u06d2 \u06c1\u0648\u0626\u06d2  \u0631\u0632\u0642 \u0633\u06d2 \u0631\u0648\u0632\u06c1 \u0627\u0641\u0637\u0627\u0631\u06a9\u06cc\u0627  ",
			"\u0627\u06d2 \u0627\u0644\u0644\u06c1\u060c \u062a\u0648 \u0645\u0639\u0627\u0641 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627 \u06c1\u06d2. \u062a\u062c\u06be\u06d2 \u0645\u0639\u0627\u0641 \u06a9\u0631\u0646\u06d2 \u0633\u06d2 \u0645\u062d\u0628\u062a \u06c1\u06d2\u060c \u0633\u0648 \u062a\u0648 \u0645\u062c\u06be\u06d2 \u0628\u062e\u0634 \u062f\u06d2" };

	// Playback positions (ms) at which each word of a dua gets highlighted;
	// 50000 marks the end of a dua
	int[][] timeDelayArray_Group1 = {
			{ 0, 1525, 2565, 3198, 4007, 50000 }, { 0, 1010, 1860, 2850, 50000 },
			{ 0, 1130, 50000 }, { 0, 1420, 50000 }, { 0, 600, 1320, 50000 },
			{ 0, 970, 50000 }, { 0, 1590, 50000 }, { 0, 1340, 50000 },
			{ 0, 1330, 2370, 3630, 4380, 50000 },
			{ 0, 960, 2420, 3258, 4420, 50000 }, };

	/**
	 * Highlight timestamps in milliseconds for group 2, one row per position. focusOnView compares
	 * mp.getCurrentPosition() with the entry at delayIndex, so values within a row must rise. A
	 * first entry above 0, such as 530, holds back the first highlight until playback passes it.
	 */
	int[][] timeDelayArray_Group2 = {
			{ 0, 2360, 3130, 4010, 50000 },
			{ 0, 1180, 2050, 3450, 4780, 5431, 6723, 7783, 8843, 50000 },
			{ 0, 3110, 5530, 6973, 7493, 8310, 50000 }, { 0, 880, 50000 },
			{ 0, 633, 1573, 2683, 50000 },
			{ 0, 960, 1260, 2681, 3476, 4216, 5086, 5813, 6747, 7827, 8513,
					10157, 11846, 12972, 50000 },
			{ 0, 2360, 2860, 3700, 5430, 6690, 8080, 8470, 9460, 10375, 10722,
					11215, 12045, 13418, 14780, 15750, 16663, 17323, 18257,
					50000 }, { 0, 760, 1390, 2158, 3108, 50000 },
			{ 530, 1300, 2090, 3870, 50000 },
			{ 0, 860, 1920, 3710, 5180, 6420, 7550, 8260, 50000 },
			{ 0, 840, 1640, 2580, 3410, 4290, 5040, 5950, 6730, 50000 },
			{ 0, 840, 1640, 2580, 2933, 4669, 5161, 5468, 6190, 6808, 7511,
					50000 }, { 0, 2850, 3423, 5036, 5986, 50000 },
			{ 0, 2730, 5660, 6765, 7947, 50000 },
			{ 0, 2330, 3640, 4670, 6200, 8430, 9880, 11249, 50000 }, };

	/**
	 * Highlight timestamps for group 3. In a row, the entries before the 50000 marker line up with
	 * the words that colorWordWithAya colors.
	 */
	int[][] timeDelayArray_Group3 = {
			{ 0, 930, 1800, 50000 },
			{ 0, 1460, 2270, 3490, 4570, 5420, 8000, 9350, 11550, 11800, 13060,
					50000 },
			{ 0, 2730, 3282, 4032, 4932, 8402, 9482, 11452, 12722, 14482,
					15732, 17202, 18782, 19752, 21652, 22302, 23382, 25712,
					26382, 27102, 50000 },
			{ 0, 920, 2090, 2448, 3638, 50000 },
			{ 0, 1280, 2240, 3730, 5973, 6553, 7193, 7753, 50000 },
			{ 0, 2440, 3160, 4931, 6911, 8271, 9426, 11124, 11491, 50000 },
			{ 0, 940, 1740, 3690, 4360, 5500, 6470, 7510, 50000 },
			{ 0, 830, 1168, 1808, 3138, 50000 },
			{ 0, 2780, 3510, 3970, 5330, 6215, 6826, 8226, 50000 },
			{ 0, 560, 1310, 2240, 50000 },
			{ 0, 2920, 4640, 50000 },
			{ 0, 1230, 2320, 3080, 3930, 4570, 5610, 9121, 9333, 11738, 14495,
					15097, 18349, 18950, 19870, 20365, 21637, 50000 },
			{ 0, 1450, 2060, 3540, 5460, 50000 },
			{ 0, 2670, 4250, 4590, 5410, 6040, 7870, 8920, 10180, 11030, 11870,
					50000 },
			{ 0, 2670, 4210, 5780, 6860, 7740, 8360, 50000 }, };

	/**
	 * Index of the next timestamp that focusOnView waits for, which is also the word it colors
	 * next. Every change of view or dua resets it to 0, and Play steps it back by one on pause.
	 */
	private int delayIndex = 0;
	/**
	 * Recreated on every makeStringArray call. onResume, openWord and openW_B_W call
	 * notifyDataSetChanged on it, so makeStringArray must have run before any of them.
	 */
	private CustomDuaAdapter customAdapter;

	/**
	 * Rows of words handed to the adapter, rebuilt by makeStringArray from splitArray.
	 */
	private ArrayList<String> wordsArray = new ArrayList<String>();

	/**
	 * Index of the current dua within its group, starting from the intent extra. It ranges from 0
	 * to list_length, and image and audio resource names use position + 1.
	 */
	private int position = 0;
	/**
	 * Group number from the intent. Only 1 and 2 are tested; every other value, including the
	 * default 0, selects the group 3 arrays.
	 */
	private int group = 0;
	/**
	 * Saved translation choice read in initializeContent: 0 selects English text and fonts, 1
	 * selects Urdu, and 2 hides the full translation.
	 */
	private int indexTranslation;
	/**
	 * 0 means the word-by-word view and 1 means the full view. Nearly every handler branches on
	 * it, and checkfullView and openW_B_W are the places that change it.
	 */
	private int selected_tab = 0;

	/**
	 * The single player for all clips. audioPlayer releases it and replaces it with a new
	 * instance, so other code must read the field again after any load rather than keep an old
	 * reference.
	 */
	private MediaPlayer mp = new MediaPlayer();
	GlobalClass mGlobal;
	/**
	 * True while the word view plays every word in turn; onCompletion then opens the next word
	 * instead of stopping.
	 */
	public boolean playAllWords = false;
	/**
	 * Set to true inside initializeContent on first load and never cleared afterwards. openWord
	 * treats it like a checked AutoPlay_CB when deciding whether to start the word clip.
	 */
	public boolean chkFirstLoad = false;
	private static final String LOG_TAG = "Ads";

	ScrollView scrollViewFullDua;

	AdView adview;
	Button btnok, btnwordok;
	Activity mActivity;

	private final Handler adsHandler = new Handler();
	/**
	 * Delay used for the next retry of sendUpdatesAdsToUI; updateUIAds sets it to
	 * networkRefreshTime while offline.
	 */
	private int timerValue = 3000;
	/**
	 * Retry interval of 10000 ms between ad loading attempts while no network is connected.
	 */
	private int networkRefreshTime = 10000;

	/**
	 * Ad retry task posted on adsHandler. startAdsCall runs it at once, and updateUIAds reposts it
	 * while offline.
	 */
	private Runnable sendUpdatesAdsToUI = new Runnable() {
		public void run() {
			Log.v(LOG_TAG, "Recall");
			updateUIAds();
		}
	};

	/**
	 * Highlight loop of the full view. Each run checks the playback position once, and the run
	 * then queues itself again.
	 */
	private Runnable sendUpdatesToUI = new Runnable() {
		public void run() {
			focusOnView();
			// A delay of 0 re-queues the runnable behind the messages already waiting, so the
			// position is polled on every turn of the main loop until
			// removeCallbacks(sendUpdatesToUI) runs. onPause, onCompletion, checkfullView and the
			// dua switches all remove it; a new loop path has to do the same or it keeps spinning.
			handler.postDelayed(this, 0);
		}
	};

	/**
	 * Blinks the word-by-word tab button to draw attention while the full view is open. onResume
	 * first posts it after 5 s, and it then repeats every 6 s.
	 */
	private Runnable blinkingUI = new Runnable() {
		public void run() {
			// Once the view has switched to word by word, the runnable neither blinks nor
			// reschedules itself, so the loop ends without an explicit removal; openW_B_W and
			// onPause also remove it.
			if (selected_tab == 1) {

				// Clearing the previous animation first lets startAnimation replay the blink from
				// its start.
				W_B_W_TV.clearAnimation();
				W_B_W_TV.startAnimation(blinking);
				handler.postDelayed(this, 6 * 1000);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailpage);

		Intent intent = getIntent();
		if (intent != null) {
			// Missing extras fall back to group 0 and position 0. Since only groups 1 and 2 are
			// tested explicitly, group 0 loads the group 3 content at position 0.
			group = intent.getIntExtra("Group", 0);
			position = intent.getIntExtra("Position", 0);
			// This intent value is overwritten when populateData looks up the title in mGlobal, so
			// the title shown always comes from the group list.
			heading = intent.getStringExtra("heading");
		}

		// The application object is cast to GlobalClass, which therefore has to be the application
		// class declared for this app, or the cast throws ClassCastException.
		mGlobal = ((GlobalClass) getApplicationContext());
		// For small Devices
		mGlobal.totalWords = 4;
		// Resets the shared word position to 0 for the list that is about to be built.
		mGlobal.colorWord = 0;
		// Cleared before initializeContent so that the first-load branch runs once for this
		// activity instance.
		chkFirstLoad = false;
		font1 = Typeface.createFromAsset(getAssets(), "comic.ttf");
		urduFont = Typeface.createFromAsset(getAssets(),
				"jameelnoorinastaleeq.ttf");

		// The settings store is created before initializeContent, which reads translation, font,
		// size, device and calibration values from it.
		session = new SharedPref(this);
		// The custom GestureListener receives all touches that dispatchTouchEvent passes to
		// gDetect.
		gDetect = new GestureDetectorCompat(this, new GestureListener());

		// Analytics are sent first; initializeContent then builds the screen and initializeAds
		// sets up the banner, which relies on the adView found in the inflated layout.
		sendAnalyticsData();
		initializeContent();
		initializeAds();
	}

	/**
	 * Binds the views and applies the saved display settings, fills in the first dua, and then
	 * attaches every click handler. The order matters: makeStringArray must create customAdapter
	 * before onResume notifies it, and checkfullView must run after populateData has set ar_dua.
	 */
	private void initializeContent() {

		calibrationLayoutWord = (RelativeLayout) findViewById(R.id.calibration_word_layout);
		// The word overlay starts hidden; openW_B_W shows it the first time the word view is
		// opened.
		calibrationLayoutWord.setVisibility(View.GONE);


		calibrationLayout = (LinearLayout) findViewById(R.id.calibrationlayout);

		btnok = (Button) findViewById(R.id.ok);
		btnwordok = (Button) findViewById(R.id.btn_ok_calibraton_word);

		WBW_ListView = (ListView) findViewById(R.id.WBW_ListView);

		AutoPlay_CB = (ToggleButton) findViewById(R.id.Auto_Play_Check_Box);

		Body_Layout = (RelativeLayout) findViewById(R.id.Body_Layout);

		Full_Dua_TV = (TextView) findViewById(R.id.Full_Dua_TextView);
		// gestureListener is never assigned, so this passes null and the layout keeps no touch
		// listener; swipes reach gDetect through dispatchTouchEvent instead.
		Body_Layout.setOnTouchListener(gestureListener);

		W_B_W_TV = (TextView) findViewById(R.id.W_B_W_TextView);

		Transliteration_TV = (TextView) findViewById(R.id.Transliteration_TextView);
		Translation_TV = (TextView) findViewById(R.id.Translation_TextView);
		Transliteration_Heading_TV = (TextView) findViewById(R.id.Transliteration_Heading_TextView);
		Translation_Heading_TV = (TextView) findViewById(R.id.Translation_Heading_TextView);

		Title_TV = (TextView) findViewById(R.id.Title_TextView);
		WBW_Translation_TV = (TextView) findViewById(R.id.Word_Translation_TextView);
		WBW_Transliteration_TV = (TextView) findViewById(R.id.Word_Transliteration_TextView);

		Prev_Word_Image = (ImageView) findViewById(R.id.Prev_Word_ImageView);
		Next_Word_Image = (ImageView) findViewById(R.id.Next_Word_ImageView);
		Play_Image = (ImageView) findViewById(R.id.Play_ImageView);
		Ref_Image = (ImageView) findViewById(R.id.Ref_ImageView);
		home_image = (ImageView) findViewById(R.id.Home_ImageView);
		Settings_Image = (ImageView) findViewById(R.id.Settings_Button);
		scrollViewFullDua = (ScrollView) findViewById(R.id.scrollView1);
		WBW_Dua_Layout = (RelativeLayout) findViewById(R.id.WBW_Dua_Image_Layout);
		Full_Dua_Layout = (RelativeLayout) findViewById(R.id.Full_Dua_Image_Layout);
		Complete_Arabic_Dua_TV = (TextView) findViewById(R.id.Arabic_TextView);
		Arabic_Word_TV = (TextView) findViewById(R.id.Arabic_Word_TextView);

		Kid_Image = (ImageView) findViewById(R.id.Kid_ImageView);

		Title_TV.setTypeface(mGlobal.font, Typeface.BOLD);
		W_B_W_TV.setTypeface(font1);
		Full_Dua_TV.setTypeface(font1);
		WBW_Transliteration_TV.setTypeface(mGlobal.font);

		Transliteration_Heading_TV.setTypeface(mGlobal.font);
		Translation_Heading_TV.setTypeface(mGlobal.font);

		// Once the user has confirmed the main overlay, the stored CALIBRATION flag keeps it
		// hidden on later visits.
		if (session.getBooleanData("CALIBRATION")) {

			hideCalibtationLayout();

		}

		// The translation index is read once here and used by setFullTranslation and
		// setWbwTranslation. A change made in settings therefore affects the text only after the
		// activity is recreated, although onResume updates visibility.
		indexTranslation = session.getTransLaguage();

		if (indexTranslation == 0) { // for english
			WBW_Translation_TV.setTypeface(mGlobal.font);
			Translation_TV.setTypeface(mGlobal.font);
		} else {
			WBW_Translation_TV.setTypeface(urduFont);
			Translation_TV.setTypeface(urduFont);
		}

		// 2 means translation is switched off
		if (indexTranslation != 2) {
			Translation_Heading_TV.setVisibility(View.VISIBLE);
			Translation_TV.setVisibility(View.VISIBLE);
		} else {
			Translation_Heading_TV.setVisibility(View.GONE);
			Translation_TV.setVisibility(View.GONE);
		}

		if (session.getBooleanData("TRANSLITERATION")) {
			Transliteration_Heading_TV.setVisibility(View.VISIBLE);
			Transliteration_TV.setVisibility(View.VISIBLE);
		} else {
			Transliteration_Heading_TV.setVisibility(View.GONE);
			Transliteration_TV.setVisibility(View.GONE);
		}

		// Row width depends on device size and the SEEK_INDEX setting. For example, a "medium"
		// device with SEEK_INDEX 0 or 1 gets 5 words per row, while any other SEEK_INDEX gets 3. A
		// device string that is neither medium nor large takes the small values.
		if (session.getDevice().equals("medium")) {
			AutoPlay_CB.setTextSize(23);

			if (session.getIntData("SEEK_INDEX") == 0
					|| session.getIntData("SEEK_INDEX") == 1) {
				wordInLine = 5; // for Medium Devices
			} else {
				wordInLine = 3; // for Medium Devices
			}

		} else if (session.getDevice().equals("large")) {
			AutoPlay_CB.setTextSize(25);
			if (session.getIntData("SEEK_INDEX") == 0
					|| session.getIntData("SEEK_INDEX") == 1) {
				wordInLine = 6; // for Large Devices
			} else {
				wordInLine = 3;
			}
		} else {
			AutoPlay_CB.setTextSize(12);
			if (session.getIntData("SEEK_INDEX") == 0
					|| session.getIntData("SEEK_INDEX") == 1) {
				wordInLine = 4; // for small Devices
			} else {
				wordInLine = 3;
			}
		}

		// Always true on the path from onCreate, because chkFirstLoad was just cleared; the else
		// branch only restores tab appearance when this method runs with the flag already set.
		if (!chkFirstLoad) {
			chkFirstLoad = true;
			// Loaded here because blinkingUI needs the animation and is first posted from
			// onResume.
			blinking = AnimationUtils.loadAnimation(this, R.anim.blink_anim);

			Word_Pos = 0;
			setFontAndSize();
			setResources();
			// populateData must run before makeStringArray, because it fills splitArray, which
			// makeStringArray splits into rows; checkfullView then uses ar_dua.
			populateData(position);
			makeStringArray();
			// With selected_tab still 0, checkfullView switches the activity into the full view.
			// The screen therefore opens with the whole dua, the full clip loaded and not playing.
			checkfullView();
			// Starts the highlight loop at once. Because the player sits at 0 ms and most rows
			// start at 0, the first word is normally colored before playback starts, and
			// delayIndex becomes 1.
			handler.postDelayed(sendUpdatesToUI, 0);
		} else {
			if (selected_tab == 1) {
				WBW_ListView.setVisibility(View.GONE);
				Full_Dua_TV.setBackgroundResource(R.drawable.btn_bg_purple_hover);
				W_B_W_TV.setBackgroundResource(R.drawable.btn_bg_purple);
				W_B_W_TV.setEnabled(true);
			} else {
				WBW_ListView.setVisibility(View.VISIBLE);
				WBW_Dua_Layout.setVisibility(View.VISIBLE);
				Full_Dua_Layout.setVisibility(View.GONE);
				Translation_TV.setVisibility(View.GONE);
				Transliteration_Heading_TV.setVisibility(View.GONE);
				Translation_Heading_TV.setVisibility(View.GONE);
				Full_Dua_TV.setBackgroundResource(R.drawable.btn_bg_purple);
				W_B_W_TV.setBackgroundResource(R.drawable.btn_bg_purple_hover);
				Full_Dua_TV.setEnabled(true);
			}
		}

		// Tapping the toggle runs the same play/pause logic as the play image does in the full
		// view.
		AutoPlay_CB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Play(v);
			}
		});

		// Attaches every click listener. The methods that take a View are called with null because
		// they only register listeners and never read the argument.
		openHome();
		onPlayClicked();
		openReference();
		onSettingsClicked();
		openW_B_W();
		openFull_Dua(null);
		onCalibrationClick(null);
		onWordCalibrationClick(null);
		openNext_Word(null);
		openPrev_Word(null);
	}

	/**
	 * Reports this screen to Google Analytics through the application's shared Tracker, with a
	 * fixed screen name and an app-view hit.
	 */
	private void sendAnalyticsData() {

		Tracker screenTracker = mGlobal.getTracker();
		screenTracker.setScreenName("Dua Detail Screen");
		screenTracker.send(new HitBuilders.AppViewBuilder().build());

	}

	/**
	 * Shows the banner only when a network is connected and attaches listeners that later hide it
	 * on load failure and show it on success. Loading starts from startAdsCall in onResume.
	 */
	private void initializeAds() {

		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);

		if (isNetworkConnected()) {
			adview.setVisibility(View.VISIBLE);
		} else {
			adview.setVisibility(View.GONE);
		}

		setAdsListener();
	}

	private boolean isNetworkConnected() {

		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();
		// netInfo is null when there is no active network
		return (netInfo != null && netInfo.isConnected() && netInfo
				.isAvailable());
	}

	/**
	 * Requests a banner when connected. When offline it retries itself every networkRefreshTime
	 * (10000 ms) until a connection is found or stopAdsCall removes the task.
	 */
	private final void updateUIAds() {

		if (isNetworkConnected()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adview.loadAd(adRequest);

		} else {
			// The delay is raised to 10 s for offline retries; it is never lowered again while the
			// activity is alive.
			timerValue = networkRefreshTime;
			// Removing before posting keeps at most one retry queued on adsHandler.
			adsHandler.removeCallbacks(sendUpdatesAdsToUI);
			adsHandler.postDelayed(sendUpdatesAdsToUI, timerValue);
		}
	}

	/**
	 * Called from onResume for non-purchasers: it sets the banner visibility from the current
	 * connection, resumes the AdView and schedules an immediate load attempt.
	 */
	public void startAdsCall() {

		Log.i(LOG_TAG, "Starts");
		if (isNetworkConnected()) {
			adview.setVisibility(View.VISIBLE);
		} else {
			adview.setVisibility(View.GONE);
		}

		// AdView.resume restarts the ad view after the pause done in stopAdsCall.
		adview.resume();

		// Clears any pending retry so that the immediate attempt below does not run twice.
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		adsHandler.postDelayed(sendUpdatesAdsToUI, 0);
	}

	/**
	 * Cancels pending ad retries and pauses the AdView; onPause calls it only for non-purchasers,
	 * mirroring onResume.
	 */
	public void stopAdsCall() {

		Log.e(LOG_TAG, "Ends");
		adsHandler.removeCallbacks(sendUpdatesAdsToUI);
		adview.pause();
	}

	/**
	 * Frees the AdView in onDestroy. The field is then null, so no ad method may run on this
	 * instance afterwards.
	 */
	public void destroyAds() {

		Log.e(LOG_TAG, "Destroy");
		adview.destroy();
		adview = null;
	}

	/**
	 * Only two callbacks change the screen: a failed load hides the banner and a successful load
	 * shows it. The others only log.
	 */
	private void setAdsListener() {

		adview.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Log.d(LOG_TAG, "onAdClosed");
			}

			@Override
			public void onAdFailedToLoad(int error) {
				// The numeric error code is turned into readable text by getErrorReason for the
				// log.
				String message = "onAdFailedToLoad: " + getErrorReason(error);
				Log.d(LOG_TAG, message);
				adview.setVisibility(View.GONE);
			}

			@Override
			public void onAdLeftApplication() {
				Log.d(LOG_TAG, "onAdLeftApplication");
			}

			@Override
			public void onAdOpened() {
				Log.d(LOG_TAG, "onAdOpened");
			}

			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
				adview.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Maps the four AdRequest error codes to short labels. Any other code returns the empty
	 * string, so the log line then ends after the colon.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

	/**
	 * Applies the chosen Arabic typeface and the saved text sizes. When no sizes are saved, it
	 * takes the defaults for the device size and saves them, so the next call finds them.
	 */
	private void setFontAndSize() {

		// Index of the chosen size step in the mGlobal size tables. A stored -1 means unset and
		// falls back to step 2.
		int f_index = session.getFontIndexData("fontIndex");

		int arabicSize = session.getIntData("ARABIC_SIZE");
		int englishSize = session.getIntData("ENGLISH_SIZE");

		if (f_index == -1) {
			f_index = 2;
		}

		Typeface font;

		// FONT_STYLE 1, 2 or 3 selects one of three Arabic typefaces from mGlobal; any other
		// value, including an unset 0, uses the first one.
		switch (session.getIntData("FONT_STYLE")) {

		case 1:
			font = mGlobal.faceArabic1;
			break;

		case 2:
			font = mGlobal.faceArabic2;
			break;

		case 3:
			font = mGlobal.faceArabic3;
			break;

		default:
			font = mGlobal.faceArabic1;
			break;
		}

		Complete_Arabic_Dua_TV.setTypeface(font);
		Arabic_Word_TV.setTypeface(font);

		// The device string decides which size tables supply the defaults.
		String device = session.getDevice();

		// no sizes saved yet: use the device defaults and store them
		if (arabicSize == 0 || englishSize == 0) {

			if (device.equals("small")) {
				arabicSize = mGlobal.fontSize_A_small_1[f_index];
				englishSize = mGlobal.fontSize_E_small[f_index];
			} else if (device.equals("medium")) {
				arabicSize = mGlobal.fontSize_A_med_1[f_index];
				englishSize = mGlobal.fontSize_E_med[f_index];
			} else if (device.equals("large")) {
				arabicSize = mGlobal.fontSize_A_large_1[f_index];
				englishSize = mGlobal.fontSize_E_large[f_index];
			}
			session.setIntData("ARABIC_SIZE", arabicSize);
			session.setIntData("ENGLISH_SIZE", englishSize);
		}
		// A size of 0 is skipped, so a view keeps its layout size instead of being set to zero.
		if (arabicSize != 0) {
			Complete_Arabic_Dua_TV.setTextSize(arabicSize);
		}
		if (englishSize != 0) {

			WBW_Transliteration_TV.setTextSize(englishSize);
			WBW_Translation_TV.setTextSize(englishSize);

			Transliteration_TV.setTextSize(englishSize);
			Translation_TV.setTextSize(englishSize);

			// Headings are drawn 5 units larger than body text and in bold; with englishSize 18,
			// for example, they get 23.
			Transliteration_Heading_TV.setTextSize(englishSize + 5);
			Transliteration_Heading_TV.setTypeface(mGlobal.font, Typeface.BOLD);
			Translation_Heading_TV.setTextSize(englishSize + 5);
			Translation_Heading_TV.setTypeface(mGlobal.font, Typeface.BOLD);

		}
	}

	/**
	 * Registers the OK button of the main overlay. The button stores CALIBRATION so that
	 * initializeContent hides the overlay on later visits. The View argument is not used.
	 */
	public void onCalibrationClick(View v) {

		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				session.setBooleanData("CALIBRATION", true);
				hideCalibtationLayout();
			}
		});
	}

	/**
	 * Registers the OK button of the word overlay. The button stores CALIBRATION_WORD so that
	 * openW_B_W skips the overlay next time.
	 */
	public void onWordCalibrationClick(View v) {

		btnwordok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				session.setBooleanData("CALIBRATION_WORD", true);
				hideCalibtationWordLayout();
			}
		});
	}

	/**
	 * Hides the main overlay and marks that no overlay is showing.
	 */
	private void hideCalibtationLayout() {

		isCalibrationShowing = false;
		calibrationLayout.setVisibility(View.GONE);
	}

	/**
	 * Hides the word overlay; it shares the isCalibrationShowing flag with the main overlay.
	 */
	private void hideCalibtationWordLayout() {

		isCalibrationShowing = false;
		calibrationLayoutWord.setVisibility(View.GONE);
	}

	/* Activity Life Cycle Methods */
	@Override
	public void onResume() {
		super.onResume();

		// Ads start only for users without a purchase; purchasers just get a hidden banner.
		if (!mGlobal.isPurchase) {
			startAdsCall();
		} else {
			adview.setVisibility(View.GONE);
		}

		// Returning from Settings, References or the purchase screen reopens those buttons, which
		// set this flag and disabled their clicks when they launched a screen.
		isButtonClicked = false;
		// Sizes and fonts are reapplied because the Settings screen may have changed them.
		setFontAndSize();
		Settings_Image.setClickable(true);
		Ref_Image.setClickable(true);

		// In the full view, a resume restarts everything from the first word: the blink timer is
		// queued, all indexes return to 0, the visibility of translation and transliteration is
		// read again from settings, and playback is rewound.
		if (selected_tab == 1) {

			// The first blink comes 5 s after resuming, and blinkingUI keeps repeating it every 6
			// s while this view stays open.
			handler.postDelayed(blinkingUI, 5 * 1000);
			wordIndex = 0;
			Word_Pos = 0;
			delayIndex = 0;
			try {
				if (session.getTransLaguage() != 2) {
					Translation_Heading_TV.setVisibility(View.VISIBLE);
					Translation_TV.setVisibility(View.VISIBLE);
				} else {
					Translation_Heading_TV.setVisibility(View.GONE);
					Translation_TV.setVisibility(View.GONE);
				}

				if (session.getBooleanData("TRANSLITERATION")) {
					Transliteration_Heading_TV.setVisibility(View.VISIBLE);
					Transliteration_TV.setVisibility(View.VISIBLE);
				} else {
					Transliteration_Heading_TV.setVisibility(View.GONE);
					Transliteration_TV.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}

			// onPause has normally already rewound and paused the player, so this only acts if
			// something started it again in between.
			if (mp.isPlaying()) {
				mp.seekTo(0);
				mp.pause();
			}
			isPlaying = false;
			// Replaces any colored text with plain text, matching delayIndex 0.
			Complete_Arabic_Dua_TV.setText(ar_dua);
		}
		// Rebuilds the word rows because SEEK_INDEX may have changed in settings. populateData
		// also reloads the clip and resets wordIndex, so resuming loses the current word. Devices
		// other than small, medium or large skip the rebuild.
		if (session.getDevice().equals("medium")) {
			if (session.getIntData("SEEK_INDEX") == 0
					|| session.getIntData("SEEK_INDEX") == 1) {
				wordInLine = 5; // for Medium Devices
				mGlobal.totalWords = wordInLine;
				populateData(position);
				makeStringArray();
			} else {
				wordInLine = 3; // for Medium Devices
				mGlobal.totalWords = wordInLine;
				populateData(position);
				makeStringArray();
			}

		} else if (session.getDevice().equals("large")) {

			if (session.getIntData("SEEK_INDEX") == 0
					|| session.getIntData("SEEK_INDEX") == 1) {
				wordInLine = 6; // for Large Devices
				mGlobal.totalWords = wordInLine;
				populateData(position);
				makeStringArray();
			} else {
				wordInLine = 3;
				mGlobal.totalWords = wordInLine;
				populateData(position);
				makeStringArray();
			}
		} else if (session.getDevice().equals("small")) {
			if (session.getIntData("SEEK_INDEX") == 0
					|| session.getIntData("SEEK_INDEX") == 1) {
				wordInLine = 4; // for small Devices
				mGlobal.totalWords = wordInLine;
				populateData(position);
				makeStringArray();
			} else {
				wordInLine = 3;
				mGlobal.totalWords = wordInLine;
				populateData(position);
				makeStringArray();
			}
		}

		// The word marked in the list goes back to the first word to match the reset made above.
		mGlobal.colorWord = 0;
		// Relies on makeStringArray having created customAdapter, either in initializeContent or
		// in the rebuild above.
		customAdapter.notifyDataSetChanged();
	}

	// update Hadith content
	public void populateData(int Pos) {

		// Every load starts at the first word; the callers reset the other indexes.
		wordIndex = 0;
		// Builds the resource name of the picture, for example "drawable/dua_2_5" for group 2 at
		// position 4. getIdentifier returns 0 when no such drawable exists.
		String uriImage = "drawable/dua_" + group + "_" + (Pos + 1);
		int imageResource = getResources().getIdentifier(uriImage, null,
				getPackageName());

		Kid_Image.setImageResource(imageResource);

		// Each group branch sets the same state from its own arrays: title, reshaped text,
		// transliteration, full translation, first word, word translation and word count. A change
		// to one branch usually needs the same change in the other two.
		if (group == 1) {
			// Group 1 holds 10 duas, so 9 is the last position; NextDua_Data stops advancing once
			// position reaches this value.
			list_length = 9;
			heading = mGlobal.Hadith_List_Group_1[Pos];
			ar_dua = ArabicUtilities.reshapeSentence(Arabic_Group_1[Pos]);
			Transliteration_TV.setText(Transliteration_Group_1[Pos]);
			setFullTranslation(Pos);

			// Words are split on single spaces, so two spaces in a row would produce an empty
			// word. The timestamp and word arrays count words as produced by this split.
			splitArray = ar_dua.split(" ");
			Arabic_Word_TV.setText(splitArray[wordIndex]);

			// Passes wordIndex, which was set to 0 above, so the first word's meaning is shown.
			setWbwTranslation(Pos, wordIndex);
			WBW_Transliteration_TV
					.setText(WBW_Transliteration_1[Pos][0]);
			// Word count used for the next and previous word limits and to decide between the
			// single clip and word clips.
			splitArray_Length = splitArray.length;

		} else if (group == 2) {
			// Groups 2 and 3 hold 15 duas, so the last position is 14.
			list_length = 14;
			heading = mGlobal.Hadith_List_Group_2[Pos];
			ar_dua = ArabicUtilities.reshapeSentence(Arabic_Group_2[Pos]);
			Transliteration_TV.setText(Transliteration_Group_2[Pos]);
			setFullTranslation(Pos);
			splitArray = ar_dua.split(" ");
			Arabic_Word_TV.setText(splitArray[wordIndex]);
			setWbwTranslation(Pos, wordIndex);
			WBW_Transliteration_TV
					.setText(WBW_Transliteration_2[Pos][0]);
			splitArray_Length = splitArray.length;

		} else {
			list_length = 14;
			heading = mGlobal.Hadith_List_Group_3[Pos];
			ar_dua = ArabicUtilities.reshapeSentence(Arabic_Group_3[Pos]);
			Transliteration_TV.setText(Transliteration_Group_3[Pos]);
			setFullTranslation(Pos);
			splitArray = ar_dua.split(" ");
			Arabic_Word_TV.setText(splitArray[wordIndex]);
			setWbwTranslation(Pos, wordIndex);
			WBW_Transliteration_TV
					.setText(WBW_Transliteration_3[Pos][0]);
			splitArray_Length = splitArray.length;
		}
		// Posted so that the scroll runs after the new text has been laid out, returning the full
		// view to its top.
		scrollViewFullDua.post(new Runnable() {

			@Override
			public void run() {
				scrollViewFullDua.scrollTo(0, 0);

			}
		});

		Title_TV.setText(heading);

		// In the word view, the full-text labels are hidden and the first word's clip is loaded. A
		// one-word dua has no word clips, so it uses the whole clip; with 3 words at position 0 of
		// group 1, for example, the name is "dua_1_1_1".
		if (selected_tab == 0) {
			Transliteration_TV.setVisibility(View.GONE);
			Translation_TV.setVisibility(View.GONE);
			Transliteration_Heading_TV.setVisibility(View.GONE);
			Translation_Heading_TV.setVisibility(View.GONE);

			if (splitArray_Length == 1) {
				audioPlayer("dua_" + group + "_" + (Pos + 1));

			} else {
				audioPlayer("dua_" + group + "_" + (Pos + 1) + "_"
						+ (wordIndex + 1));
			}

		} else {

			// The full view always plays the whole clip and shows the plain, unhighlighted text.
			audioPlayer("dua_" + group + "_" + (Pos + 1));
			Complete_Arabic_Dua_TV.setText(ar_dua);
		}
	}

	/**
	 * Sets the full translation for the current group in English (0) or Urdu (1). For index 2 the
	 * text is left as it was, which is harmless because that index hides the view.
	 */
	void setFullTranslation(int Pos) {
		switch (indexTranslation) {
		case 0:
			if (group == 1) {
				Translation_TV
						.setText(Translation_Group_1[Pos]);
			} else if (group == 2) {
				Translation_TV
						.setText(Translation_Group_2[Pos]);
			} else {
				Translation_TV
						.setText(Translation_Group_3[Pos]);
			}
			break;
		case 1:
			if (group == 1) {
				Translation_TV
						.setText(urdu_Translation_Group_1[Pos]);
			} else if (group == 2) {
				Translation_TV
						.setText(urdu_Translation_Group_2[Pos]);
			} else {
				Translation_TV
						.setText(urdu_Translation_Group_3[Pos]);
			}
			break;
		}
	}
		/**
		 * Shows the meaning of one word. The wordIndex parameter hides the field of the same name,
		 * so the caller decides which word. Index 2 hides only the full translation, so the word
		 * view still shows English meanings; any other index leaves the text unchanged.
		 */
		void setWbwTranslation(int Pos,int wordIndex ){
				switch (indexTranslation) {
		case 0:
			if (group == 1) {
				WBW_Translation_TV
				.setText(WBW_Translation_1[Pos][wordIndex]);
			} else if (group == 2) {
				WBW_Translation_TV
				.setText(WBW_Translation_2[Pos][wordIndex]);
			} else {
				WBW_Translation_TV
				.setText(WBW_Translation_3[Pos][wordIndex]);
			}
			break;
		case 1:
			if (group == 1) {
				WBW_Translation_TV
				.setText(urdu_WBW_Translation_1[Pos][wordIndex]);
			} else if (group == 2) {
				WBW_Translation_TV
				.setText(urdu_WBW_Translation_2[Pos][wordIndex]);
			} else {
				WBW_Translation_TV
				.setText(urdu_WBW_Translation_3[Pos][wordIndex]);
			}
			break;
		// With translation switched off, the word view still shows the English meaning.
		case 2:
			if (group == 1) {
				WBW_Translation_TV
				.setText(WBW_Translation_1[Pos][wordIndex]);
			} else if (group == 2) {
				WBW_Translation_TV
				.setText(WBW_Translation_2[Pos][wordIndex]);
			} else {
				WBW_Translation_TV
				.setText(WBW_Translation_3[Pos][wordIndex]);
			}
			break;
		}
	}

	/**
	 * Urdu word meanings for group 1, read at [position][wordIndex] when indexTranslation is 1. A
	 * row needs as many entries as the Arabic dua has words.
	 */
	final String[][] urdu_WBW_Translation_1 = {
			{ "\u0645\u06cc\u06ba \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
					"\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0633\u0627\u062a\u06be", "\u0633\u06d2",
					"\u0634\u06cc\u0637\u0627\u0646", "\u0645\u0631\u062f\u0648\u062f" },
			{ "\u06a9\u06d2 \u0646\u0627\u0645 \u067e\u0631", "\u0627\u0644\u0644\u06c1", "\u0631\u062d\u0645\u0646",
					"\u0633\u0628 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 \u0631\u062d\u0645 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627" },
			{ "\u0633\u0628 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2" },
			{ "\u0645\u06cc\u06ba \u0628\u062e\u0634\u0634 \u0637\u0644\u0628 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba",
					" \u0627\u0644\u0644\u06c1 \u0633\u06d2" },
			{ "\u062c\u0648 \u06a9\u0686\u06be", "\u0686\u0627\u06c1\u0627", "\u0627\u0644\u0644\u06c1 \u0646\u06d2" },
			{ "\u0622\u067e \u06a9\u0648 \u062c\u0632\u0627\u0626\u06d2 \u062e\u06cc\u0631 \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06d2",
					"\u0627\u0644\u0644\u06c1" },
			{ "\u0627\u0644\u0644\u06c1", "\u0633\u0628 \u0633\u06d2 \u0628\u0691\u0627 \u06c1\u06d2" },
			{ " \u067e\u0627\u06a9 \u06c1\u06d2", "\u0627\u0644\u0644\u06c1" },
			{ "\u0633\u0644\u0627\u0645\u062a\u06cc \u06c1\u0648", "\u062a\u0645 \u067e\u0631",
					" \u0627\u0648\u0631 \u0631\u062d\u0645\u062a", " \u0627\u0644\u0644\u06c1 \u06a9\u06cc",
					" \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06cc \u0628\u0631\u06a9\u062a\u06cc\u06ba \u062a\u0645 \u067e\u0631" },
			{ "\u0627\u0648\u0631 \u062a\u0645 \u067e\u0631", "\u0633\u0644\u0627\u0645\u062a\u06cc \u06c1\u0648",
					" \u0627\u0648\u0631 \u0631\u062d\u0645\u062a", " \u0627\u0644\u0644\u06c1 \u06a9\u06cc",
					" \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06cc \u0628\u0631\u06a9\u062a\u06cc\u06ba \u062a\u0645 \u067e\u0631" } };

	/**
	 * Urdu word meanings for group 2, with rows parallel to WBW_Translation_2.
	 */
	final String[][] urdu_WBW_Translation_2 = {
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1",
					" \u062a\u06cc\u0631\u06d2 \u06c1\u06cc \u0646\u0627\u0645 \u06a9\u06d2 \u0633\u0627\u062a\u06be",
					" \u0645\u06cc\u06ba \u0645\u0631\u062f\u06c1 \u06c1\u0648\u062a\u0627 \u06c1\u0648\u06ba",
					" \u0627\u0648\u0631 \u0632\u0646\u062f\u06c1 \u0631\u06c1\u062a\u0627 \u06c1\u0648\u06ba" },
			{ " \u062a\u0645\u0627\u0645 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u06c1\u06cc\u06ba",
					"\u0627\u0633\u06cc \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2",
					" \u062c\u0633 \u0646\u06d2 \u06c1\u0645\u06cc\u06ba", " \u0632\u0646\u062f\u06c1 \u06a9\u06cc\u0627",
					" \u0627\u0633 \u06a9\u06d2 \u0628\u0639\u062f", " \u0627\u0633 \u0646\u06d2 ",
					"  \u0645\u0648\u062a \u0637\u0627\u0631\u06cc \u06a9\u0631\u062f\u06cc \u062a\u06be\u06cc",
					"\u0627\u0648\u0631 \u0627\u0633\u06cc \u06a9\u06cc \u0637\u0631\u0641",
					" \u0644\u0648\u0679\u0646\u0627 \u06c1\u06d2" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", "\u0645\u06cc\u06ba",
					" \u062a\u06cc\u0631\u06cc \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
					"\u0633\u06d2", "\u0646\u0627\u067e\u0627\u06a9\u06cc",
					" \u0627\u0648\u0631 \u0646\u0627\u067e\u0627\u06a9 \u0686\u06cc\u0632\u0648\u06ba" },
			{ "\u0645\u06cc\u06ba \u0628\u062e\u0634\u0634 \u0686\u0627\u06c1\u062a\u0627 \u06c1\u0648\u06ba",
					"(\u062a\u06cc\u0631\u06cc (\u0627\u06d2 \u0627\u0644\u0644\u06c1" },
			{ "\u0634\u0631\u0648\u0639 \u0646\u0627\u0645 \u0633\u06d2", " \u0627\u0644\u0644\u06c1 \u06a9\u06d2",
					" \u0627\u0648\u0631 \u0633\u0628 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2" },
			{ "\u0645\u06cc\u06ba \u06af\u0648\u0627\u06c1\u06cc \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba",
					" \u06a9\u06c1", " \u0646\u06c1\u06cc\u06ba", "\u06a9\u0648\u0626\u06cc \u0645\u0639\u0628\u0648\u062f",
					" \u0633\u0648\u0627", "\u0627\u0644\u0644\u06c1 \u06a9\u06d2",
					" \u0648\u06c1 \u0627\u06a9\u06cc\u0644\u0627 \u06c1\u06d2", " \u0646\u06c1\u06cc\u06ba",
					" \u0627\u0633 \u06a9\u0627 \u06a9\u0648\u0626\u06cc \u0634\u0631\u06cc\u06a9",
					"\u0627\u0648\u0631 \u0645\u06cc\u06ba \u06af\u0648\u0627\u06c1\u06cc \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba",
					"\u06a9\u06c1",
					"\u0645\u062d\u0645\u062f \u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0622\u0644\u06c1 \u0648\u0633\u0644\u0645",
					" \u0627\u0633 \u06a9\u06d2 \u0628\u0646\u062f\u06d2",
					" \u0627\u0648\u0631 \u0631\u0633\u0648\u0644 \u06c1\u06cc\u06ba" },
			{ " \u0627\u06d2 \u0627\u0644\u0644\u06c1",
					" \u062a\u06cc\u0631\u06d2 \u0644\u0626\u06d2 \u06c1\u06cc\u06ba",
					" \u0633\u0628 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba", " \u062a\u0648 \u0646\u06d2",
					"\u0644\u0628\u0627\u0633 \u0639\u0637\u0627 \u06a9\u06cc\u0627",
					" \u0645\u06cc\u06ba \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
					" \u062a\u062c\u06be \u0633\u06d2", " \u0627\u0633\u06a9\u06cc \u0627\u0686\u06be\u0627\u0626",
					" \u0627\u0648\u0631 \u0648\u06c1 \u0627\u0686\u06be\u0627\u0626",
					" \u062c\u0633 \u06a9\u06d2 \u0644\u0626\u06d2", " \u0628\u0646\u0627", " \u06cc\u06c1",
					" \u0627\u0648\u0631 \u0645\u06cc\u06ba  \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
					" \u062a\u062c\u06be \u0633\u06d2", " \u0627\u0633 \u06a9\u06cc \u0628\u0631\u0627\u0626 \u0633\u06d2",
					" \u0627\u0648\u0631 \u0648\u06c1  \u0628\u0631\u0627\u0626 ",
					"\u062c\u0633 \u06a9\u06d2 \u0644\u0626\u06d2", " \u0628\u0646\u0627", " \u06cc\u06c1" },
			{ "\u0634\u0631\u0648\u0639 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba \u0646\u0627\u0645 \u067e\u0631",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06d2", "\u0627\u0648\u0631 \u067e\u0631", " \u0628\u0631\u06a9\u062a",
					"\u0627\u0644\u0644\u06c1 \u06a9\u06cc" },
			{ "\u0646\u0627\u0645 \u0644\u06d2\u06a9\u0631", "\u0627\u0644\u0644\u06c1 \u06a9\u0627",
					" \u0634\u0631\u0648\u0639 \u0645\u06cc\u06ba", "\u0627\u0648\u0631 \u0622\u062e\u0631 \u0645\u06cc\u06ba" },
			{ "\u062a\u0645\u0627\u0645 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u0626\u06d2", " \u062c\u0633 \u0646\u06d2",
					" \u06c1\u0645\u06cc\u06ba \u06a9\u06be\u0644\u0627\u06cc\u0627",
					"\u0627\u0648\u0631 \u06c1\u0645\u0627\u0631\u06cc \u067e\u06cc\u0627\u0633 \u0628\u062c\u06be\u0627\u0626",
					"\u0627\u0648\u0631\u06c1\u0645\u06cc\u06ba \u0628\u0646\u0627\u06cc\u0627",
					"\u0645\u06cc\u06ba \u0633\u06d2 ", "\u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba" },
			{ " \u0646\u0627\u0645 \u06a9\u06d2 \u0633\u0627\u062a\u06be", "\u0627\u0644\u0644\u06c1 \u06a9\u06d2",
					"\u06c1\u0645 \u062f\u0627\u062e\u0644 \u06c1\u0648\u0626\u06d2",
					"\u0627\u0648\u0631\u0646\u0627\u0645 \u06a9\u06d2 \u0633\u0627\u062a\u06be",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06d2", " \u06c1\u0645 \u0646\u06a9\u0644\u06d2",
					"\u0627\u0648\u0631 \u067e\u0631", " \u0627\u0644\u0644\u06c1 ",
					" \u06c1\u0645 \u0646\u06d2 \u0627\u0639\u062a\u0645\u0627\u062f \u06a9\u06cc\u0627" },
			{ " \u0646\u0627\u0645 \u0633\u06d2", "\u0627\u0644\u0644\u06c1 \u06a9\u06d2",
					"\u0645\u06cc\u06ba \u0646\u06d2  \u0628\u06be\u0631\u0648\u0633\u06c1 \u06a9\u06cc\u0627", " \u067e\u0631",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06d2", "\u0627\u0648\u0631\u0646\u06c1 \u06a9\u0648\u0626\u06cc",
					" \u0637\u0627\u0642\u062a", "\u0627\u0648\u0631\u0646\u06c1 \u06a9\u0648\u0626\u06cc",
					" \u0642\u0648\u062a", " \u0633\u0648\u0627", "\u06c1\u06d2 \u0627\u0644\u0644\u06c1 \u06a9\u06d2" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", " \u06a9\u06be\u0648\u0644",
					" \u0645\u06cc\u0631\u06d2 \u0644\u0626\u06d2", " \u062f\u0631\u0648\u0627\u0632\u06d2",
					" \u0627\u067e\u0646\u06cc \u0631\u062d\u0645\u062a \u06a9\u06d2" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", " \u0645\u06cc\u06ba",
					"\u0637\u0644\u0628 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba", "\u0633\u06d2",
					" \u062a\u06cc\u0631\u0627 \u0641\u0636\u0644" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", "\u0622\u067e \u06c1\u06cc\u06ba", "\u0627\u0645\u0646",
					" \u0627\u0648\u0631 \u0622\u067e \u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 \u0622\u062a\u0627 \u06c1\u06d2",
					"\u0627\u0645\u0646", " \u0628\u0627\u0628\u0631\u06a9\u062a \u06c1\u06cc\u06ba \u0622\u067e",
					"\u0627\u06d2 \u0645\u0627\u0644\u06a9 \u0639\u0638\u0645\u062a",
					" \u0627\u0648\u0631\u063a\u06cc\u0631\u062a" } };

	/**
	 * Urdu word meanings for group 3, used by setWbwTranslation for translation index 1.
	 */
	final String[][] urdu_WBW_Translation_3 = {
			{ "\u0627\u06d2 \u0645\u06cc\u0631\u06d2 \u0631\u0628",
					" \u0627\u0636\u0627\u0641\u06c1 \u0641\u0631\u0645\u0627 \u0645\u06cc\u0631\u06d2",
					" \u0639\u0644\u0645 \u0645\u06cc\u06ba" },
			{ "\u067e\u0627\u06a9 \u06c1\u06d2", " \u0648\u06c1 \u0627\u0644\u0644\u06c1",
					" \u0627\u0633 ( \u0633\u0648\u0627\u0631\u06cc ) \u06a9\u0648 \u06c1\u0645\u0627\u0631\u06d2 \u062a\u0627\u0628\u0639 \u06a9\u0631 \u062f\u06cc\u0627",
					" \u062c\u0633 \u0646\u06d2", "\u0627\u0648\u0631\u062c\u0628 \u06a9\u06c1 \u06c1\u0645 ",
					"\u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u062a\u06be\u06d2",
					"\u0627\u0633 \u06a9\u0648 \u0642\u0627\u0628\u0648 \u0645\u06cc\u06ba",
					" \u0627\u0648\u0631 \u06c1\u0645\u06cc\u06ba", " \u06a9\u06cc \u0637\u0631\u0641",
					" \u0627\u067e\u0646\u06d2 \u0631\u0628",
					"\u06c1\u06cc \u067e\u0644\u0679 \u06a9\u0631 \u062c\u0627\u0646\u0627 \u06c1\u06d2" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1 ", " \u0631\u0628 ", " \u0627\u0633", " \u062f\u0639\u0648\u062a",
					" \u062a\u0627\u0645\u06c1 \u06a9\u06d2 ",
					" \u0627\u0648\u0631 \u0646\u0645\u0627\u0632 \u06a9\u06d2 \u0645\u0627\u0644\u06a9 ",
					" \u0642\u0627\u0626\u0645 \u0648 \u062f\u0627\u0626\u0645 \u0631\u06c1\u0646\u06d2 \u0648\u0627\u0644\u06cc",
					" \u0639\u0637\u0627\u0621 \u0641\u0631\u0645\u0627",
					"\u0645\u062d\u0645\u062f \u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0622\u0644\u06c1 \u0648\u0633\u0644\u0645 \u06a9\u0648",
					" \u0645\u0642\u0627\u0645 \u0648\u0633\u06cc\u0644\u06c1",
					" \u0627\u0648\u0631 \u0641\u0636\u06cc\u0644\u062a ",
					" \u0627\u0648\u0631\u067e\u06c1\u0646\u0686\u0627 ( \u0645\u062d\u0645\u062f \u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0622\u0644\u06c1 \u0648\u0633\u0644\u0645 \u06a9\u0648 )",
					" \u0645\u0642\u0627\u0645 \u067e\u0631",
					" \u0645\u062d\u0645\u0648\u062f  \u062a\u0639\u0631\u06cc\u0639\u0641 \u06a9\u0626\u06d2 \u06af\u0626\u06d2",
					" \u062c\u0633 \u06a9\u0627 \u062a\u0648 \u0646\u06d2",
					" \u0648\u0639\u062f\u06c1 \u0641\u0631\u0645\u0627\u06cc\u0627 \u06c1\u06d2",
					" \u0628\u06d2\u0634\u06a9 \u062a\u0648", "\u0646\u06c1\u06cc\u06ba \u06a9\u0631\u062a\u0627",
					"\u062e\u0644\u0627\u0641 \u0648\u0631\u0632\u06cc",
					"\u200c\u0627\u067e\u0646\u06d2 \u0648\u0639\u062f\u06d2 \u06a9\u06cc " },
			{ "\u0645\u06cc\u06ba \u067e\u0646\u0627\u06c1 \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba",
					"\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0633\u0627\u062a\u06be", "\u0633\u06d2",
					"\u0634\u06cc\u0637\u0627\u0646", "\u0645\u0631\u062f\u0648\u062f" },
			{ "\u0645\u06cc\u06ba \u067e\u0646\u0627\u06c1 \u0645\u06cc\u06ba \u0622\u062a\u0627 \u06c1\u0648\u06ba ",
					" \u0627\u0644\u0644\u06c1 \u06a9\u06cc ",
					"\u200c\u0627\u0648\u0631\u0627\u0633\u06a9\u06cc \u0639\u0632\u062a \u0648 \u0642\u062f\u0631\u062a \u0645\u06cc\u06ba ",
					"\u0633\u06d2", " \u0634\u0631", "\u200c \u062c\u0633\u06d2",
					"\u200c \u0645\u06cc\u06ba \u0645\u062d\u0633\u0648\u0633 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba ",
					" \u0627\u0648\u0631\u0641\u06a9\u0631\u0645\u0646\u062f \u06c1\u0648\u06ba " },
			{ " \u0646\u06c1\u06cc\u06ba ", " \u0639\u0628\u0627\u062f\u062a \u06a9\u06d2 \u0644\u0627\u0626\u0642",
					"  \u0633\u0648\u0627 ", " \u062a\u06cc\u0631\u06d2",
					" \u0622\u067e \u067e\u0627\u06a9\u06cc\u0632\u06c1 \u06c1\u06cc\u06ba ",
					" \u06cc\u0642\u06cc\u0646\u06cc \u0637\u0648\u0631 \u067e\u0631",
					" \u0645\u06cc\u06ba \u06c1\u0648\u06ba ", "\u200c \u0633\u06d2 ",
					" \u0638\u0627\u0644\u0645\u0648\u06ba \u0645\u06cc\u06ba" },
			{ "\u0627\u06d2 \u0631\u0628", " \u0645\u062c\u06be\u06d2 \u0628\u062e\u0634 \u062f\u06d2",
					" \u0627\u0648\u0631 \u0645\u06cc\u0631\u06d2 \u0648\u0627\u0644\u062f\u06cc\u0646 \u06a9\u0648 \u0628\u06be\u06cc",
					" \u0627\u06d2 \u0631\u0628", "  \u0631\u062d\u0645 \u0641\u0631\u0645\u0627 ",
					" \u0627\u0646 \u067e\u0631",
					" \u062c\u06cc\u0633\u06d2 \u0627\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0645\u062c\u06be\u06d2 \u067e\u0627\u0644\u0627 ",
					" \u062c\u0628 \u0645\u06cc\u06ba \u0686\u06be\u0648\u0679\u0627 \u062a\u06be\u0627 " },
			{ "\u0627\u06d2 \u0631\u0628", " \u062a\u0639\u0645\u06cc\u0631 \u06a9\u0631",
					"  \u0645\u06cc\u0631\u06d2 \u0644\u0626\u06d2 ",
					" \u0627\u067e\u0646\u06d2 \u0633\u0627\u062a\u06be  (\u062c\u0646\u062a \u0645\u06cc\u06ba) ",
					"\u200c \u0627\u06cc\u06a9 \u06af\u06be\u0631" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1 ",
					"\u200c\u0645\u062c\u06be\u06d2 \u0628\u062f\u0644\u06c1 \u062f\u06cc\u06ba ", " \u0645\u06cc\u0631\u06cc ",
					" \u0645\u0635\u06cc\u0628\u062a \u06a9\u06d2 \u0644\u0626\u06d2 ",
					" \u0627\u0648\u0631\u0627\u0633 \u06a9\u06cc \u062c\u06af\u06c1 ",
					"  \u0645\u06cc\u0631\u06d2 \u0644\u0626\u06d2", "  \u0628\u06c1\u062a\u0631 \u0686\u06cc\u0632",
					"\u06a9\u06d2 \u0633\u0627\u062a\u06be" },
			{ "\u0646\u06c1 \u06c1\u0648", "\u200c\u0645\u0627\u06cc\u0648\u0633 ",
					"\u200c \u06cc\u06c1 \u0645\u0631\u0636 ( \u06af\u0646\u0627\u06c1\u0648\u06ba \u0633\u06d2 \u067e\u0627\u06a9 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627 \u06c1\u06d2) ",
					"\u200c \u0627\u0644\u0644\u06c1 \u0646\u06d2 \u0686\u0627\u06c1\u0627 \u062a\u0648" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", "  \u0628\u0627\u0631\u0634 \u0628\u0631\u0633\u0627 ",
					"\u200c \u0646\u0641\u0639 \u0628\u062e\u0634\u0646\u06d2 \u0648\u0627\u0644\u06cc " },
			{ " \u0633\u0644\u0627\u0645\u062a\u06cc \u06c1\u0648 ", "\u200c\u062a\u0645 \u0633\u0628 \u067e\u0631",
					" \u0631\u06c1\u0646\u06d2 \u0648\u0627\u0644\u0648\u06ba ",
					" ( \u06af\u06be\u0631\u0648\u06ba (\u0642\u0628\u0631\u0648\u06ba ", " \u0645\u06cc\u06ba ",
					"  \u0627\u06d2 \u0645\u0648\u0645\u0646\u0648\u06ba ",
					" \u0627\u0648\u0631 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba ", " \u0627\u0648\u0631",
					" \u0628\u06d2\u0634\u06a9 \u06c1\u0645 ",
					"  \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u062d\u06a9\u0645 \u0633\u06d2 ", "\u200c \u062c\u0644\u062f ",
					"\u200c(  \u0645\u0644\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u06c1\u06cc\u06ba (\u0645\u0631 \u06a9\u0631 \u200c ",
					"\u200c\u06c1\u0645 \u0645\u0627\u0646\u06af\u062a\u06d2 \u06c1\u06cc\u06ba ",
					"\u200c \u0627\u0644\u0644\u06c1  \u0633\u06d2 ", "\u200c \u0627\u067e\u0646\u06d2 \u0644\u0626\u06d2 ",
					"\u200c\u0627\u0648\u0631 \u062a\u0645\u06c1\u0627\u0631\u06d2 \u0644\u0626\u06d2 ",
					"\u0639\u0627\u0641\u06cc\u062a " },
			{ " \u0631\u0648\u0632\u06c1 \u0631\u06a9\u06be\u0646\u06d2 \u06a9\u0627 ",
					"\u200c  \u06a9\u0644 \u06a9\u06d2 \u0644\u0626\u06d2",
					"\u200c \u0645\u06cc\u06ba \u0627\u0631\u0627\u062f\u06c1 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba ",
					"\u200c \u0645\u06c1\u06cc\u0646\u06d2 \u0645\u06cc\u06ba", " \u0631\u0645\u0636\u0627\u0646 \u06a9\u06d2 " },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", " \u0645\u06cc\u06ba \u0646\u06d2",
					" \u062a\u06cc\u0631\u06d2 \u0644\u0626\u06d2", " \u0631\u0648\u0632\u06c1 \u0631\u06a9\u06be\u0627",
					" \u0627\u0648\u0631 \u0645\u06cc\u06ba \u062a\u062c\u06be \u067e\u0631",
					" \u0627\u06cc\u0645\u0627\u0646 \u0644\u0627\u06cc\u0627",
					" \u0627\u0648\u0631 \u062a\u062c\u06be \u067e\u0631",
					"\u0628\u06be\u0631\u0648\u0633\u06c1 \u06a9\u06cc\u0627", " \u0627\u0648\u0631\u0633\u0627\u062a\u06be ",
					"\u062a\u06cc\u0631\u06d2 \u0639\u0637\u0627 \u06a9\u0626\u06d2 \u06c1\u0648\u0626\u06d2  \u0631\u0632\u0642 \u0633\u06d2",
					" \u0631\u0648\u0632\u06c1 \u0627\u0641\u0637\u0627\u0631\u06a9\u06cc\u0627" },
			{ "\u0627\u06d2 \u0627\u0644\u0644\u06c1", " \u062a\u0648 \u06c1\u06d2",
					" \u0645\u0639\u0627\u0641 \u06a9\u0631\u0646\u06d2 \u0648\u0627\u0644\u0627",
					" \u062a\u062c\u06be\u06d2 \u0645\u062d\u0628\u062a \u06c1\u06d2",
					" \u0645\u0639\u0627\u0641 \u06a9\u0631\u0646\u06d2 \u0633\u06d2",
					" \u0633\u0648 \u062a\u0648\u0628\u062e\u0634 \u062f\u06d2", " \u0645\u062c\u06be\u06d2 " } };

	/**
	 * Picks the background drawables of the two tab buttons from selected_tab; only the first-load
	 * path of initializeContent calls it.
	 */
	public void setResources() {

		if (selected_tab == 0) {

			Full_Dua_TV.setBackgroundResource(R.drawable.btn_bg_purple_hover);
			W_B_W_TV.setBackgroundResource(R.drawable.btn_bg_purple);
		} else {

			Full_Dua_TV.setBackgroundResource(R.drawable.btn_bg_purple);
			W_B_W_TV.setBackgroundResource(R.drawable.btn_bg_purple_hover);
		}
	}

	// Reference Screen
	public void openReference() {

		// Opens the references screen for the current dua. The flag and setClickable(false) block
		// repeated taps until onResume clears them.
		Ref_Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isButtonClicked == false) {
					isButtonClicked = true;
					Ref_Image.setClickable(false);
					Intent i = new Intent(DetailDuaActivity.this,
							ReferencesActivity.class);
					// The references screen receives the group and the zero-based position under
					// the keys Group and Dua_Pos.
					i.putExtra("Group", group);
					i.putExtra("Dua_Pos", position);
					startActivity(i);
					// In the full view, the highlight loop is stopped and the text is returned to
					// plain form with delayIndex 0, so the new screen does not run on top of a
					// polling loop.
					if (selected_tab == 1) {
						handler.removeCallbacks(sendUpdatesToUI);
						Complete_Arabic_Dua_TV.setText(ar_dua);
						delayIndex = 0;
					}
				}
			}
		});
	}

	public void openHome() {

		// Home closes this screen and, when DuasListActivity's static activityDuaList is set, that
		// list screen too, returning the user past both.
		home_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isButtonClicked == false) {
					finish();
					if(DuasListActivity.activityDuaList!=null)
					DuasListActivity.activityDuaList.finish();
				}
			}
		});
	}

	public void openPrev_Word(View v) {
		// Steps back one word. This handler is attached to Next_Word_Image, and openNext_Word
		// attaches the forward step to Prev_Word_Image.
		Next_Word_Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moving back is allowed only from word 1 onward; at word 0 the toast is shown.
				// openWord then loads and plays the earlier word.
				if (wordIndex > 0 && wordIndex <= splitArray_Length - 1) {
					--wordIndex;
					openWord(wordIndex);
				} else {
					showToast("Start Of Dua!");
				}
			}
		});
	}

	public void openNext_Word(View v) {
		// Steps forward one word; this handler is attached to Prev_Word_Image.
		Prev_Word_Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moving forward stops at the last word: with 4 words, for example, wordIndex 3 is
				// not below 3, so the toast is shown instead.
				if (wordIndex >= 0 && wordIndex < splitArray_Length - 1) {
					++wordIndex;
					openWord(wordIndex);
				} else {
					showToast("End Of Dua!");
				}
			}
		});
	}

	/**
	 * Loads and shows one word in the word view. It stops current audio, loads the word clip
	 * dua_<group>_<position+1>_<word+1>, starts it when auto-play applies, updates the word texts,
	 * and scrolls the list to the row holding the word. An index outside the dua only shows a
	 * toast.
	 */
	public void openWord(int index) {
		wordIndex = index;
		int rowNo;
		// Pausing first keeps the state consistent before the old player is released below.
		if (isPlaying) {
			EnableMicrophone(true);
			mp.pause();
			isPlaying = false;
		}

		if (wordIndex >= 0 && wordIndex < splitArray_Length) {
			// audioPlayer also releases the current player, so the clip is replaced here in every
			// case.
			if (mp != null) {
				mp.release();
			}
			audioPlayer("dua_" + group + "_" + (position + 1) + "_"
					+ (wordIndex + 1));

			// EnableMicrophone(false) unchecks and locks the toggle for as long as the word plays;
			// onCompletion unlocks it again.
			if (AutoPlay_CB.isChecked() == true || chkFirstLoad) {
				EnableMicrophone(false);
				mp.start();
				isPlaying = true;
			} else {
				EnableMicrophone(true);
				mp.pause();
				isPlaying = false;
			}

			// The same index selects the Arabic word, its clip and both word texts, so splitArray
			// and the word arrays must line up.
			Arabic_Word_TV.setText(splitArray[wordIndex]);
			Word_Pos = wordIndex;

			Populate_Trans_Words(position, wordIndex);

		} else {
			showToast("End Of Dua!");
		}

		// The shared values on mGlobal are set before the adapter is notified, so the refresh uses
		// the current row width and word.
		mGlobal.totalWords = wordInLine;
		mGlobal.colorWord = Word_Pos;
		customAdapter.notifyDataSetChanged();
		// Word_Pos / wordInLine is integer division, so the division already rounds down before
		// Math.ceil sees it. Word 5 with 4 words per row, for example, gives 5 / 4 = 1, which is
		// the second row, the one holding words 4 to 7.
		rowNo = (int) Math.ceil(Word_Pos / wordInLine);
		WBW_ListView.setSelection(rowNo);
	}

	/**
	 * Updates the word meaning and the word transliteration for one word of the current group. The
	 * position parameter hides the field of the same name.
	 */
	public void Populate_Trans_Words(int position, int wordIndex) {

		if (group == 1) {
			setWbwTranslation(position, wordIndex);
			WBW_Transliteration_TV.setText(WBW_Transliteration_1[position][wordIndex]);
		} else if (group == 2) {
			setWbwTranslation(position, wordIndex);
			WBW_Transliteration_TV.setText(WBW_Transliteration_2[position][wordIndex]);
		} else {
			setWbwTranslation(position, wordIndex);
			WBW_Transliteration_TV.setText(WBW_Transliteration_3[position][wordIndex]);
		}
	}

	/**
	 * Groups the current words into rows of wordInLine and attaches a new adapter holding them.
	 * Each word keeps a trailing space. For example, 7 words with 3 per row give "w0 w1 w2 ", "w3
	 * w4 w5 " and "w6 ".
	 */
	public void makeStringArray() {
		String wordArabic = "";
		int count = 0;

		wordsArray.clear();

		for (int pos = 0; pos < splitArray.length; pos++) {

			wordArabic += splitArray[pos] + " ";
			count++;
			// A row is closed as soon as it holds wordInLine words, and the counter restarts.
			if (count == wordInLine) {
				wordsArray.add(wordArabic);
				wordArabic = "";
				count = 0;
			}
		}
		// Leftover words form a shorter last row; with an exact multiple nothing is left and no
		// empty row is added.
		if (count != 0) {
			wordsArray.add(wordArabic);
		}
		// A new adapter replaces the old one each time, so the customAdapter field always refers
		// to the list's current adapter.
		customAdapter = new CustomDuaAdapter(this, this, wordsArray);
		WBW_ListView.setAdapter(customAdapter);
	}

	/**
	 * Redraws the full text with only the word at delayIndex in red, using an HTML font tag
	 * rendered by Html.fromHtml. For example, with 3 words and delayIndex 1 the string is "w0
	 * <font color='#EE0000'>w1</font>  w2 ". If delayIndex is at or beyond the word count, no word
	 * is colored.
	 */
	public void colorWordWithAya() {
		String arabic = "";

		for (int pos = 0; pos < splitArray.length; pos++) {

			// Only one word is colored at a time; earlier words go back to plain text on the next
			// call.
			if (pos == delayIndex) {

				arabic += "<font color='#EE0000'>" + splitArray[pos]
						+ "</font>  ";

			} else {
				arabic += splitArray[pos] + " ";
			}
		}
		Complete_Arabic_Dua_TV.setText(Html.fromHtml(arabic));
	}

	/**
	 * One poll of the highlight loop. When playback has reached the timestamp at delayIndex, it
	 * colors that word and moves to the next timestamp, so at most one word advances per poll. For
	 * group 1, dua 0, at 1600 ms with delayIndex 1: 1600 >= 1525, so word 1 is colored and the
	 * loop then waits for 2565.
	 */
	private final void focusOnView() {

		if (group == 1) {
			// The 50000 entry at the end of each row can only be reached when playback passes 50
			// s, so for shorter clips delayIndex stays on it and the polling continues without
			// coloring anything.
			if (mp.getCurrentPosition() >= timeDelayArray_Group1[position][delayIndex]) {
				Log.v(String.valueOf(mp.getCurrentPosition()),
						String.valueOf(timeDelayArray_Group1[position][delayIndex])
								+ "---" + String.valueOf(delayIndex));

				colorWordWithAya();
				// The index moves on only after coloring, which is why Play steps it back by one
				// before redrawing on pause.
				delayIndex++;
			}
		} else if (group == 2) {
			if (mp.getCurrentPosition() >= timeDelayArray_Group2[position][delayIndex]) {
				Log.v(String.valueOf(mp.getCurrentPosition()),
						String.valueOf(timeDelayArray_Group2[position][delayIndex])
								+ "---" + String.valueOf(delayIndex));

				colorWordWithAya();
				delayIndex++;
			}
		} else {
			if (mp.getCurrentPosition() >= timeDelayArray_Group3[position][delayIndex]) {
				Log.v(String.valueOf(mp.getCurrentPosition()),
						String.valueOf(timeDelayArray_Group3[position][delayIndex])
								+ "---" + String.valueOf(delayIndex));

				colorWordWithAya();
				delayIndex++;
			}
		}
	}

	/**
	 * Opens the screen for removing ads; the flag blocks a second launch until onResume clears it.
	 */
	public void openPurchase(View v) {
		if (isButtonClicked == false) {
			isButtonClicked = true;
			Intent openActivity = new Intent(DetailDuaActivity.this,
					RemoveAdsActivity.class);
			startActivity(openActivity);
		}
	}

	// View Next Dua
	public void openNext_Dua(View v) {
		NextDua_Data();
	}

	/**
	 * Moves to the next dua of the group. It resets the word and highlight indexes, stops the
	 * highlight loop in the full view, reloads content and audio for the new position, and
	 * rebuilds the word rows. For group 1 the last position is 9: at 9 the test 9 < 9 fails and
	 * the "End Of List!" toast is shown.
	 */
	public void NextDua_Data() {

		if (position >= 0 && position < list_length) {
			wordIndex = 0;
			Word_Pos = 0;
			delayIndex = 0;
			// The highlight loop is removed here, but nothing restarts it; Play posts it again
			// when the user next starts playback in the full view.
			if (selected_tab == 1) {
				handler.removeCallbacks(sendUpdatesToUI);
			}
			if (mp != null) {
				mp.release();
			}
			audioPlayer("dua_" + group + "_" + (position + 1));
		}

		// Only after the increment does populateData run with the new position, so every array
		// lookup uses the next dua.
		if (position >= 0 && position < list_length) {
			position++;
			populateData(position);
			// Repeats the word 0 texts that populateData has already set for the new dua.
			Populate_Trans_Words(position, 0);

			mGlobal.colorWord = 0;
			// Rows are rebuilt because the new dua has a different number of words.
			makeStringArray();
		} else {
			showToast("End Of List!");
		}
		isPlaying = false;
	}

	public void openPrev_Dua(View v) {

		PreviousDuaData();
	}

	/**
	 * Mirror of NextDua_Data: it moves to the previous dua and stops at position 0 with the "Start
	 * Of List!" toast.
	 */
	public void PreviousDuaData() {

		if (position > 0 && position <= list_length) {
			wordIndex = 0;
			Word_Pos = 0;
			delayIndex = 0;
			if (selected_tab == 1) {
				handler.removeCallbacks(sendUpdatesToUI);
			}
			if (mp != null) {
				mp.release();
			}

			audioPlayer("dua_" + group + "_" + (position + 1));
		}

		// At position 1 this moves to 0; at 0 the test fails and the toast is shown instead.
		if (position > 0 && position <= list_length) {
			position--;
			populateData(position);
			Populate_Trans_Words(position, 0);

			mGlobal.colorWord = 0;
			makeStringArray();
		} else {
			showToast("Start Of List!");
		}
		isPlaying = false;

	}

	/**
	 * Switches from the word view to the full view and does nothing if the full view is already
	 * showing. It stops the highlight loop, resets indexes and controls, loads the whole clip
	 * without playing it, and shows the full text, translation and transliteration according to
	 * the saved settings.
	 */
	void checkfullView() {
		if (selected_tab == 0) {
			selected_tab = 1;
			// The loop is stopped before the player is replaced, because focusOnView reads the
			// player's position on every poll.
			handler.removeCallbacks(sendUpdatesToUI);
			Complete_Arabic_Dua_TV.setText(ar_dua);
			delayIndex = 0;
			Word_Pos = 0;
			EnableMicrophone(true);

			Play_Image.setImageResource(R.drawable.back_play);
			Enable_WBW_Navigation(true);
			playAllWords = false;
			isPlaying = false;
			if (mp != null) {
				mp.release();
			}
			isPlaying = false;
			// The full view uses the clip of the whole dua, named without a word suffix, for
			// example "dua_3_2" for group 3 at position 1.
			audioPlayer("dua_" + group + "_" + (position + 1));

			Complete_Arabic_Dua_TV.setText(ar_dua);
			WBW_ListView.setVisibility(View.GONE);
			Full_Dua_Layout.setVisibility(View.VISIBLE);
			WBW_Dua_Layout.setVisibility(View.GONE);
			if (session.getTransLaguage() != 2) {
				Translation_Heading_TV.setVisibility(View.VISIBLE);
				Translation_TV.setVisibility(View.VISIBLE);
			} else {
				Translation_Heading_TV.setVisibility(View.GONE);
				Translation_TV.setVisibility(View.GONE);
			}

			// Transliteration is only shown here; it stays as it was when the setting is off,
			// because the word view has already hidden it.
			if (session.getBooleanData("TRANSLITERATION")) {
				Transliteration_TV.setVisibility(View.VISIBLE);
				Transliteration_Heading_TV.setVisibility(View.VISIBLE);
			}

			Full_Dua_TV.setBackgroundResource(R.drawable.btn_bg_purple_hover);
			W_B_W_TV.setBackgroundResource(R.drawable.btn_bg_purple);
		}
	}

	/**
	 * Full_Dua_TV acts as the tab button for the full view; the View argument is unused.
	 */
	public void openFull_Dua(View v) {

		Full_Dua_TV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkfullView();
			}
		});
	}

	/**
	 * Switches from the full view to the word view, and only when the full view is showing. It
	 * shows the word overlay if it has not been confirmed yet, stops the blink loop, reloads the
	 * first word and marks it in the list.
	 */
	public void openW_B_W() {

		W_B_W_TV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (selected_tab == 1) {

					// The stored CALIBRATION_WORD flag makes the word overlay appear only until
					// the user confirms it once.
					if (session.getBooleanData("CALIBRATION_WORD")) {

						hideCalibtationWordLayout();

					} else {

						isCalibrationShowing = true;
						calibrationLayoutWord.setVisibility(View.VISIBLE);

					}

					// selected_tab must be 0 before populateData below, so that it takes its
					// word-view branch, hides the full-text labels and loads the word clip.
					selected_tab = 0;

					delayIndex = 0;
					wordIndex = 0;
					EnableMicrophone(true);
					Enable_WBW_Navigation(true);
					Play_Image.setImageResource(R.drawable.back_play);
					W_B_W_TV.clearAnimation();
					handler.removeCallbacks(blinkingUI);
					if (mp != null) {
						mp.release();
					}

					// Same naming rule as in populateData: a one-word dua uses the whole clip,
					// otherwise the first word's clip, for example "dua_2_1_1".
					if (splitArray_Length == 1) {
						audioPlayer("dua_" + group + "_" + (position + 1));

					} else {
						audioPlayer("dua_" + group + "_" + (position + 1)
								+ "_" + (wordIndex + 1));

					}

					isPlaying = false;
					Word_Pos = 0;
					// populateData reloads the clip just loaded above and leaves wordIndex at 0.
					populateData(position);
					WBW_ListView.setVisibility(View.VISIBLE);
					Full_Dua_Layout.setVisibility(View.GONE);
					WBW_Dua_Layout.setVisibility(View.VISIBLE);
					Transliteration_TV.setVisibility(View.GONE);
					Translation_TV.setVisibility(View.GONE);
					Transliteration_Heading_TV.setVisibility(View.GONE);
					Translation_Heading_TV.setVisibility(View.GONE);
					Full_Dua_TV.setBackgroundResource(R.drawable.btn_bg_purple);
					W_B_W_TV.setBackgroundResource(R.drawable.btn_bg_purple_hover);

					mGlobal.totalWords = wordInLine;
					mGlobal.colorWord = Word_Pos;
					customAdapter.notifyDataSetChanged();
					// With Word_Pos reset to 0 the list scrolls to its first row.
					int rowNo = (int) Math.ceil(Word_Pos / wordInLine);
					WBW_ListView.setSelection(rowNo);

				}
			}
		});
	}

	// Play and Stops Audio
	public void Play(View v) {
		// Ignored while another screen is being opened. In the full view, starting switches to the
		// pause icon and restarts the highlight loop. In the word view, starting locks the toggle.
		// Either way mp starts from its current position.
		if (isButtonClicked == false) {
			if (isPlaying == false) {
				// Removing before posting keeps a single highlight loop even if one is still
				// queued.
				if (selected_tab == 1) {
					Play_Image.setImageResource(R.drawable.back_pause);
					handler.removeCallbacks(sendUpdatesToUI);
					handler.postDelayed(sendUpdatesToUI, 0);
				} else {
					EnableMicrophone(false);
				}

				mp.start();
				isPlaying = true;
			} else {
				EnableMicrophone(true);

				if (selected_tab == 1) {
					Play_Image.setImageResource(R.drawable.back_play);
					handler.removeCallbacks(sendUpdatesToUI);
					// focusOnView has already moved past the last colored word, so stepping back
					// one lets colorWordWithAya redraw that same word. For example, word 3 colored
					// leaves delayIndex 4; the step back makes it 3 again. At 0 no step is taken.
					if (delayIndex != 0) {
						delayIndex--;
					}
					colorWordWithAya();
				}

				// Pauses without rewinding, so the next start resumes where it stopped.
				if (mp.isPlaying()) {
					mp.pause();
				}
				isPlaying = false;
			}
		}
	}

	/**
	 * The play image acts differently in the two views. In the word view it starts or stops
	 * playback of every word in turn; in the full view it runs Play.
	 */
	public void onPlayClicked() {
		Play_Image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selected_tab == 0) {
					// Starting disables word navigation while the words play. Starting from the
					// last word wraps to the first, so with 5 words, wordIndex 4 starts again at
					// 0.
					if (playAllWords == false) {

						Play_Image.setImageResource(R.drawable.back_pause);
						Enable_WBW_Navigation(false);
						if (wordIndex == splitArray_Length - 1) {
							wordIndex = 0;
						}
						openWord(wordIndex);
						playAllWords = true;
					} else {
						EnableMicrophone(true);
						Play_Image.setImageResource(R.drawable.back_play);
						Enable_WBW_Navigation(true);
						playAllWords = false;
						if (mp.isPlaying()) {
							mp.seekTo(0);
							mp.pause();
						}
						isPlaying = false;
					}
				} else {
					Play(null);
				}
			}
		});
	}

	// Opens New Activity On Setting Button Click
	public void onSettingsClicked() {
		// Opens settings after pausing any playback and restoring the controls and plain text.
		// onResume then applies the changed fonts, sizes and visibility.
		Settings_Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isButtonClicked == false) {
					isButtonClicked = true;
					Settings_Image.setClickable(false);

					// Playback is paused before leaving, so audio does not keep running behind the
					// settings screen.
					if (isPlaying && mp != null) {
						mp.pause();
						isPlaying = false;
						playAllWords = false;
						Enable_WBW_Navigation(true);
						EnableMicrophone(true);
						Play_Image.setImageResource(R.drawable.back_play);

					}
					if (selected_tab == 1) {
						handler.removeCallbacks(sendUpdatesToUI);
						Complete_Arabic_Dua_TV.setText(ar_dua);
					}
					startActivity(new Intent(DetailDuaActivity.this,
							SettingsActivity.class));
				}
			}
		});
	}

	/*
	 * Loads the raw audio resource with the given name into the media player
	 */
	public void audioPlayer(final String fileName) {

		// set up MediaPlayer
		int audioResource = getResources().getIdentifier(fileName, "raw",
				getPackageName());

		try {
			// The player being replaced is released first, so no native player is left behind.
			if (mp != null) {
				mp.release();
			}
			// MediaPlayer.create both loads and prepares the resource, so the new player can be
			// started immediately without calling prepare.
			mp = MediaPlayer.create(this, audioResource);
			// Both listeners are set again on each new player, because a fresh instance carries
			// none of the old registrations.
			mp.setOnCompletionListener(this);
			mp.setOnErrorListener(this);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/*
	 * Resets the full dua view, or moves on to the next word while all words
	 * are being played in word by word view
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		// In the full view, the end of the clip resets the play icon, stops the highlight loop and
		// sets delayIndex back to 0, so the next Play starts highlighting from the first
		// timestamp.
		if (selected_tab == 1) {
			EnableMicrophone(true);
			Play_Image.setImageResource(R.drawable.back_play);
			handler.removeCallbacks(sendUpdatesToUI);
			delayIndex = 0;
			Complete_Arabic_Dua_TV.setTextColor(Color.parseColor("#000000"));

		} else {
			// With playAllWords set, each finished word opens the next one, and openWord starts
			// it. With 4 words, for example, the run ends after wordIndex 3, since it equals 4 -
			// 1.
			if (playAllWords) {
				EnableMicrophone(true);
				if (wordIndex == splitArray_Length - 1) {
					Play_Image.setImageResource(R.drawable.back_play);
					Enable_WBW_Navigation(true);
					playAllWords = false;
				} else {
					++wordIndex;
					openWord(wordIndex);
				}
			} else {
				EnableMicrophone(true);
			}
		}
		isPlaying = false;
	}

	/**
	 * Enables or disables both word-step arrows together, dimming them to 70% opacity while
	 * disabled.
	 */
	public void Enable_WBW_Navigation(boolean enable) {
		Next_Word_Image.setClickable(enable);
		Prev_Word_Image.setClickable(enable);

		if (enable) {
			Next_Word_Image.setAlpha(1.0f);
			Prev_Word_Image.setAlpha(1.0f);
		} else {
			Next_Word_Image.setAlpha(0.70f);
			Prev_Word_Image.setAlpha(0.70f);
		}
	}

	/**
	 * Locks and unchecks the toggle when given false, and unlocks and checks it when given true,
	 * so its checked state doubles as an "idle" indicator.
	 */
	public void EnableMicrophone(boolean enable) {

		AutoPlay_CB.setClickable(enable);
		AutoPlay_CB.setChecked(enable);
	}

	// If Any error occurs while playing audioClip
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {

		// Releases the player held in the field; the parameter of the same name is the player that
		// reported the error.
		this.mp.release();
		// Reloads the clip that fits the current view, using the same naming rules as
		// populateData.
		if (selected_tab == 0) {

			if (splitArray_Length == 1) {
				audioPlayer("dua_" + group + "_" + (position + 1));
			} else {
				audioPlayer("dua_" + group + "_" + (position + 1) + "_"
						+ (wordIndex + 1));
			}
		} else {
			audioPlayer("dua_" + group + "_" + (position + 1));
		}
		// Returning true marks the error as handled, so MediaPlayer does not call onCompletion for
		// this failure as well.
		return true;
	}

	// Life cycle Methods
	@Override
	public void onPause() {
		super.onPause();

		// Ads are stopped only when onResume started them, that is, for users without a purchase.
		if (!mGlobal.isPurchase) {
			stopAdsCall();
		}
		// Both loops on handler are removed so that neither runs while the activity is not in
		// front.
		handler.removeCallbacks(sendUpdatesToUI);
		handler.removeCallbacks(blinkingUI);
		// The current clip is rewound and paused. Together with the control resets below, playback
		// always restarts from the beginning after a pause of the activity.
		if (mp.isPlaying()) {
			mp.seekTo(0);
			mp.pause();
		}
		EnableMicrophone(true);
		Play_Image.setImageResource(R.drawable.back_play);
		Enable_WBW_Navigation(true);
		playAllWords = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// destroyAds runs only for non-purchasers, in line with onResume and onPause.
		if (!mGlobal.isPurchase) {
			destroyAds();
		}

		wordIndex = 0;
		Word_Pos = 0;
		// Only a hint to the runtime to collect garbage; it does not release mp.
		System.gc();
	}

	// Life Cycle Method Ends
	public void showToast(String msg) {
		// Centres the toast on the screen instead of its default bottom position.
		Toast toast = Toast.makeText(getBaseContext(), msg, 100);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/* Swipe Gesture Code Starts */
	public class GestureListener extends
			GestureDetector.SimpleOnGestureListener {

		/**
		 * A fling has to travel more than 100 pixels horizontally, at more than 100 pixels per
		 * second, to count as a swipe.
		 */
		private float flingMin = 100;
		private float velocityMin = 100;

		@Override
		public boolean onDown(MotionEvent e) {

			// Returning true from onDown is needed for the detector to go on and report onFling
			// for this gesture.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			try {
				// Distances are measured from the start event e1 to the end event e2, so a
				// positive diffX means a swipe to the right.
				float diffY = e2.getY() - e1.getY();
				float diffX = e2.getX() - e1.getX();
				float absvelocityX = Math.abs(velocityX);
				float absdiffX = Math.abs(diffX);
				float absdiffY = Math.abs(diffY);

				// The gesture must be mostly horizontal and beat both minimums. For example, diffX
				// 150, diffY 40 and a speed of 300 qualify, while diffX 80 does not.
				if (absdiffX > absdiffY && absdiffX > flingMin
						&& absvelocityX > velocityMin) {

					// A swipe to the right goes to the previous dua and a swipe to the left goes
					// to the next.
					if (diffX > 0) {
						backwardFlingGesture();
					} else {
						forwardFlingGesture();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Every fling is reported as consumed, including ones too short to change the dua.
			return true;
		}
	}

	/**
	 * Resets playback controls for the current view, rewinds and pauses the clip, and then moves
	 * to the next dua. In the full view, colorWordWithAya with delayIndex 0 first colors the first
	 * word of the current text; the new dua's text then replaces it.
	 */
	void forwardFlingGesture() {

		if (selected_tab == 0) {
			EnableMicrophone(true);
			Enable_WBW_Navigation(true);
			playAllWords = false;
		} else {
			wordIndex = 0;
			Word_Pos = 0;
			delayIndex = 0;
			colorWordWithAya();
		}

		if (mp.isPlaying()) {
			mp.seekTo(0);
			mp.pause();
		}
		isPlaying = false;
		Play_Image.setImageResource(R.drawable.back_play);
		// Runs last, after every index has been reset, so NextDua_Data loads the next dua from a
		// clean state.
		NextDua_Data();
	}

	/**
	 * Same reset as forwardFlingGesture, then moves to the previous dua.
	 */
	void backwardFlingGesture() {
		if (selected_tab == 0) {
			EnableMicrophone(true);
			Enable_WBW_Navigation(true);
			playAllWords = false;
		} else {
			wordIndex = 0;
			Word_Pos = 0;
			delayIndex = 0;
			colorWordWithAya();
		}

		if (mp.isPlaying()) {
			mp.seekTo(0);
			mp.pause();
		}
		isPlaying = false;
		Play_Image.setImageResource(R.drawable.back_play);
		PreviousDuaData();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Views get the touch first through the normal dispatch, so buttons keep working. The
		// gesture detector then sees every event, and its result is what this method returns.
		super.dispatchTouchEvent(ev);
		return gDetect.onTouchEvent(ev);
	}
	// Swipe Gesture Code Ends

}
