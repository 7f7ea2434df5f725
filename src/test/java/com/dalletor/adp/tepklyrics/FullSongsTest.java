/*
 * Robolectric checks of the FullSongs screen, launched through RunApp the way a launcher starts
 * it, optionally with a storykey extra, and driven by clicking buttons found by their onClick
 * handler name. Each test reads what the screen produced: title and lyrics text, the font files
 * behind both text views, the intents started for sharing, toasts when a send cannot start, and
 * the lines the ad stubs log under "Ads". The constants tie these tests to the app's bundled songs
 * and their order, so changing that data means changing these expectations.
 */
package com.dalletor.adp.tepklyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullSongsTest {

	/**
	 * Titles in cycle order: stepping right from LAST lands on FIRST and left from LAST on SECOND,
	 * so the cycle holds exactly these three.
	 */
	private static final String FIRST = "Morning Road", SECOND = "River Song", LAST = "Lantern Night";
	private static final String LAST_LYRICS = "One small light on the window sill,\nthe street is dark, the town is still.\n";

	/**
	 * A null storykey leaves the launch intent as the icon sends it; setup has already run create
	 * through resume when get() returns.
	 */
	private static FullSongs open(String storykey) throws Exception {
		return (FullSongs) RunApp.launch(storykey).get();
	}

	private static String title(FullSongs screen) {
		return screen.titleView.getText().toString();
	}

	private static List<String> adLogs() {
		return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void launcherOpensFirstSongInBundledFonts() throws Exception {
		FullSongs screen = open(null);
		assertEquals(FIRST, title(screen));
		assertEquals("The kettle hums before the sun,\nI lace my boots, the day's begun.\n",
				screen.storyView.getText().toString());
		// Robolectric's shadow typeface keeps the asset path the typeface was made from as its
		// family name, so this checks which bundled file was used.
		assertEquals("fonts/Exo-Regular.otf",
				shadowOf(screen.titleView.getTypeface()).getFontDescription().getFamilyName());
		assertEquals("fonts/AlegreyaSans-Regular.otf",
				shadowOf(screen.storyView.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void storykeyOpensThatSong() throws Exception {
		FullSongs screen = open("2");
		assertEquals(LAST, title(screen));
		assertEquals(LAST_LYRICS, screen.storyView.getText().toString());
	}

	@Test
	public void firstStepFromLauncherCountsFromFirstSong() throws Exception {
		FullSongs screen = open(null);
		// From FIRST one step left wraps to LAST; a fresh launch follows so the right step also
		// starts from FIRST.
		RunApp.press(screen, "goLeft");
		assertEquals(LAST, title(screen));
		screen = open(null);
		RunApp.press(screen, "goRight");
		assertEquals(SECOND, title(screen));
	}

	@Test
	public void stepsCountFromOpeningSongAndWrapAtBothEnds() throws Exception {
		// Traced from LAST: right wraps to FIRST, left wraps back to LAST, left again gives
		// SECOND, one song per press.
		FullSongs screen = open("2");
		RunApp.press(screen, "goRight");
		assertEquals(FIRST, title(screen));
		RunApp.press(screen, "goLeft");
		assertEquals(LAST, title(screen));
		RunApp.press(screen, "goLeft");
		assertEquals(SECOND, title(screen));
	}

	@Test
	public void shareStartsChooserWithLyricsAndStoreLink() throws Exception {
		FullSongs screen = open("2");
		RunApp.press(screen, "goShare");
		// The first started intent is the chooser, which wraps the send checked below.
		Intent chooser = shadowOf(screen.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(screen.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is the lyrics, three newlines, a fixed line, then the store link for this
		// package and two newlines.
		assertEquals(LAST_LYRICS + "\n\n\nCheck this app\n\nhttps://play.google.com/store/apps/details?id="
				+ "com.dalletor.adp.tepklyrics\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void whatsappSendsLyricsToWhatsapp() throws Exception {
		FullSongs screen = open("2");
		RunApp.press(screen, "goWhapp");
		Intent send = shadowOf(screen.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals(LAST_LYRICS, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sendsThatCannotStartShowToasts() throws Exception {
		FullSongs screen = open(null);
		// With checking on, starting an intent that no activity resolves throws, so both sends
		// fail and the screen must show a toast instead.
		shadowOf(screen.getApplication()).checkActivities(true);
		RunApp.press(screen, "goShare");
		assertEquals("Unknown error occured", ShadowToast.getTextOfLatestToast());
		RunApp.press(screen, "goWhapp");
		assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerSitsInLl1AndFollowsTheScreen() throws Exception {
		ActivityController<? extends Activity> controller = RunApp.launch(null);
		FullSongs screen = (FullSongs) controller.get();
		AdView banner = (AdView) ((LinearLayout) screen.findViewById(R.id.ll1)).getChildAt(0);
		assertSame(AdSize.g, banner.getAdSize());
		String unit = screen.getString(R.string.btepkl1);
		assertEquals(unit, banner.getAdUnitId());
		// Filtering on "banner" drops interstitial lines; the order expects load and resume during
		// setup, then one pause and one destroy, with stop logging nothing.
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("banner " + unit + " loaded", "banner " + unit + " resumed",
				"banner " + unit + " paused", "banner " + unit + " destroyed"),
				adLogs().stream().filter(msg -> msg.startsWith("banner")).collect(Collectors.toList()));
	}

	@Test
	public void interstitialShownOnOpeningAndOnEachStep() throws Exception {
		FullSongs screen = open(null);
		String shown = "interstitial " + screen.getString(R.string.itepkl1) + " shown";
		// One show must be logged by the time launching returns; press idles the main looper,
		// letting the stub's posted load finish before recounting.
		assertEquals(1, adLogs().stream().filter(shown::equals).count());
		RunApp.press(screen, "goRight");
		assertEquals(2, adLogs().stream().filter(shown::equals).count());
	}
}
