/*
 * Drives the app's activities under Robolectric: splash to topic list to Fazail, the share menu,
 * and the back button leading to QuitDialog and its buttons. Started activities are not launched
 * but queued on each activity's shadow, and startedBy pops and checks the next one. The
 * interstitial helper reads a private field, and ad state is judged by the InterstitialAd shown
 * here, which reports loaded from loadAd until show.
 */
package com.WellaVel.FazeelatKiRaatain.Islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Used to build the expected video resource URI and the store and share links.
	 */
	private static final String PACKAGE = "com.WellaVel.FazeelatKiRaatain.Islam";

	@Test
	public void splashPlaysIntroThenOpensList() {
		// A one-element array lets the anonymous callback count; it is registered before setup, so
		// a count of 1 means only Splash was created.
		final int[] created = {0};
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override public void onActivityCreated(Activity a, Bundle state) { created[0]++; }
			@Override public void onActivityStarted(Activity a) {}
			@Override public void onActivityResumed(Activity a) {}
			@Override public void onActivityPaused(Activity a) {}
			@Override public void onActivityStopped(Activity a) {}
			@Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
			@Override public void onActivityDestroyed(Activity a) {}
		});
		Splash splash = Robolectric.setupActivity(Splash.class);
		assertEquals(1, created[0]);
		ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.spalsh));
		assertEquals("android.resource://" + PACKAGE + "/" + R.raw.intro, video.getVideoURIString());
		assertFalse(splash.isFinishing());

		// Firing the completion listener directly simulates the video ending; passing null
		// requires the listener to ignore its MediaPlayer argument.
		video.getOnCompletionListener().onCompletion(null);
		Intent next = startedBy(splash, ListViewImageActivity.class);
		assertTrue(splash.isFinishing());
		// Creating the list from the exact intent Splash sent confirms that intent can start it.
		Robolectric.buildActivity(ListViewImageActivity.class, next).setup();
	}

	@Test
	public void listShowsTheTenTopicsAndLoadsAds() throws Exception {
		ListViewImageActivity list = Robolectric.setupActivity(ListViewImageActivity.class);
		ListView topics = list.findViewById(R.id.listV_main);
		assertEquals(10, topics.getAdapter().getCount());
		assertEquals("4. شبِ قدر ", ((TextView) topics.getAdapter().getView(3, null, topics)).getText().toString());
		// Setup must already have called loadAd on the interstitial.
		assertTrue(interstitial(list).isLoaded());
	}

	@Test
	public void eachTopicOpensFazailAtItsPage() throws Exception {
		// The expected "fpage" for each topic row, e.g. row 3 opens page 8.
		int[] pages = {0, 1, 3, 8, 10, 13, 15, 30, 32, 43};
		for (int row = 0; row < pages.length; row++) {
			// A fresh activity is set up for every row because each click finishes the previous
			// one.
			ListViewImageActivity list = Robolectric.setupActivity(ListViewImageActivity.class);
			((ListView) list.findViewById(R.id.listV_main)).performItemClick(null, row, row);
			assertEquals(pages[row], startedBy(list, Fazail.class).getIntExtra("fpage", -1));
			assertEquals(R.anim.slide_down, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
			// The flag is cleared only by show, so false means the click displayed the
			// interstitial.
			assertFalse("interstitial shown", interstitial(list).isLoaded());
			assertTrue(list.isFinishing());
		}
	}

	@Test
	public void fazailOpensAtFpageAmongAllPagesInOrder() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fazail.class).putExtra("fpage", 8);
		Fazail fazail = Robolectric.buildActivity(Fazail.class, intent).setup().get();
		// Fazail's ListView has no id, so it is reached as the first child of the content frame.
		ListView book = (ListView) ((ViewGroup) fazail.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(44, book.getAdapter().getCount());
		// Item 9 being page9 shows that the pages keep their array order.
		assertEquals(R.drawable.page9, book.getAdapter().getItem(9));
		assertEquals(8, book.getFirstVisiblePosition());
	}

	@Test
	public void shareOffersTheTextAndLink() {
		ListViewImageActivity list = Robolectric.setupActivity(ListViewImageActivity.class);
		RoboMenu menu = new RoboMenu(list);
		assertTrue(list.onCreateOptionsMenu(menu));
		assertTrue(list.onOptionsItemSelected(menu.findItem(R.id.share)));
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
	}

	@Test
	public void backOnListOpensQuitDialog() {
		ListViewImageActivity list = Robolectric.setupActivity(ListViewImageActivity.class);
		list.onBackPressed();
		startedBy(list, QuitDialog.class);
		assertTrue(list.isFinishing());
	}

	@Test
	public void rateViewsThisAppInTheStore() {
		QuitDialog dialog = Robolectric.setupActivity(QuitDialog.class);
		dialog.findViewById(R.id.btn_rate).performClick();
		Intent market = shadowOf(dialog).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + PACKAGE, market.getDataString());
	}

	@Test
	public void rateWithNoStoreAppDoesNothing() {
		// With activity checking on, startActivity throws when nothing resolves the intent, so the
		// rate button must catch that and neither start nor finish.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		QuitDialog dialog = Robolectric.setupActivity(QuitDialog.class);
		dialog.findViewById(R.id.btn_rate).performClick();
		assertNull(shadowOf(dialog).getNextStartedActivity());
		assertFalse(dialog.isFinishing());
	}

	@Test
	public void alreadyRatedClosesWithOk() {
		QuitDialog dialog = Robolectric.setupActivity(QuitDialog.class);
		dialog.findViewById(R.id.btn_already_rated).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void dialogImageViewsDeveloperPageOnceAndSurvivesNoStore() {
		QuitDialog dialog = Robolectric.setupActivity(QuitDialog.class);
		dialog.findViewById(R.id.dialog_image).performClick();
		Intent page = shadowOf(dialog).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
		// A second null shows the single click started exactly one activity.
		assertNull(shadowOf(dialog).getNextStartedActivity());

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Passes only if this click, with no activity able to resolve the page, throws nothing.
		dialog.findViewById(R.id.dialog_image).performClick();
	}

	private static Intent startedBy(Activity activity, Class<?> target) {
		// If nothing was started this is null and the next line fails the test with a
		// NullPointerException.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(target.getName(), started.getComponent().getClassName());
		return started;
	}

	private static InterstitialAd interstitial(ListViewImageActivity list) throws Exception {
		// Depends on the private field name "interstitial"; renaming it breaks these tests.
		java.lang.reflect.Field field = ListViewImageActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(list);
	}
}
