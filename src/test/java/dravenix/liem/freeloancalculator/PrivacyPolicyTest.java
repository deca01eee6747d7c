/*
 * Follows the launcher's privacy-policy button into ActivityPrivacyPolicy and checks three things:
 * the WebView load, the loading and error dialogs, and how Back depends on
 * Liam_Const.AD_SCREEN_VISIBLE. The WebViewClient callbacks are invoked by hand, so the test
 * controls when loading ends or fails.
 */
package dravenix.liem.freeloancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import dravenix.liem.freeloancalculator.ads.ActivityPrivacyPolicy;
import dravenix.liem.freeloancalculator.ads.AdActivityFirst;
import dravenix.liem.freeloancalculator.ads.Liam_Const;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsThePageWithDialogsAndBackOpensTheAdScreenOnlyWhenVisible() throws Exception {
        AdActivityFirst first = Robolectric.buildActivity(AdActivityFirst.class).setup().get();
        first.findViewById(R.id.privacy_policy).performClick();
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class,
                shadowOf(first).getNextStartedActivity()).setup().get();

        WebView webView = policy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // Reads the bundled asset directly, so the loaded URL is known to point at a real file.
        assertTrue(new String(policy.getAssets().open("privacy_policy.html").readAllBytes()).contains("Privacy Policy"));
        // A dialog is expected to be showing while the page loads.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, Liam_Const.PRIVACY_POLICY);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The error's description is expected to become the message of the alert that appears.
        client.onReceivedError(webView, -2, "net::ERR_FAILED", Liam_Const.PRIVACY_POLICY);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("net::ERR_FAILED", shadowOf(error).getMessage().toString());

        // The field is static and mutable; it is set to "NO" here and back to "YES" below, so it
        // ends at its initial value.
        Liam_Const.AD_SCREEN_VISIBLE = "NO";
        policy.onBackPressed();
        // With "NO", Back starts nothing and leaves the activity open.
        assertNull(shadowOf(policy).getNextStartedActivity());
        assertFalse(policy.isFinishing());
        Liam_Const.AD_SCREEN_VISIBLE = "YES";
        policy.onBackPressed();
        // With "YES", Back opens the launcher screen and finishes the policy screen.
        assertEquals(AdActivityFirst.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }
}
