package com.torralor.bts;

import android.app.ProgressDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, with Robolectric as its host: the manifest's launcher
 * intent goes to its activity, the Loading dialog is waited out, and the first screen is printed.
 * Not a test: the README's start command runs it, the plain test command does not.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity activity = MainActivityTest.start();
        ProgressDialog loading = activity.mysteryLoad;
        System.out.println("Started " + activity.getClass().getSimpleName() + "; \""
                + shadowOf(loading).getMessage() + "\" showing: " + loading.isShowing());
        Thread.sleep(7500);
        shadowOf(getMainLooper()).idle();
        System.out.println("After the wait, \"Loading...\" showing: " + loading.isShowing());

        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.mystery_tab);
        StringBuilder labels = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.append(" [").append(tabs.getTabAt(i).getText()).append(']');
        }
        System.out.println(labels);
        RecyclerView list = activity.findViewById(R.id.mystery_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.songs_text);
            System.out.println("  " + row.getText().toString().trim());
        }
        System.out.println("(" + list.getChildCount() + " of " + list.getAdapter().getItemCount()
                + " titles on screen)");
    }
}
