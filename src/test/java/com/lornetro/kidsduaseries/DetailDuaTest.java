/*
 * Drives DetailDuaActivity under Robolectric through AppHost helpers. Each test builds the screen
 * for a group and position, then clicks its views or sends touch events and advances playback with
 * AppHost.play. It reads back titles, toasts, visibilities and the word drawn in red. Expected
 * Arabic words come from the activity's own Arabic_Group arrays, reshaped and split by words, so
 * they match what the screen renders. The last data test checks that every dua's word count agrees
 * with its timing, transliteration and translation arrays and with its raw audio resources.
 */
package com.lornetro.kidsduaseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lornetro.kidsduaseries.arabic.ArabicUtilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailDuaTest {

	@Before
	public void setUp() {
		// Every test starts from this clip length. Tests that need a longer or shorter one, such
		// as the long-dua and play-all tests, call AppHost.clips again before building their
		// screen.
		AppHost.clips(6000);
	}

	static String text(DetailDuaActivity detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	/**
	 * Reshapes the Arabic before splitting, so words[i] is the i-th space-separated token in the
	 * form the screen shows and highlights, and indices here line up with the highlight.
	 */
	static String[] words(String arabic) {
		return ArabicUtilities.reshapeSentence(arabic).split(" ");
	}

	@Test
	public void fullDuaPlaysWithTheWordColouredAndPauseKeepsIt() {
		DetailDuaActivity detail = AppHost.detail(2, 0).get();
		assertEquals("Before Sleeping", text(detail, R.id.Title_TextView));
		assertEquals("O Allah, In your name, I die and I live", text(detail, R.id.Translation_TextView));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.Translation_TextView).getVisibility());
		// The expected words are taken from the activity's own array for group 2, position 0, not
		// typed in, so the check follows the data.
		String[] words = words(detail.Arabic_Group_2[0]);

		TextView arabic = detail.findViewById(R.id.Arabic_TextView);
		// After 2500 ms of playback the second word (index 1) is red. The next tap pauses, and
		// 1500 ms more leaves the highlight on that word, so a paused clip does not move it on. A
		// third tap resumes, and 1000 ms later the third word is red.
		detail.findViewById(R.id.Play_ImageView).performClick();
		AppHost.play(2500);
		assertEquals(words[1], AppHost.red(arabic));
		detail.findViewById(R.id.Play_ImageView).performClick();
		AppHost.play(1500);
		assertEquals(words[1], AppHost.red(arabic));
		detail.findViewById(R.id.Play_ImageView).performClick();
		AppHost.play(1000);
		assertEquals(words[2], AppHost.red(arabic));
	}

	@Test
	public void aLongDuaPlaysPastItsLastWord() {
		// This dua needs more than the default 6000 ms of clip; 11000 ms of play must reach its
		// last token, words[words.length - 1].
		AppHost.clips(12000);
		DetailDuaActivity detail = AppHost.detail(2, 11).get();
		String[] words = words(detail.Arabic_Group_2[11]);
		detail.findViewById(R.id.Play_ImageView).performClick();
		AppHost.play(11000);
		assertEquals(words[words.length - 1], AppHost.red(detail.findViewById(R.id.Arabic_TextView)));
	}

	@Test
	public void onlyThePlayerInUseStaysOpen() {
		// The player list is taken before the screen is built. After next, previous, a pause and
		// resume, and word-by-word have each had a chance to create a MediaPlayer, exactly one may
		// remain unreleased.
		List<MediaPlayer> players = AppHost.players();
		ActivityController<DetailDuaActivity> controller = AppHost.detail(1, 0);
		DetailDuaActivity detail = controller.get();
		detail.openNext_Dua(null);
		detail.openPrev_Dua(null);
		controller.pause().resume();
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		assertEquals(1, AppHost.unreleased(players));
	}

	@Test
	public void swipesAndButtonsStepThroughTheGroupAndStopAtItsEnds() {
		DetailDuaActivity detail = AppHost.detail(1, 8).get();
		long t = SystemClock.uptimeMillis();
		// A drag from x 400 to x 200, with under 6 px of vertical drift, is a leftward swipe. From
		// position 8 of group 1 it moves forward to the last dua, Reply Of Salam.
		detail.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
		detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 320, 302, 0));
		detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 305, 0));
		assertEquals("Reply Of Salam", text(detail, R.id.Title_TextView));
		// At the last dua, next only shows a toast and leaves the title in place; previous then
		// steps back to Meeting Someone.
		detail.openNext_Dua(null);
		assertEquals("End Of List!", ShadowToast.getTextOfLatestToast());
		assertEquals("Reply Of Salam", text(detail, R.id.Title_TextView));
		detail.openPrev_Dua(null);
		assertEquals("Meeting Someone", text(detail, R.id.Title_TextView));

		// At position 0 of group 3, previous likewise only shows a toast and keeps For Knowledge.
		detail = AppHost.detail(3, 0).get();
		detail.openPrev_Dua(null);
		assertEquals("Start Of List!", ShadowToast.getTextOfLatestToast());
		assertEquals("For Knowledge", text(detail, R.id.Title_TextView));
	}

	@Test
	public void helpOverlaysHideForGoodAfterOk() {
		DetailDuaActivity detail = AppHost.detail(1, 0).get();
		// The first screen shows the calibration overlay until ok, and the word overlay the first
		// time word-by-word opens.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.calibrationlayout).getVisibility());
		detail.findViewById(R.id.ok).performClick();
		assertEquals(View.GONE, detail.findViewById(R.id.calibrationlayout).getVisibility());
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.calibration_word_layout).getVisibility());
		detail.findViewById(R.id.btn_ok_calibraton_word).performClick();
		assertEquals(View.GONE, detail.findViewById(R.id.calibration_word_layout).getVisibility());

		// A second screen, at position 1, shows neither overlay, so dismissing them outlasts the
		// activity that showed them.
		detail = AppHost.detail(1, 1).get();
		assertEquals(View.GONE, detail.findViewById(R.id.calibrationlayout).getVisibility());
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		assertEquals(View.GONE, detail.findViewById(R.id.calibration_word_layout).getVisibility());
	}

	@Test
	public void homeClosesTheDetailAndTheList() {
		// The list is built first so the test can see Home finish the screen beneath as well as
		// the detail.
		DuasListActivity list = DuaListTest.list(1);
		DetailDuaActivity detail = AppHost.detail(1, 0).get();
		detail.findViewById(R.id.Home_ImageView).performClick();
		assertTrue(detail.isFinishing());
		assertTrue(list.isFinishing());
	}

	@Test
	public void wordByWordStepsThroughTheWordsWithTheListWordInRed() {
		DetailDuaActivity detail = AppHost.detail(2, 0).get();
		String[] words = words(detail.Arabic_Group_2[0]);
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		ListView list = detail.findViewById(R.id.WBW_ListView);
		assertEquals(View.VISIBLE, list.getVisibility());
		// Word-by-word opens on the first word with its transliteration and translation, and row 0
		// of the word list draws that word in red.
		assertEquals(words[0], text(detail, R.id.Arabic_Word_TextView));
		assertEquals("Allahumma", text(detail, R.id.Word_Transliteration_TextView));
		assertEquals("O Allah", text(detail, R.id.Word_Translation_TextView));
		assertEquals(words[0], AppHost.red((TextView) list.getAdapter().getView(0, null, list)));

		// The assertions show Prev_Word_ImageView advancing and Next_Word_ImageView going back,
		// hence the local names forward and back.
		View forward = detail.findViewById(R.id.Prev_Word_ImageView);
		View back = detail.findViewById(R.id.Next_Word_ImageView);
		// At the first word, going back only shows a toast.
		back.performClick();
		assertEquals("Start Of Dua!", ShadowToast.getTextOfLatestToast());
		// words.length - 1 forward taps go from the first word to the last. This dua has four, so
		// the loop ends on words[3], which row 0 of the list still holds in red.
		for (int i = 1; i < words.length; i++) {
			forward.performClick();
		}
		assertEquals(words[3], text(detail, R.id.Arabic_Word_TextView));
		assertEquals("And I Live", text(detail, R.id.Word_Translation_TextView));
		assertEquals(words[3], AppHost.red((TextView) list.getAdapter().getView(0, null, list)));
		// One more forward tap only shows a toast, and the word shown stays put.
		forward.performClick();
		assertEquals("End Of Dua!", ShadowToast.getTextOfLatestToast());
		assertEquals(words[3], text(detail, R.id.Arabic_Word_TextView));
	}

	@Test
	public void playAllWalksEveryWordAndStopsAtTheLast() {
		// Short 500 ms clips let play-all move on quickly. 700 ms reaches the second word, and
		// 3000 ms more reaches words[2], where play-all has ended.
		AppHost.clips(500);
		DetailDuaActivity detail = AppHost.detail(3, 0).get();
		String[] words = words(detail.Arabic_Group_3[0]);
		detail.findViewById(R.id.W_B_W_TextView).performClick();
		detail.findViewById(R.id.Play_ImageView).performClick();
		// While play-all runs, the word-step button is not clickable; it is clickable again once
		// playAllWords is false.
		assertFalse(detail.findViewById(R.id.Prev_Word_ImageView).isClickable());
		AppHost.play(700);
		assertEquals(words[1], text(detail, R.id.Arabic_Word_TextView));
		AppHost.play(3000);
		assertEquals(words[2], text(detail, R.id.Arabic_Word_TextView));
		assertFalse(detail.playAllWords);
		assertTrue(detail.findViewById(R.id.Prev_Word_ImageView).isClickable());
	}

	@Test
	public void everyDuaSplitsIntoItsTimedWordsAndHasTheirClips() {
		DetailDuaActivity detail = AppHost.detail(1, 0).get();
		// Index g is the group less one and p the position, so the first dua of group 1 checks raw
		// resource dua_1_1. That name with _w appended, w counting from 1, names each word's clip.
		String[][] arabic = { detail.Arabic_Group_1, detail.Arabic_Group_2, detail.Arabic_Group_3 };
		int[][][] timing = { detail.timeDelayArray_Group1, detail.timeDelayArray_Group2, detail.timeDelayArray_Group3 };
		String[][][] transliteration = { detail.WBW_Transliteration_1, detail.WBW_Transliteration_2, detail.WBW_Transliteration_3 };
		String[][][] translation = { detail.WBW_Translation_1, detail.WBW_Translation_2, detail.WBW_Translation_3 };
		for (int g = 0; g < 3; g++) {
			for (int p = 0; p < arabic[g].length; p++) {
				String dua = "dua_" + (g + 1) + "_" + (p + 1);
				int count = words(arabic[g][p]).length;
				// Each dua has one more timing entry than it has words; a four-word dua has five.
				// Transliteration and translation have one entry per word.
				assertEquals(dua, timing[g][p].length - 1, count);
				assertEquals(dua, transliteration[g][p].length, count);
				assertEquals(dua, translation[g][p].length, count);
				// getIdentifier returns 0 when no raw resource has that name, so a missing dua or
				// word clip fails with that name as its message.
				assertNotEquals(dua, 0, detail.getResources().getIdentifier(dua, "raw", detail.getPackageName()));
				for (int w = 1; w <= count; w++) {
					assertNotEquals(dua + "_" + w, 0, detail.getResources().getIdentifier(dua + "_" + w, "raw", detail.getPackageName()));
				}
			}
		}
	}

	@Test
	public void referenceShowsTheDuaSourceInTheGroupColour() {
		DetailDuaActivity detail = AppHost.detail(2, 3).get();
		detail.findViewById(R.id.Ref_ImageView).performClick();
		// The reference button starts ReferencesActivity. That intent is then used to build the
		// screen, so the extras it carries are what the reference screen reads.
		Intent ref = shadowOf(detail).getNextStartedActivity();
		assertEquals(ReferencesActivity.class.getName(), ref.getComponent().getClassName());

		ReferencesActivity reference = Robolectric.buildActivity(ReferencesActivity.class, ref).setup().get();
		assertEquals("(Al-Bukhari Vol. 1, Pg. 45),(Muslim Vol. 1, Pg.283)",
				((TextView) reference.findViewById(R.id.Reference_Detail_TextView)).getText().toString());
		// For group 2, position 3, the screen shows that dua's source and paints View_1 in group
		// 2's colour, 0xFF7ED78A. OK finishes it.
		assertEquals(0xFF7ED78A, ((ColorDrawable) reference.findViewById(R.id.View_1).getBackground()).getColor());
		reference.btnOKClick(null);
		assertTrue(reference.isFinishing());
	}
}
