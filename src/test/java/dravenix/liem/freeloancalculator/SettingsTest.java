/*
 * Changes settings through the real screens and checks that the changes appear where other code
 * reads them. resumed() finds the current instance after recreate() replaces an activity, which
 * happens on each colour or night-mode change and when MainActivity restarts. The first test walks
 * from home to settings and back. The second checks the decimal-place limits and the font-size
 * mapping against SharedPreference.
 */
package dravenix.liem.freeloancalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dravenix.liem.freeloancalculator.loancalculator.MainActivity;
import dravenix.liem.freeloancalculator.settinactivity.SettingActivity;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.ElegantNumber;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.SharedPreference;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The newest resumed activity of that class, also after a recreate() that made a new instance. */
    static <T extends Activity> T resumed(Class<T> type) {
        // Idles first, so pending recreate() calls finish and each new instance reaches RESUMED.
        shadowOf(Looper.getMainLooper()).idle();
        T found = null;
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // A later match replaces an earlier one, so the last listed instance is returned, or
            // null if there is none.
            if (type.isInstance(activity)) found = type.cast(activity);
        }
        return found;
    }

    @Test
    public void storedSettingsShowWhereTheyAreRead() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(home.get()).clickMenuItem(R.id.settings);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // Stopping home now lets restart() later run its onRestart(), which recreates it with the
        // new settings.
        home.pause().stop();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView colors = settings.findViewById(R.id.recycler_color);
        assertEquals(19, colors.getAdapter().getItemCount());
        colors.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The colour tap recreated the settings screen, so the old reference is replaced.
        settings = resumed(SettingActivity.class);
        // The click flips GRID from the false read into the switch to true, which MainActivity
        // turns into a one-column list.
        settings.findViewById(R.id.switch_grid).performClick();
        // One step, from the default 2 decimals to 3.
        settings.findViewById(R.id.add_btn).performClick();
        ((Spinner) settings.findViewById(R.id.spinner_font)).setSelection(3);
        // onRestart calls recreate() on MainActivity, so the shown instance must be looked up
        // again.
        home.restart().start().resume();

        MainActivity shown = resumed(MainActivity.class);
        TypedValue colorPrimary = new TypedValue();
        shown.getTheme().resolveAttribute(R.attr.colorPrimary, colorPrimary, true);
        // Swatch 0 stored AppTheme_RED.
        assertEquals(shown.getColor(R.color.primaryColorRed), colorPrimary.data);
        RecyclerView.ViewHolder row = ((RecyclerView) shown.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2);
        // In list mode, the row is expected to lay out horizontally.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) row.itemView).getOrientation());
        // Spinner entry 3 maps to font size 14.
        assertEquals(14f, ((TextView) row.itemView.findViewById(R.id.text)).getTextSize(), 0);
        int[] ids = {R.id.edit_investment_sip, R.id.edit_rate_return_sip, R.id.edit_period_sip,
                R.id.text_investment_amount, R.id.total_interest, R.id.text_maturity_value};
        // 1000 a month at 10% for a year, with three decimals: 12670.281 = 1000 × ((1 + 0.1/12)^12
        // − 1) / (0.1/12) × (1 + 0.1/12), rounded.
        assertEquals("12000 670.281 12670.281",
                String.join(" ", CalculatorsTest.calculate(CalculatorsTest.open(shown, 2), ids, "1000", "10", "1")));

        settings.findViewById(R.id.switch_mode).performClick();
        // The switch click recreates the screen, so the night mode is checked on the new instance.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, resumed(SettingActivity.class).getDelegate().getLocalNightMode());
    }

    @Test
    public void decimalPlacesStayWithinZeroToFiveAndFontSizesMapBothWays() {
        SharedPreference preference = new SharedPreference(RuntimeEnvironment.getApplication());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ElegantNumber digit = settings.findViewById(R.id.number_digit);
        assertEquals("2", digit.getNumber());
        // Four adds from 2 would reach 6; both the display and the stored value stop at 5.
        for (int i = 0; i < 4; i++) settings.findViewById(R.id.add_btn).performClick();
        assertEquals("5", digit.getNumber());
        assertEquals(5, preference.getDigit());
        // Six subtracts from 5 would reach −1; both stop at 0.
        for (int i = 0; i < 6; i++) settings.findViewById(R.id.subtract_btn).performClick();
        assertEquals("0", digit.getNumber());
        assertEquals(0, preference.getDigit());

        // Spinner position i must store sizes[i], and a freshly built settings screen must select
        // position i again from the stored size.
        int[] sizes = {20, 18, 16, 14};
        for (int i = 0; i < 4; i++) {
            ((Spinner) settings.findViewById(R.id.spinner_font)).setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sizes[i], preference.getFontSize());
            SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals(i, ((Spinner) again.findViewById(R.id.spinner_font)).getSelectedItemPosition());
        }
    }
}
