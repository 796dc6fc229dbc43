/*
 * Checks what choosing a song on the title list does, through MainActivity's static pos and judul,
 * the selected tab, the lyrics text and the URL each web view loaded last. Choices are made with
 * real touch events sent to the RecyclerView, so row layout and touch handling are part of what is
 * tested. Each test starts with no song chosen and a fresh activity.
 */
package com.torralor.bts;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 6: choosing a song on the title list, its SoundCloud search and its lyrics. */
@RunWith(RobolectricTestRunner.class)
public class SongChoiceTest {
    private MainActivity activity;
    private RecyclerView list;
    private TabLayout tabs;

    @Before
    public void startWithNoSongChosen() {
        // Static fields can keep a choice made in an earlier test, so they are cleared before the
        // activity starts.
        MainActivity.pos = null;
        MainActivity.judul = null;
        activity = MainActivityTest.start();
        list = activity.findViewById(R.id.mystery_recycler);
        tabs = activity.findViewById(R.id.mystery_tab);
    }

    /**
     * Sends one touch event at the list's horizontal centre; down time and event time are the
     * same, and the event is recycled once it has been dispatched. A tap is a DOWN followed by an
     * UP at the same point.
     */
    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, list.getWidth() / 2f, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Index counts visible children, so middleOf(2) is the third title only while the list is
     * scrolled to the top, as it is right after start.
     */
    private float middleOf(int row) {
        View child = list.getChildAt(row);
        return (child.getTop() + child.getBottom()) / 2f;
    }

    private String lastUrlOf(int webViewId) {
        WebView web = activity.findViewById(webViewId);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void tapOnARowSearchesItsTitleAndTheButtonShowsItsLyrics() {
        touch(MotionEvent.ACTION_DOWN, middleOf(2));
        touch(MotionEvent.ACTION_UP, middleOf(2));

        // pos holds the row index as a String ("2"), and judul holds that row's title.
        assertEquals("2", MainActivity.pos);
        assertEquals(MainActivity.titleArray[2], MainActivity.judul);
        assertEquals(1, tabs.getSelectedTabPosition());
        // The search URL puts the title after "BTS - " unencoded, tab characters and all.
        assertEquals("https://soundcloud.com/search?q=BTS - \tAdult Child\t",
                lastUrlOf(R.id.mystery_scolud));

        // btnature is the button that moves the pager to the Lyrics tab.
        activity.findViewById(R.id.btnature).performClick();
        assertEquals(2, tabs.getSelectedTabPosition());
        TextView lyrics = activity.findViewById(R.id.lyrics_akwakw);
        assertEquals("Adult Child", lyrics.getText().toString());
    }

    @Test
    public void withNoSongChosenSongsSearchesBtsAndLyricsShowNothing() {
        // With pos and judul null, the Songs tab falls back to a plain "BTS" search, and the
        // Lyrics text is empty.
        tabs.getTabAt(1).select();
        assertEquals("https://soundcloud.com/search?q=BTS", lastUrlOf(R.id.mystery_scolud));

        tabs.getTabAt(2).select();
        TextView lyrics = activity.findViewById(R.id.lyrics_akwakw);
        assertEquals("", lyrics.getText().toString());
    }

    @Test
    public void tapBelowTheLastRowAndLongPressChooseNothing() {
        // One pixel below the last visible row, where there is no row to hit.
        float below = list.getChildAt(list.getChildCount() - 1).getBottom() + 1;
        touch(MotionEvent.ACTION_DOWN, below);
        touch(MotionEvent.ACTION_UP, below);

        touch(MotionEvent.ACTION_DOWN, middleOf(0));
        // Advances the clock 100 ms past the long-press timeout before lifting, so this press
        // counts as a long press.
        shadowOf(getMainLooper()).idleFor(
                Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(MotionEvent.ACTION_UP, middleOf(0));

        // Neither gesture may choose a song or move off the first tab.
        assertNull(MainActivity.pos);
        assertNull(MainActivity.judul);
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
