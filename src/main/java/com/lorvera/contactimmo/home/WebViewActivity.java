/*
 * Shows a web page in a WebView with JavaScript and automatic image loading enabled. The caller
 * may pass the address as the webview_url extra and the toolbar title as webview_title; without
 * them, the default address and an empty title are used. MyBrowser keeps link navigation inside
 * the same view.
 */
package com.lorvera.contactimmo.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Default page, replaced by the webview_url extra when present.
     */
    String url = "https://www.google.co.in/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The title is cleared first so that, without the extra, no activity label appears.
        if (getIntent().hasExtra("webview_title")) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("webview_title"));
        }

        if (getIntent().hasExtra("webview_url")) {
            url = getIntent().getStringExtra("webview_url");
        }

        binding.webView.setWebViewClient(new WebViewActivity.MyBrowser());
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves like the system back button and closes the screen.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Loads every clicked link into the same WebView instead of handing it to another app.
     */
    private static class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

}
