/*
 * Binds the font-size spinner of the hosting Activity to the stored FONT_SIZE preference. The
 * constructor fills the spinner from the FontSize string array and calls Init. Init calls
 * FontSize(), which registers the selection listener and returns the stored size, and then selects
 * the matching position. Later selections go through the listener, which maps the position to one
 * of the Constants sizes and writes it back to preferences.
 */
package dravenix.liem.freeloancalculator.settinactivity.Utilis;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import dravenix.liem.freeloancalculator.R;

public class FontSize {
    public int size;
    public SharedPreference sharedPreference;
    private Spinner spinner_fontSize;
    private String[] FontSize;

    private Context context;

    public FontSize(Context context) {
        this.context = context;
        FontSize = context.getResources().getStringArray(R.array.FontSize);
        // The context must be an Activity whose layout contains spinner_font; any other context
        // makes this cast throw ClassCastException.
        spinner_fontSize = ((Activity) context).findViewById(R.id.spinner_font);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.FontSize, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_fontSize.setAdapter(adapter);
        sharedPreference = new SharedPreference(context);
        Init();
    }

    public void Init() {
        int fontSize = FontSize();
        // A stored size that matches none of the four constants leaves the spinner's selection as
        // it is.
        if (fontSize == Constants.VERY_SMALL)
            spinner_fontSize.setSelection(3);
        else if (fontSize == Constants.SMALL)
            spinner_fontSize.setSelection(2);
        else if (fontSize == Constants.MEDIUM)
            spinner_fontSize.setSelection(1);
        else if (fontSize == Constants.LARGE)
            spinner_fontSize.setSelection(0);

    }

    /**
     * Besides returning the stored size, not the size field, each call replaces the spinner's
     * selection listener.
     */
    public int FontSize() {

        spinner_fontSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A position above 3 keeps the previous size, which starts at 0, and still writes
                // that value.
                if (i == 0) {
                    size = Constants.LARGE;
                } else if (i == 1) {
                    size = Constants.MEDIUM;
                } else if (i == 2) {
                    size = Constants.SMALL;
                } else if (i == 3) {
                    size = Constants.VERY_SMALL;
                }
                sharedPreference.setIntValue(Constants.FONT_SIZE, size);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return sharedPreference.getFontSize();
    }
}
