/*
 * Shows a fixed YouTube search results page in a WebView, reached from MainActivity's floating
 * button and its Video menu item.
 */
package com.torralor.bts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MysteryYTActivityPak extends AppCompatActivity {
    WebView ytActivityMystery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yt_activity);
        ytActivityMystery = findViewById(R.id.yt);
        ytActivityMystery.getSettings().setJavaScriptEnabled(true);
        ytActivityMystery.getSettings().setPluginState(WebSettings.PluginState.ON);
        ytActivityMystery.getSettings().setSupportZoom(false);
        ytActivityMystery.getSettings().setBuiltInZoomControls(false);
        ytActivityMystery.getSettings().setSupportMultipleWindows(true);
        // With a WebViewClient set, even an empty one, tapped links load in this WebView rather
        // than in an external browser.
        ytActivityMystery.setWebViewClient(new WebViewClient(){
        });
        ytActivityMystery.loadUrl("https://www.youtube.com/results?search_query=BTS");
    }
}
