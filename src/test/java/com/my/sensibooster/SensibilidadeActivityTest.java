/*
 * Robolectric tests that drive SensibilidadeActivity only through its views. launch() builds a
 * fresh activity before every test, and each test then clicks views and checks visibility,
 * rotation, toasts, started intents and the ad stubs' log lines. The five collapsible sections are
 * addressed by index through parallel arrays, so ARROWS[i], CARDS[i] and HIDDEN[i] must name the
 * same section. The ad stubs read the shadowed ConnectivityManager, so a test can cut the network
 * before clicking.
 */
package com.my.sensibooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SensibilidadeActivityTest {
	
	private static final String GAME = "com.dts.freefireth";
	private static final int[] ARROWS = {R.id.collapsing_button, R.id.collapsing_button2, R.id.collapsing_button3, R.id.collapsing_button4, R.id.collapsing_button5};
	private static final int[] CARDS = {R.id.collapsing, R.id.collapsing2, R.id.collapsing3, R.id.collapsing4, R.id.collapsing5};
	/**
	 * Each row lists the views that section i hides while collapsed; assertSection checks every
	 * one of them.
	 */
	private static final int[][] HIDDEN = {{R.id.line2, R.id.line_center}, {R.id.line3, R.id.line_center2}, {R.id.line4, R.id.line_center3}, {R.id.line5, R.id.line_center4}, {R.id.line6, R.id.line_center5}};
	
	private SensibilidadeActivity activity;
	
	@Before
	public void launch() {
		// setup() runs the lifecycle through resume and makes the window visible, so views are
		// laid out and the banner has already requested its ad.
		activity = Robolectric.buildActivity(SensibilidadeActivity.class).setup().get();
	}
	
	private View view(int id) {
		return activity.findViewById(id);
	}
	
	private void assertSection(int section, int visibility) {
		for (int id : HIDDEN[section]) {
			assertEquals(visibility, view(id).getVisibility());
		}
	}
	
	/**
	 * Depth-first walk requiring every leaf TextView, buttons and toolbar titles included, to use
	 * the google_sans asset; leaf views of other types are skipped.
	 */
	private void assertFonts(View v) {
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				assertFonts(((ViewGroup) v).getChildAt(i));
			}
		} else if (v instanceof TextView) {
			// The legacy typeface shadow keeps the asset path it was loaded from as its family
			// name, so the font is compared by path.
			ShadowLegacyTypeface font = Shadow.extract(((TextView) v).getTypeface());
			assertEquals("fonts/google_sans.ttf", font.getFontDescription().getFamilyName());
		}
	}
	
	@Test
	public void opensTheScreen() {
		Toolbar toolbar = (Toolbar) view(R.id._toolbar);
		assertEquals("Voltar", toolbar.getTitle().toString());
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertEquals(0xFFFF9800, activity.getWindow().getStatusBarColor());
		assertEquals(0xFFFF9800, activity.getWindow().getNavigationBarColor());
		assertFonts(activity.getWindow().getDecorView());
		assertNull(ShadowToast.getTextOfLatestToast());
		int[] icons = {R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5};
		for (int i = 0; i < 5; i++) {
			GradientDrawable card = (GradientDrawable) view(CARDS[i]).getBackground();
			assertEquals(0xFFFFD740, card.getColor().getDefaultColor());
			assertEquals(10f, card.getCornerRadius(), 0f);
			// PorterDuffColorFilter compares by colour and mode, so this proves each icon is
			// tinted white with SRC_IN.
			assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN), ((ImageView) view(icons[i])).getDrawable().getColorFilter());
			assertSection(i, View.GONE);
		}
		assertEquals(View.GONE, view(R.id.button2).getVisibility());
		assertEquals(View.GONE, view(R.id.button3).getVisibility());
		// The banner stub sets a background only when it loads with a network, so a non-null one
		// shows the ad was requested while connected.
		assertTrue(view(R.id.adview1).getBackground() != null);
	}
	
	@Test
	public void arrowTogglesItsSectionOnly() {
		for (int i = 0; i < 5; i++) {
			view(ARROWS[i]).performClick();
			// 400 ms of looper time lets the toggle's timed work end before the views are read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
			for (int j = 0; j < 5; j++) {
				assertSection(j, j == i ? View.VISIBLE : View.GONE);
			}
			// Opening leaves the arrow at 360 degrees and closing at 180, and only the clicked
			// section ever opens.
			assertEquals(360f, view(ARROWS[i]).getRotation(), 0f);
			view(ARROWS[i]).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
			assertSection(i, View.GONE);
			assertEquals(180f, view(ARROWS[i]).getRotation(), 0f);
		}
	}
	
	@Test
	public void applyShowsTheAdThenTheNavigationButtons() throws InterruptedException {
		view(R.id.button1).performClick();
		// The interstitial stub logs under this tag from show(), so the first entry proves the ad
		// was shown with this unit id.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains("showed ad YOUR_AD_UNIT_ID"));
		assertEquals(View.GONE, view(R.id.button2).getVisibility());
		// The loop sleeps in wall-clock time and drains the main looper, so it sees a switch made
		// from a background timer or a posted task; after 10 s the asserts below fail rather than
		// hang.
		long deadline = System.currentTimeMillis() + 10000;
		while (view(R.id.button3).getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(View.GONE, view(R.id.button1).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.button2).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.button3).getVisibility());
	}
	
	@Test
	public void applyWithoutNetworkSaysFalha() {
		// With no active network the stubs' connected check is false, so the interstitial load
		// fails and show() is never logged.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		view(R.id.button1).performClick();
		assertEquals("falha", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}
	
	private void assertOpens(int button, Class<?> screen) {
		// checkActivities(true) makes startActivity throw when the target is not declared in the
		// manifest, so this also proves each screen is registered.
		shadowOf(activity.getApplication()).checkActivities(true);
		view(button).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}
	
	@Test
	public void button2OpensArmas() {
		assertOpens(R.id.button2, ArmasActivity.class);
	}
	
	@Test
	public void button3OpensMain() {
		assertOpens(R.id.button3, MainActivity.class);
	}
	
	@Test
	public void upArrowFinishes() {
		Toolbar toolbar = (Toolbar) view(R.id._toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void fabLaunchesTheInstalledGame() {
		ComponentName game = new ComponentName(GAME, GAME + ".Main");
		// An activity with a MAIN/LAUNCHER filter under the game package makes the shadow package
		// manager treat the game as installed.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, launcher);
		// A long click must be consumed yet start nothing and show no toast.
		assertTrue(view(R.id._fab).performLongClick());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		view(R.id._fab).performClick();
		assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
		assertEquals("Aplicando configurações...", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void fabWithoutTheGameSaysNotInstalled() {
		// Nothing is registered for the game package here, so no intent is started and only the
		// not-installed toast appears.
		view(R.id._fab).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Free Fire not installed in your Device, please instal it", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void missingFontSaysErrorAndScreenStaysUsable() {
		// A name with no matching asset must raise the error toast while keeping the fonts already
		// applied and the sections working.
		activity._changeActivityFont("missing");
		assertEquals("Error Loading Font", ShadowToast.getTextOfLatestToast());
		assertFonts(activity.getWindow().getDecorView());
		view(R.id.collapsing_button).performClick();
		assertSection(0, View.VISIBLE);
	}
	
	@Test
	public void publicHelpers() {
		activity.showMessage("olá");
		assertEquals("olá", ShadowToast.getTextOfLatestToast());
		// Both bounds are inclusive: (4, 4) gives 4, and 200 draws from (1, 3) hit all three
		// values, missing one only with odds near 3 times (2/3) to the 200th.
		assertEquals(4, activity.getRandom(4, 4));
		boolean[] seen = new boolean[3];
		for (int i = 0; i < 200; i++) {
			seen[activity.getRandom(1, 3) - 1] = true;
		}
		assertTrue(seen[0] && seen[1] && seen[2]);
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c", "d"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// Checking 0, 2 and 3 then unchecking 2 leaves a false entry for 2, which the helper must
		// drop, giving [0.0, 3.0] as doubles.
		list.setItemChecked(2, false);
		list.setItemChecked(3, true);
		assertEquals(Arrays.asList(0.0, 3.0), activity.getCheckedItemPositionsToArray(list));
		assertEquals(16f * activity.getResources().getDisplayMetrics().density, activity.getDip(16), 0f);
		View toolbar = view(R.id._toolbar);
		// linear2 sits right below the toolbar, so their on-screen Y values differ by the toolbar
		// height.
		assertEquals(toolbar.getHeight(), activity.getLocationY(view(R.id.linear2)) - activity.getLocationY(toolbar));
		assertEquals(0, activity.getLocationX(toolbar));
		// Robolectric's default display is 320 by 470 dp at density 1, so 320 by 470 pixels.
		assertEquals(320, activity.getDisplayWidthPixels());
		assertEquals(470, activity.getDisplayHeightPixels());
	}
}
