/*
 * Opens a fixed SoundCloud search in a WebView with JavaScript on and zoom off; unlike
 * MainActivity's player tab, the query never includes a chosen title.
 */
package com.torralor.bts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MysterySoundCdActivity extends AppCompatActivity {
    WebView soundCD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_cd_activity);
        soundCD = findViewById(R.id.soundcd);
        soundCD.getSettings().setJavaScriptEnabled(true);
        soundCD.getSettings().setPluginState(WebSettings.PluginState.ON);
        soundCD.getSettings().setSupportZoom(false);
        soundCD.getSettings().setBuiltInZoomControls(false);
        soundCD.getSettings().setSupportMultipleWindows(true);
        // An empty WebViewClient keeps navigation inside the WebView.
        soundCD.setWebViewClient(new WebViewClient(){
        });
        soundCD.loadUrl("https://soundcloud.com/search?q=BTS");
    }
}
