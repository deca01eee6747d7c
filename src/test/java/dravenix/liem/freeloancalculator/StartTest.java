/*
 * Checks that the launcher screen's two buttons start MainActivity and ActivityPrivacyPolicy.
 * Robolectric records started activities instead of opening them, so each click is checked by
 * reading the component of the next started intent.
 */
package dravenix.liem.freeloancalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dravenix.liem.freeloancalculator.ads.ActivityPrivacyPolicy;
import dravenix.liem.freeloancalculator.ads.AdActivityFirst;
import dravenix.liem.freeloancalculator.loancalculator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherButtonsOpenHomeAndPolicy() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // AdActivityFirst is named directly here; unlike StartApp, this test does not check that
        // the manifest's launcher is that class.
        AdActivityFirst first = Robolectric.buildActivity(AdActivityFirst.class, launch).setup().get();
        first.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.privacy_policy).performClick();
        assertEquals(ActivityPrivacyPolicy.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
