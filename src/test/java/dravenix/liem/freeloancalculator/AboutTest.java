/*
 * Checks the about screen reached from the home menu: the Theme extra picks its colours, and each
 * clickable row and its label start the expected intents. Robolectric records started activities
 * instead of opening them, so each click is followed by reading the next started intent.
 */
package dravenix.liem.freeloancalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dravenix.liem.freeloancalculator.abouyactivity.AboutActivity;
import dravenix.liem.freeloancalculator.loancalculator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static final String APP_PAGE = "https://play.google.com/store/apps/details?id=dravenix.liem.freeloancalculator";

    @Test
    public void homeMenuOpensThemedAboutWhoseRowsAndLabelsStartTheirIntents() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.about);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // MainActivity sends getSelected() + 1. With nothing stored, the expected 14 means a
        // SELECTED of 13, the AMBER entry of SettingActivity.THEMES, whose colour the next
        // assertion checks.
        assertEquals(14, intent.getIntExtra("Theme", 0));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        TypedValue colorPrimary = new TypedValue();
        about.getTheme().resolveAttribute(R.attr.colorPrimary, colorPrimary, true);
        assertEquals(about.getColor(R.color.primaryColorAmber), colorPrimary.data);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.text_version)).getText().toString());

        // Both the row and its label must open a share chooser whose wrapped intent carries the
        // app's store page as its text.
        for (int id : new int[] {R.id.layout_send, R.id.share}) {
            about.findViewById(id).performClick();
            Intent chooser = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(APP_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Pairs of row and label ids; both ids in each pair must open the app's store page as the
        // intent data.
        int[][] rows = {{R.id.layout_feedback, R.id.feedBack}, {R.id.layout_rate, R.id.rate}};
        for (int[] row : rows) {
            for (int id : row) {
                about.findViewById(id).performClick();
                assertEquals(APP_PAGE, shadowOf(about).getNextStartedActivity().getDataString());
            }
        }
        // Both the row and its label must open the developer's store page.
        for (int id : new int[] {R.id.layout_more, R.id.more}) {
            about.findViewById(id).performClick();
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps",
                    shadowOf(about).getNextStartedActivity().getDataString());
        }
    }
}
