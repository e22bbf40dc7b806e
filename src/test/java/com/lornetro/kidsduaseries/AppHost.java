/*
 * Static helpers shared by the tests. They set up ShadowMediaPlayer and count released players,
 * launch DetailDuaActivity, step the clock 100 ms at a time, and read back the word that
 * CustomDuaAdapter colours red.
 */
package com.lornetro.kidsduaseries;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests need of the host: clip lengths for the media player, and the detail screen,
 * whose highlight poll reposts itself at once, driven task by task instead of idled.
 */
final class AppHost {

	static void clips(int durationMs) {
		// Every data source, whatever its path, reports durationMs and a zero preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
	}

	/** Every media player made from now on. */
	static List<MediaPlayer> players() {
		List<MediaPlayer> players = new ArrayList<>();
		// The listener is global and each call replaces it, so only the list from the latest call
		// keeps filling.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return players;
	}

	/** How many of them are not released. */
	static long unreleased(List<MediaPlayer> players) {
		// END is the state a released player reaches. For example, 3 created and 2 released gives
		// 1.
		return players.stream().filter(p -> shadowOf(p).getState() != ShadowMediaPlayer.State.END).count();
	}

	static ActivityController<DetailDuaActivity> detail(int group, int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailDuaActivity.class)
				.putExtra("Group", group).putExtra("Position", position).putExtra("heading", "");
		// Runs create, start, postCreate and resume in turn, so the screen is live and polling
		// when it is returned.
		return Robolectric.buildActivity(DetailDuaActivity.class, intent).create().start().postCreate(null).resume();
	}

	/** Lets the clock run on by ms, running the main looper's tasks as they fall due. */
	static void play(long ms) {
		// ms is walked in 100 ms steps, so a value that is not a multiple of 100 rounds up:
		// play(250) advances 300 ms.
		for (long t = 0; t < ms; t += 100) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(100));
			// At most 30 tasks run per step, so the detail screen's self-reposting poll cannot
			// hold the loop forever.
			for (int i = 0; i < 30 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
				shadowOf(Looper.getMainLooper()).runOneTask();
			}
		}
	}

	/** The text a view shows in red, or null. */
	static String red(TextView view) {
		if (!(view.getText() instanceof Spanned)) {
			return null;
		}
		Spanned text = (Spanned) view.getText();
		for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
			// 0xFFEE0000 is the opaque form of the '#EE0000' that CustomDuaAdapter writes, because
			// Html.fromHtml turns that colour into a ForegroundColorSpan with full alpha. Only the
			// first matching span is returned.
			if (span.getForegroundColor() == 0xFFEE0000) {
				return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
			}
		}
		return null;
	}

	static GlobalClass app() {
		return (GlobalClass) RuntimeEnvironment.getApplication();
	}
}
