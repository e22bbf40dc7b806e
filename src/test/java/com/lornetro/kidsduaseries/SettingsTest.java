/*
 * Drives SettingsActivity's choices, save and reset, then reads the result back from SharedPref,
 * the alarm schedule or a DetailDuaActivity built afterwards. Nothing takes effect until btn_save.
 * Save stores the choices, finishes the screen and sets the daily alarm or leaves it off according
 * to the notification switch. Reset acts only after its confirmation dialog's positive button.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	SharedPref prefs;

	@Before
	public void setUp() {
		AppHost.clips(6000);
		prefs = new SharedPref(RuntimeEnvironment.getApplication());
	}

	// started without idling the looper, which a detail screen's highlight poll would never let end
	static SettingsActivity settings() {
		return Robolectric.buildActivity(SettingsActivity.class).create().start().postCreate(null).resume().get();
	}

	static void chooseTranslation(SettingsActivity settings, int index) {
		// The button opens a choice dialog, and clicking a list item picks the translation: index
		// 1 is Urdu and 2 switches translation off.
		settings.findViewById(R.id.translationButton).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
	}

	/**
	 * Request code 2 marks the daily dua alarm, the same code NotificationTest fires.
	 */
	static boolean dailyAlarmSet() {
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			if (shadowOf(alarm.operation).getRequestCode() == 2) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void savedSettingsShowInTheDetailScreen() {
		SettingsActivity settings = settings();
		chooseTranslation(settings, 1);
		assertEquals("With Urdu Translation", ((TextView) settings.findViewById(R.id.translationButton)).getText());
		// One click switches transliteration on from its default of off.
		settings.findViewById(R.id.transliterationButton).performClick();
		settings.findViewById(R.id.btn_fstyle_3).performClick();
		((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(4);
		settings.findViewById(R.id.btn_save).performClick();
		assertTrue(settings.isFinishing());
		assertTrue(dailyAlarmSet());

		DetailDuaActivity detail = AppHost.detail(1, 2).get();
		TextView translation = detail.findViewById(R.id.Translation_TextView);
		// Group 1, position 2 then shows its Urdu translation, its transliteration and
		// faceArabic3.
		assertEquals(detail.urdu_Translation_Group_1[2], translation.getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.Transliteration_TextView).getVisibility());
		assertEquals("Allhumdulillah", ((TextView) detail.findViewById(R.id.Transliteration_TextView)).getText());
		TextView arabic = detail.findViewById(R.id.Arabic_TextView);
		assertEquals(AppHost.app().faceArabic3, arabic.getTypeface());
		assertEquals(AppHost.app().fontSize_A_small[4], arabic.getTextSize(), 0.01);
	}

	@Test
	public void translationSwitchedOffHidesItInTheDetailScreen() {
		SettingsActivity settings = settings();
		chooseTranslation(settings, 2);
		settings.findViewById(R.id.btn_save).performClick();
		DetailDuaActivity detail = AppHost.detail(2, 1).get();
		assertEquals(View.GONE, detail.findViewById(R.id.Translation_TextView).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.Translation_Heading_TextView).getVisibility());
	}

	@Test
	public void resetAsksThenRestoresTheDefaults() {
		SettingsActivity settings = settings();
		chooseTranslation(settings, 1);
		settings.findViewById(R.id.transliterationButton).performClick();
		// Notifications switched off, so this save leaves no daily alarm.
		settings.findViewById(R.id.notificationButton).performClick();
		settings.findViewById(R.id.btn_fstyle_2).performClick();
		((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(5);
		settings.findViewById(R.id.btn_save).performClick();
		assertFalse(dailyAlarmSet());

		settings = settings();
		settings.findViewById(R.id.btn_reset).performClick();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		// Negative leaves the saved font style 2 untouched.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, prefs.getIntData("FONT_STYLE"));

		settings.findViewById(R.id.btn_reset).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, prefs.getTransLaguage());
		assertFalse(prefs.getBooleanData("TRANSLITERATION"));
		assertTrue(prefs.getDailyNotification());
		assertEquals(1, prefs.getIntData("FONT_STYLE"));
		assertEquals(2, prefs.getFontIndexData("fontIndex"));
		assertTrue(dailyAlarmSet());
	}

	@Test
	public void fontSizeSetsTheWordsPerLineOfTheWordList() {
		SettingsActivity settings = settings();
		((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(0);
		settings.findViewById(R.id.btn_save).performClick();
		DetailDuaActivity detail = AppHost.detail(2, 5).get();
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		assertEquals(4, ((ListView) detail.findViewById(R.id.WBW_ListView)).getAdapter().getCount());

		settings = settings();
		((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(3);
		settings.findViewById(R.id.btn_save).performClick();
		detail = AppHost.detail(2, 5).get();
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		assertEquals(5, ((ListView) detail.findViewById(R.id.WBW_ListView)).getAdapter().getCount());
	}
}
