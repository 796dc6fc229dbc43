/*
 * Drives MainActivity through Robolectric and checks its first screen: the Loading dialog and how
 * it goes away, the ad calls as seen under the "Ads" log tag, the three tabs tied to the pager,
 * and the title list built from MainActivity.titleArray. Most tests get their activity from
 * start(), which the other test classes here reuse too. start() follows the manifest's launcher
 * intent, so if the launcher points at another activity, every test that uses it fails there
 * first.
 */
package com.torralor.bts;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4: the start, the ads, the tabs and the title list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Android returns a null launch intent when the package has no launcher, which would fail here
     * on getComponent(). setup() takes the activity through create, start, postCreate, resume and
     * visible before it is returned.
     */
    static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsLoadingUnderTheActionBarUntilTheWaitIsOver() throws Exception {
        MainActivity activity = start();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.getSupportActionBar().isShowing());
        // ProgressDialog has no getter for its message, so the text is read from its Robolectric
        // shadow.
        assertEquals("Loading...", shadowOf(activity.mysteryLoad).getMessage());
        assertTrue(activity.mysteryLoad.isShowing());

        // LoadingTask sleeps on a real background thread; earlier starts in this run may queue
        // before it, so wait for its dismissal with room to spare.
        long deadline = System.currentTimeMillis() + 120_000;
        // Each pass sleeps 250 ms, then runs the tasks posted to the main looper so far, which is
        // where a dismissal sent from the background thread takes effect. At 120 s, about 480
        // passes, the loop gives up and the assertion below fails.
        while (activity.mysteryLoad.isShowing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(250);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(activity.mysteryLoad.isShowing());
    }

    @Test
    public void closingTheScreenDuringTheWaitTakesTheLoadingDialogWithIt() {
        // Built without the launch intent, so this test does not rest on the launcher check in
        // start().
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.mysteryLoad.isShowing());

        // The screen is torn down at once, while the wait is still running; after destroy the
        // dialog must no longer be showing.
        controller.pause().stop().destroy();
        assertFalse(activity.mysteryLoad.isShowing());
    }

    @Test
    public void interstitialWithItsUnitIsShownOnceLoadedAndTheBannerLoadsARequest() {
        MainActivity activity = start();
        // isLoaded() turns true only after the runnable that loadAd posts to the main looper has
        // run, so this passes only if that post ran before start() returned.
        assertTrue(activity.mysteryI.isLoaded());
        String unit = activity.getString(R.string.mysteryI);
        // show() logs the unit id it was given, so this ties the shown ad to R.string.mysteryI.
        assertTrue(logged("interstitial " + unit + " shown"));
        assertTrue(logged("banner loads a request"));
    }

    /**
     * Matches exact text under the "Ads" tag only; any other spelling or spacing counts as not
     * logged.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tappingATabMovesThePagerAndSwipingMovesTheTab() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.mystery_tab);
        ViewPager pager = activity.findViewById(R.id.mystery_akwakw);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Songs Title", tabs.getTabAt(0).getText());
        assertEquals("Songs", tabs.getTabAt(1).getText());
        assertEquals("Lyrics", tabs.getTabAt(2).getText());
        assertTrue(pager.getAdapter() instanceof TabPagePak);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());

        // Checks the other direction: moving the pager must select the matching tab.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void titleListShowsEveryTitleInOrder() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.mystery_recycler);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertTrue(adapter instanceof MysteryListAdapterPak);
        assertEquals(MainActivity.titleArray.length, adapter.getItemCount());
        for (int i = 0; i < MainActivity.titleArray.length; i++) {
            // Rows are created and bound straight through the adapter instead of read from the
            // screen, so titles below the visible rows are checked too. For example, i = 2 must
            // show titleArray[2].
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            TextView text = row.itemView.findViewById(R.id.songs_text);
            assertEquals(MainActivity.titleArray[i], text.getText().toString());
        }
    }
}
