/*
 * Shows a fixed store developer listing in a WebView with JavaScript on, zoom off and multiple
 * windows allowed.
 */
package com.torralor.bts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MysteryMoreAppPak extends AppCompatActivity {
    WebView moreAppPak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_app_activity);
        moreAppPak = findViewById(R.id.moreactivity);
        moreAppPak.getSettings().setJavaScriptEnabled(true);
        moreAppPak.getSettings().setPluginState(WebSettings.PluginState.ON);
        moreAppPak.getSettings().setSupportZoom(false);
        moreAppPak.getSettings().setBuiltInZoomControls(false);
        moreAppPak.getSettings().setSupportMultipleWindows(true);
        // The empty WebViewClient keeps link taps inside this WebView rather than opening them in
        // another app.
        moreAppPak.setWebViewClient(new WebViewClient(){
        });
        moreAppPak.loadUrl("https://play.google.com/store/apps/developer?id=SampleStudio&hl=in");
    }
}
