/*
 * Builds the intents for the about screen's share, rate, feedback and more-apps actions. It uses
 * the caller's package name and two fixed store URL strings. The constructor's context is stored,
 * but the static builders take their own context argument.
 */
package dravenix.liem.freeloancalculator.abouyactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareApp {
    private static final String GOOGLE_PLAY_APPLICATION = "https://play.google.com/store/apps/details?id=";
    private static final String GOOGLE_PLAY_ACCOUNT_WEB = "https://play.google.com/store/apps/developer?id=Example+Apps";
    private Context context;

    public ShareApp(Context context) {
        this.context = context;
    }

    /**
     * The package name is only checked for null. When it is present, the result is the fixed
     * developer page and does not depend on the name.
     */
    private static Uri getGooglePlayAccount(String packageName) {
        if (packageName == null) {
            return null;
        } else {
            return Uri.parse(GOOGLE_PLAY_ACCOUNT_WEB);
        }
    }

    /**
     * Appends the package name to the details prefix, so a package com.x.y yields the prefix
     * followed by com.x.y.
     */
    private static Uri getGooglePlayApplication(String packageName) {
        if (packageName == null) {
            return null;
        } else {
            return Uri.parse(GOOGLE_PLAY_APPLICATION + packageName);
        }
    }

    public static Intent Rate_US(Context context) {
        String AppPackage = context.getPackageName();
        return new Intent(Intent.ACTION_VIEW, getGooglePlayApplication(AppPackage));
    }

    /**
     * Wraps a plain-text send of the app's store link in a chooser titled Share via..., so the
     * user picks the target app.
     */
    public static Intent Share_US(Context context) {
        String AppPackage = context.getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Beautiful App !");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getGooglePlayApplication(AppPackage).toString());
        sendIntent.setType("text/plain");
        return Intent.createChooser(sendIntent, "Share via...");
    }

    public static Intent More_APP(Context context) {
        String AppPackage = context.getPackageName();
        return new Intent(Intent.ACTION_VIEW, getGooglePlayAccount(AppPackage));

    }

    /**
     * Opens the same store page as Rate_US, but in a separate task and document. Because of
     * NO_HISTORY, that screen is not kept in the back stack once the user leaves it.
     */
    public static Intent FeedBack(Context context) {
        String AppPackage = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, getGooglePlayApplication(AppPackage));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }


}
