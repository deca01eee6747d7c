/*
 * Shows the privacy policy page from a constant URL in a title-less WebView. A progress dialog
 * stays up while the page loads, and an alert reports load errors. The back key is routed by a
 * constant flag to a first ad screen.
 */
package dravenix.liem.freeloancalculator.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dravenix.liem.freeloancalculator.R;

public class ActivityPrivacyPolicy extends Activity {
    private static final String TAG = "Main";
    private WebView webview;
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ads_privacy_policy);

        webview = this.findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // Shown before loading starts; onPageFinished below dismisses it.
        progressBar = ProgressDialog.show(ActivityPrivacyPolicy.this, "Please Wait...", "Loading...");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                Log.i(TAG, "Processing webview url click...");
                webview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                // onPageFinished runs for every page, including links followed inside the view.
                // The check skips dismissing a dialog that is already closed.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }
        });
        webview.loadUrl(Liam_Const.PRIVACY_POLICY);
    }

    @Override
    public void onBackPressed() {
        if (Liam_Const.AD_SCREEN_VISIBLE.equals("YES")) {
            startActivity(new Intent(ActivityPrivacyPolicy.this, AdActivityFirst.class));
            super.onBackPressed();
        }
    }
}
