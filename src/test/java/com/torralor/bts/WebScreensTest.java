/*
 * Checks which screen each control on MainActivity opens and what page each web screen loads.
 * Opening is checked through the intents Robolectric records as started, so the target screens are
 * not run at that point. Loading is checked by building each screen alone and reading its
 * WebView's settings and last loaded URL.
 */
package com.torralor.bts;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 11: the floating button, the options menu and the three web screens. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * getNextStartedActivity takes the oldest intent not yet read, so calls made in order each
     * check one start. If nothing was started, it returns null and the check fails.
     */
    private static void assertStarts(MainActivity activity, Class<? extends Activity> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void fabOpensTheVideoScreen() {
        MainActivity activity = MainActivityTest.start();
        activity.findViewById(R.id.fab).performClick();
        assertStarts(activity, MysteryYTActivityPak.class);
    }

    @Test
    public void eachActionBarMenuItemOpensItsScreen() {
        MainActivity activity = MainActivityTest.start();
        // The action bar is a Toolbar under appcompat's action_bar id, and its menu holds the
        // options items.
        Toolbar bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        Menu menu = bar.getMenu();
        assertEquals(4, menu.size());

        // performIdentifierAction returns true only when an item with that id was found and acted
        // on. Home starts MainActivity again.
        assertTrue(menu.performIdentifierAction(R.id.Home, 0));
        assertStarts(activity, MainActivity.class);
        assertTrue(menu.performIdentifierAction(R.id.Video, 0));
        assertStarts(activity, MysteryYTActivityPak.class);
        assertTrue(menu.performIdentifierAction(R.id.Songs, 0));
        assertStarts(activity, MysterySoundCdActivity.class);
        assertTrue(menu.performIdentifierAction(R.id.MoreApp, 0));
        assertStarts(activity, MysteryMoreAppPak.class);
    }

    private static void assertLoads(Class<? extends Activity> screen, int webViewId, String url) {
        // Each screen is built without MainActivity. JavaScript must be on, and the page is taken
        // from the WebView's last loaded URL.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView web = activity.findViewById(webViewId);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void eachWebScreenLoadsItsPage() {
        assertLoads(MysteryYTActivityPak.class, R.id.yt,
                "https://www.youtube.com/results?search_query=BTS");
        assertLoads(MysterySoundCdActivity.class, R.id.soundcd,
                "https://soundcloud.com/search?q=BTS");
        assertLoads(MysteryMoreAppPak.class, R.id.moreactivity,
                "https://play.google.com/store/apps/developer?id=SampleStudio&hl=in");
    }
}
