/*
 * Exercises the three calculators reachable from the home list. open() taps a home row and returns
 * whatever fragment sits in the container. calculate() types three inputs and reads three results,
 * and assertResetClears() checks Reset. All three helpers take the same six-id array, inputs
 * first, then results. The field initializer builds a fresh MainActivity for each test.
 */
package dravenix.liem.freeloancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dravenix.liem.freeloancalculator.loancalculator.Fragments.LumpsumFragment;
import dravenix.liem.freeloancalculator.loancalculator.Fragments.PPF_Fragment;
import dravenix.liem.freeloancalculator.loancalculator.Fragments.SIP_Fragment;
import dravenix.liem.freeloancalculator.loancalculator.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps the home row at position and returns the calculator shown over the list. */
    static Fragment open(MainActivity home, int position) {
        // The list is laid out only after the main looper runs; before that,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Only rows already laid out have a holder, so a position past the visible rows would give
        // null here.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text).performClick();
        // commit() is asynchronous, so the looper must run again before findFragmentById sees the
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tapped row has no screen, as for positions 0 and 1.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Fills the three fields, taps Calculate and returns the three results. */
    static String[] calculate(Fragment calculator, int[] ids, String... values) {
        View view = calculator.getView();
        for (int i = 0; i < 3; i++) {
            ((EditText) view.findViewById(ids[i])).setText(values[i]);
        }
        // Results are read right after the click, so the calculation must complete within the
        // click.
        view.findViewById(R.id.calculate).performClick();
        String[] results = new String[3];
        for (int i = 0; i < 3; i++) {
            results[i] = ((TextView) view.findViewById(ids[i + 3])).getText().toString();
        }
        return results;
    }

    /** Taps Reset and checks that it empties the three fields and marks the three results "-". */
    static void assertResetClears(Fragment calculator, int[] ids) {
        calculator.getView().findViewById(R.id.reset).performClick();
        for (int i = 0; i < 6; i++) {
            // Indexes 0-2 are the inputs, expected empty; 3-5 are the results, expected "-".
            assertEquals(i < 3 ? "" : "-", ((TextView) calculator.getView().findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void homeListsSixCalculatorsAndBackReturnsToIt() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // MainActivity's switch has no case for 0 or 1, so nothing is added to the container.
        assertNull(open(home, 0));
        assertNull(open(home, 1));
        assertTrue(open(home, 2) instanceof SIP_Fragment);
        // Show() adds to the back stack, so Back pops the SIP fragment and the container is empty
        // again.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(open(home, 3) instanceof PPF_Fragment);
    }

    @Test
    public void sipComputesCopiesAndResets() {
        Fragment sip = open(home, 2);
        int[] ids = {R.id.edit_investment_sip, R.id.edit_rate_return_sip, R.id.edit_period_sip,
                R.id.text_investment_amount, R.id.total_interest, R.id.text_maturity_value};
        // An empty rate field is expected to give the R.string.message toast instead of results.
        calculate(sip, ids, "1000", "", "1");
        assertEquals(home.getString(R.string.message), ShadowToast.getTextOfLatestToast());
        // A lone "." is expected to leave the results at "-".
        calculate(sip, ids, "1000", ".", "1");
        assertEquals("-", ((TextView) sip.getView().findViewById(R.id.total_interest)).getText().toString());
        String[] results = calculate(sip, ids, "1000", "12", "1");
        // 12809.33 = 1000 × ((1.01^12 − 1) / 0.01) × 1.01: twelve payments at 1% a month, each
        // grown one extra month. 809.33 is that minus the 12000 paid in, at the default two
        // decimals.
        assertEquals("12000 809.33 12809.33", String.join(" ", results));

        // Tapping a result is expected to copy its text to the clipboard.
        sip.getView().findViewById(R.id.total_interest).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("809.33", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A 0% rate must give 0 interest, not a division by zero.
        assertEquals("12000 0 12000", String.join(" ", calculate(sip, ids, "1000", "0", "1")));

        ((Spinner) sip.getView().findViewById(R.id.spinner_period_sip)).setSelection(1);
        // The assertion expects period 12 with spinner entry 1 to give the same result as period 1
        // with entry 0.
        assertEquals("12000 809.33 12809.33", String.join(" ", calculate(sip, ids, "1000", "12", "12")));

        assertResetClears(sip, ids);
    }

    @Test
    public void ppfComputesPerSpinnerAndResets() {
        Fragment ppf = open(home, 3);
        int[] ids = {R.id.edit_amount_ppf, R.id.edit_interest_ppf, R.id.edit_duration,
                R.id.text_investment_account, R.id.text_total_interest, R.id.text_maturity_value};
        // With entry 0, the amount counts once: 1000 at 12% for one year gives 120 interest.
        assertEquals("1000 120 1120", String.join(" ", calculate(ppf, ids, "1000", "12", "1")));
        assertEquals("1000 0 1000", String.join(" ", calculate(ppf, ids, "1000", "0", "1")));
        ((Spinner) ppf.getView().findViewById(R.id.spinner_amount_ppf)).setSelection(1);
        // With entry 1, the 1000 counts as twelve monthly payments, giving the same 12000, 809.33
        // and 12809.33 as the SIP case.
        assertEquals("12000 809.33 12809.33", String.join(" ", calculate(ppf, ids, "1000", "12", "1")));

        assertResetClears(ppf, ids);
    }

    @Test
    public void lumpsumComputesAndResets() {
        Fragment lumpsum = open(home, 5);
        assertTrue(lumpsum instanceof LumpsumFragment);
        int[] ids = {R.id.edit_investment, R.id.edit_rate_return_lumpsun, R.id.edit_period_lumpsum,
                R.id.text_investment_account, R.id.text_total_interest, R.id.text_maturity_value};
        // 11268.25 = 10000 × 1.01^12, that is, 12% a year compounded monthly for one year.
        assertEquals("10000 1268.25 11268.25", String.join(" ", calculate(lumpsum, ids, "10000", "12", "1")));
        assertResetClears(lumpsum, ids);
    }
}
