/*
 * Boots the app under Robolectric as a launcher would: SplashActivity from a MAIN/LAUNCHER intent,
 * then four seconds of main-looper time so the splash can start the next screen, then MainActivity
 * from the intent it started. Nothing is asserted. The output is a printed trace that ends with
 * the home screen's visible views, walked depth first.
 */
package com.lornetro.kidsduaseries;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, Robolectric, as Android does: the launcher activity, then what it
 * hands over to; prints what the home screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// Each media source reports a 1500 ms length and is prepared at once, because
		// Robolectric's player rejects sources it has no info for.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.lornetro.kidsduaseries", SplashActivity.class.getName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		System.out.println("Splash shown, device size saved: " + new SharedPref(splash).getDevice());
		// If the splash starts nothing within four seconds, next is null and the line after this
		// throws.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Splash hands over to: " + next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("Home screen shows:");
		print(main.findViewById(R.id.mainFrame), "  ");
	}

	static void print(View view, String indent) {
		// A hidden or gone view is skipped along with its whole subtree. A non-text view without
		// an id prints nothing, but its children are still visited.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		if (view instanceof TextView) {
			System.out.println(indent + id + ": \"" + ((TextView) view).getText() + "\"");
		} else if (!id.isEmpty()) {
			System.out.println(indent + id + " (" + view.getClass().getSimpleName() + ")");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
