/*
 * Launches the app's launcher activity under Robolectric and clicks its buttons by onClick handler
 * name, both for FullSongsTest and for its own run() entry. launch builds whatever activity the
 * launch intent names; press searches the view tree from the decor view, depth first, then idles
 * the main looper so work the click posted runs before any check. run() reads storykey and presses
 * from system properties and prints the screen after each step.
 */
package com.dalletor.adp.tepklyrics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: runs the app in Robolectric as a launcher does, presses the buttons named
 * in -Dpresses and prints what the screen shows after each. The default test run leaves it out.
 * mvn -q test -Dtest=RunApp -Dstorykey=2 -Dpresses=goRight,goLeft,goShare,goWhapp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	/** Starts the activity that the package's launch intent names, with an optional storykey. */
	static ActivityController<? extends Activity> launch(String storykey) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Android returns null here when the package has no launcher activity, and the next lines
		// would then throw a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		if (storykey != null) intent.putExtra("storykey", storykey);
		Class<? extends Activity> activity =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	/** Clicks the button whose android:onClick names the handler, then lets queued work run. */
	static void press(Activity activity, String handler) {
		View button = find(activity.getWindow().getDecorView(), handler);
		if (button == null) throw new IllegalArgumentException("no button for " + handler);
		button.performClick();
		shadowOf(activity.getMainLooper()).idle();
	}

	private static View find(View view, String handler) {
		View.OnClickListener listener = shadowOf(view).getOnClickListener();
		// A listener set from android:onClick keeps the handler name in its private field
		// mMethodName, read by reflection; the first match in depth-first order wins.
		if (listener != null && handler.equals(ReflectionHelpers.getField(listener, "mMethodName"))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), handler);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity activity = launch(System.getProperty("storykey")).get();
		show(activity, "start");
		for (String handler : System.getProperty("presses", "").split(",")) {
			// An unset presses property splits into one empty string, skipped here, as are the
			// blanks from doubled commas.
			if (handler.isEmpty()) continue;
			press(activity, handler);
			show(activity, handler);
		}
	}

	/**
	 * Toasts already printed, so show prints a toast only when the count has grown since the last
	 * step.
	 */
	private static int toasts;

	private static void show(Activity activity, String step) {
		System.out.println("== " + step);
		System.out.println("title: " + ((TextView) activity.findViewById(R.id.tvtitle)).getText());
		System.out.println("lyrics: " + ((TextView) activity.findViewById(R.id.tvstory)).getText());
		// Drains the started-activity queue so each intent prints once, along with any intent a
		// chooser wraps.
		for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
			System.out.println("started: " + started + " " + started.getExtras());
			Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
			if (inner != null) System.out.println("  around: " + inner + " " + inner.getExtras());
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
