/*
 * Runs the app's main screen: a three-tab pager holding a song list, a web search player and a
 * lyrics page, plus full-screen and banner ads and a timed loading dialog. TabListPak writes the
 * tapped row's index and title into the static pos and judul, then selects tab 1. This class's tab
 * listener reads those two fields to build the player tab's search page and to load a numbered
 * text asset into the lyrics tab. The title list lives here as titleArray, and the options menu
 * and floating button open the other screens.
 */
package com.torralor.bts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {
    ViewPager mysteryPager;
    FloatingActionButton mysteryFab;
    WebView soundCloudView;
    ProgressDialog mysteryLoad;
    InterstitialAd mysteryI;
    private AdView mysteryBannerPak;

    /**
     * Row index of the last tapped title, as a string, written by TabListPak; while it is null the
     * lyrics tab loads nothing.
     */
    static String pos;
    /**
     * Title of the last tapped row, tabs included, written by TabListPak before it selects tab 1;
     * while null the player tab shows the plain search.
     */
    static String judul;


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_pak);

        //Fullscreen Ad
        mysteryI = new InterstitialAd(this);
        mysteryI.setAdUnitId(getString(R.string.mysteryI));
        AdRequest adRequest = new AdRequest.Builder().build();
        mysteryI.loadAd(adRequest);
        // The listener shows the interstitial as soon as its load completes, with no user action;
        // the isLoaded check guards the show call.
        mysteryI.setAdListener(new AdListener()
        {
            public void onAdLoaded() {
                if(mysteryI.isLoaded()) {
                    mysteryI.show();
                }
            }
        });

        //LoadPage
        new LoadingTask().execute();

        //FAB Ke Video
        mysteryFab = findViewById(R.id.fab);
        mysteryFab.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent video = new Intent(MainActivity.this, MysteryYTActivityPak.class);
                        startActivity(video);
                    }
                });

        //Iklan Bawah
        mysteryBannerPak = findViewById(R.id.mystery_Ban);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mysteryBannerPak.loadAd(adRequest2);

        // Membuat TabLayout Baru
        final TabLayout mysteryTab = findViewById(R.id.mystery_tab);
        mysteryTab.addTab(mysteryTab.newTab().setText("Songs Title"));
        mysteryTab.addTab(mysteryTab.newTab().setText("Songs"));
        mysteryTab.addTab(mysteryTab.newTab().setText("Lyrics"));
        mysteryTab.setTabGravity(TabLayout.GRAVITY_FILL);
        mysteryPager = findViewById(R.id.mystery_akwakw);
        // The pager gets one page per tab, so the three tabs above give TabPagePak a count of 3
        // and positions 0 to 2.
        final TabPagePak madapter = new TabPagePak
                (getSupportFragmentManager(),mysteryTab.getTabCount());
        mysteryPager.setAdapter(madapter);
        // Swiping the pager selects the matching tab, which fires onTabSelected below, so swiping
        // onto a tab loads its content just as tapping it does.
        mysteryPager.addOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener
                (mysteryTab));
        //Listener Tab
        mysteryTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mysteryPager.setCurrentItem(position);

                // Each selection of tab 1 or 2 reloads its content, and tab 0 needs nothing here;
                // findViewById searches the whole activity, so it reaches views inside the pager's
                // fragment pages.
                switch (position){
                    case 1:
                        //Soundcloud
                        soundCloudView = findViewById(R.id.mystery_scolud);
                        soundCloudView.getSettings().setJavaScriptEnabled(true);
                        soundCloudView.getSettings().setPluginState(WebSettings.PluginState.ON);
                        soundCloudView.getSettings().setSupportZoom(false);
                        soundCloudView.getSettings().setBuiltInZoomControls(false);
                        soundCloudView.getSettings().setSupportMultipleWindows(true);
                        // An empty WebViewClient keeps followed links inside this WebView instead
                        // of handing them to another app.
                        soundCloudView.setWebViewClient(new WebViewClient(){
                        });
                        String induak="https://soundcloud.com/search?q=BTS";
                        // Example: tapping the fourth row sets judul to its tab-wrapped title, and
                        // the query gets " - " plus that text appended as is.
                        if(judul!=null){
                            induak=induak+" - "+judul;
                        }
                        soundCloudView.loadUrl(induak);
                        break;
                    case 2:
                        //Lyrics
                        if(pos!=null) {
                            try {
                                // The asset name is the row index: tapping the first row gives pos
                                // "0" and reads 0.txt.
                                InputStream is = getAssets().open(pos + ".txt");

                                // The buffer is sized from available() and filled by one read
                                // call; new String then decodes it with the platform default
                                // charset.
                                int size = is.available();

                                byte[] buffer = new byte[size];

                                is.read(buffer);

                                is.close();

                                String text = new String(buffer);
                                TextView tv = findViewById(R.id.lyrics_akwakw);
                                tv.setText(text);

                            } catch (IOException e) {
                                // A missing or unreadable asset is rethrown as an unchecked
                                // exception rather than handled here.
                                throw new RuntimeException(e);
                            }
                            // The break sits inside the null check; with pos null the switch
                            // simply ends.
                            break;
                        }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }//Bagian OnCreate

    @Override
    protected void onDestroy() {
        // The Loading dialog goes with the screen; LoadingTask's later dismiss is then a no-op.
        mysteryLoad.dismiss();
        super.onDestroy();
    }

    //Pemilihan animasi Loading
    private class LoadingTask extends AsyncTask<Void,Void,Void> {
        /**
         * execute() runs onPreExecute on the calling UI thread, so the dialog is already showing
         * when onCreate continues.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mysteryLoad = new ProgressDialog(MainActivity.this);
            mysteryLoad.setIndeterminate(false);
            mysteryLoad.setMessage("Loading...");
            mysteryLoad.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A fixed seven-second wait with nothing loaded, so the dialog's lifetime is this
                // delay alone; an interruption ends the wait early and the dialog closes sooner.
                Thread.sleep(7000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs back on the UI thread once the sleep ends.
            mysteryLoad.dismiss();
        }
    }

    /**
     * Forty-seven tab-wrapped titles; each index is both the row position TabListPak shows and,
     * through pos, the lyrics asset number from 0 to 46.
     */
    static String[] titleArray = {
            "\tMIC Drop\t"  ,
            "\tA Typical Idols Christmas\t"  ,
            "\tAdult Child\t"  ,
            "\tAre You Happy Now\t"  ,
            "\tAutum Leaves\t"  ,
            "\tBlood,Sweet Y Tears\t"  ,
            "\tBorn Singer\t"  ,
            "\tButterfly\t"  ,
            "\tCircle Room Cypher\t"  ,
            "\tCoffee\t"  ,
            "\tConverse High\t"  ,
            "\tCypher\t"  ,
            "\tCypher 2\t"  ,
            "\tDanger\t"  ,
            "\tDNA\t"  ,
            "\tFire\t"  ,
            "\tGraduation Song\t"  ,
            "\tI Like It\t"  ,
            "\tI Need U\t"  ,
            "\tIf I Rulled The World\t"  ,
            "\tIntro O!rul8\t"  ,
            "\tIntro Skool Luv Affair\t"  ,
            "\tJ-Hope1 Verse\t"  ,
            "\tJump\t"  ,
            "\tJust One Day\t"  ,
            "\tLook Here\t"  ,
            "\tLuv In Skool\t"  ,
            "\tMove\t"  ,
            "\tN.O\t"  ,
            "\tNo More Dream\t"  ,
            "\tNot Today\t"  ,
            "\tPropose\t"  ,
            "\tRun\t"  ,
            "\tSatoori Rap\t"  ,
            "\tSave Me\t"  ,
            "\tSchool Of Tears\t"  ,
            "\tSerendipity\t"  ,
            "\tSilver Spoon\t"  ,
            "\tSpine Breaker\t"  ,
            "\tSpring Day\t"  ,
            "\tStigma\t"  ,
            "\tThe Rise Of Bangtan\t"  ,
            "\tTomorrow\t"  ,
            "\tWe Are Bulletproof\t"  ,
            "\tWe On\t"  ,
            "\tWhalien 52\t"  ,
            "\tWhere Did You Come From\t" ,
    };

    @Override
    public boolean onCreateOptionsMenu(Menu mysteryMenu) {
        getMenuInflater().inflate(R.menu.activity_main_drawer, mysteryMenu);
        // Returning true makes the inflated menu show.
        return true;
    }

    //Menu
    @Override
    public boolean onOptionsItemSelected(MenuItem mysteryItemMenu) {
        // Each id is checked separately, and the method returns true for every item, including
        // unmatched ones, so none reach the superclass.
        if(mysteryItemMenu.getItemId()==R.id.Home){
            Intent home = new Intent(this, MainActivity.class);
            startActivity(home);
        }
        if(mysteryItemMenu.getItemId()==R.id.Video){
            Intent video = new Intent(this, MysteryYTActivityPak.class);
            startActivity(video);
        }
        if(mysteryItemMenu.getItemId()==R.id.Songs){
            Intent songs = new Intent(this, MysterySoundCdActivity.class);
            startActivity(songs);
        }
        if(mysteryItemMenu.getItemId()==R.id.MoreApp){
            Intent moreapp = new Intent(this, MysteryMoreAppPak.class);
            startActivity(moreapp);
        }
        return true;
    }

}
