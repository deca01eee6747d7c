/*
 * Static helpers and lookup data for the calculator screens: label arrays for GST direction,
 * period units and PPF modes, rounding and number-to-text formatting, clipboard copying, the home
 * screen's calculator entries and a palette of color resource ids. DECIMAL reads a digit count
 * from SharedPreference. ROUND and PLACE are pure functions of their arguments. Period is a public
 * mutable static, so one value is shared by every class that reads or writes it in the process.
 */
package dravenix.liem.freeloancalculator.loancalculator.Utilis;

import android.content.Context;
import android.os.Build;

import java.math.BigDecimal;
import java.util.ArrayList;

import dravenix.liem.freeloancalculator.R;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.SharedPreference;

public class Constants {

    /**
     * Starts at 1.0 and is not final, so any assignment changes it for all readers.
     */
    public static double Period = 1.0;

    /**
     * Index 0 is the adding label and index 1 the removing label; callers picking by index depend
     * on this order.
     */
    public static final String[] GST = {
            "+ GST",
            "- GST"
    };

    public static final String[] PERIOD = {
            "Year",
            "Month"
    };

    public static final String[] PPF = {
            "Fixed Yearly Amount",
            "Fixed Monthly Amount"
    };

    private Context context;

    public Constants(Context context) {
        this.context = context;
    }

    /**
     * Builds a new SharedPreference on each call and returns its getDigit() value unchanged.
     */
    public static int DECIMAL(Context context) {
        SharedPreference sharedPreference = new SharedPreference(context);
        return sharedPreference.getDigit();
    }

    public static double ROUND(double value, int place) {
        try {
            // Going through Double.toString gives BigDecimal the shortest decimal text instead of
            // the exact binary value. For example, new BigDecimal(2.675) is 2.67499…, which rounds
            // to 2.67, but "2.675" rounds half up to 2.68.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
            // A negative place rounds left of the point, so ROUND(125.0, -1) gives 130.0.
            bigDecimal = bigDecimal.setScale(place, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.doubleValue();
        } catch (Exception e) {
            // NaN or infinity makes Double.toString produce text BigDecimal rejects, so such input
            // returns 0 instead of throwing.
            return 0;
        }
    }

    /**
     * Drops a trailing ".0" so whole numbers print without decimals: 5.0 gives "5" and 5.25 stays
     * "5.25". Exponent forms such as "1.0E10" do not end in ".0" and pass through unchanged. A
     * null argument yields the text "null".
     */
    public static String PLACE(Double d) {
        String s = String.valueOf(d);
        if (s.endsWith(".0")) {
            return String.valueOf(d.intValue());
        } else {
            return String.valueOf(d);
        }
    }

    public static boolean copyToClipboard(Context c, String text) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // Below Honeycomb only the older android.text clipboard exists, which takes plain text
            // directly. Newer versions need a ClipData labelled with the copy_text_to_clipboard
            // string.
            if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText(c.getResources().getString(R.string.copy_text_to_clipboard), text);
                clipboard.setPrimaryClip(clip);
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as a null clipboard service, is swallowed and reported as false.
            return false;
        }
    }

    /**
     * Builds a fresh list of six entries on each call, so callers may modify it freely. Index 0 is
     * Compare Loan and index 5 the lumpsum entry.
     */
    public static ArrayList<Calculator> HOME_LIST() {
        ArrayList<Calculator> list = new ArrayList<>();
        list.add(new Calculator("Compare Loan", R.drawable.ic_compare));
        list.add(new Calculator("EMI Calculator", R.drawable.ic_cash));
        list.add(new Calculator("SIP Calculator", R.drawable.ic_sip));
        list.add(new Calculator("PPF Calculator", R.drawable.ic_mon));
        list.add(new Calculator("GST Calculator", R.drawable.ic_calculation));
        list.add(new Calculator("Lunpsum Calculator", R.drawable.ic_money));
        return list;
    }

    /**
     * Holds R.color resource ids, not resolved ARGB values, so callers must resolve them through
     * resources. The list has 19 entries.
     */
    public static ArrayList<Integer> getColorList() {
        ArrayList<Integer> colorList = new ArrayList<Integer>();
        colorList.add(R.color.primaryColorRed);
        colorList.add(R.color.primaryColorPink);
        colorList.add(R.color.primaryColorPurple);
        colorList.add(R.color.primaryColorDeepPurple);
        colorList.add(R.color.primaryColorIndigo);
        colorList.add(R.color.primaryColorBlue);
        colorList.add(R.color.primaryColorLightBlue);
        colorList.add(R.color.primaryColorCyan);
        colorList.add(R.color.primaryColorTeal);
        colorList.add(R.color.primaryColorGreen);
        colorList.add(R.color.primaryColorLightGreen);
        colorList.add(R.color.primaryColorLime);
        colorList.add(R.color.primaryColorYellow);
        colorList.add(R.color.primaryColorAmber);
        colorList.add(R.color.primaryColorOrange);
        colorList.add(R.color.primaryColorDeepOrange);
        colorList.add(R.color.primaryColorBrown);
        colorList.add(R.color.primaryColorGray);
        colorList.add(R.color.primaryColorBlueGray);
        return colorList;
    }

}
