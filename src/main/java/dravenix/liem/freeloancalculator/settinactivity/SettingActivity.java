/*
 * Builds the settings screen and writes each choice to SharedPreference as soon as it changes. A
 * colour tap stores both a style id and the tapped position. The night-mode switch recreates this
 * screen at once. The grid and decimal-place choices are only stored, and take effect where other
 * screens read them when they are created. Each control is set from its stored value before its
 * listener is attached.
 */
package dravenix.liem.freeloancalculator.settinactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dravenix.liem.freeloancalculator.R;
import dravenix.liem.freeloancalculator.settinactivity.Theme.BaseActivity;
import dravenix.liem.freeloancalculator.settinactivity.Theme.ColorAdapter;
import dravenix.liem.freeloancalculator.settinactivity.Theme.RecyclerViewClickListener;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.Constants;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.ElegantNumber;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.FontSize;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.SharedPreference;

/**
 * Stores the theme colour, night mode, list or grid, decimal places and font size.
 */
public class SettingActivity extends BaseActivity {

    // In the order of Constants.getColorList().
    private static final int[] THEMES = {
            R.style.AppTheme_RED, R.style.AppTheme_PINK, R.style.AppTheme_PURPLE,
            R.style.AppTheme_DEEPPURPLE, R.style.AppTheme_INDIGO, R.style.AppTheme_BLUE,
            R.style.AppTheme_LIGHTBLUE, R.style.AppTheme_CYAN, R.style.AppTheme_TEAL,
            R.style.AppTheme_GREEN, R.style.AppTheme_LIGHTGREEN, R.style.AppTheme_LIME,
            R.style.AppTheme_YELLOW, R.style.AppTheme_AMBER, R.style.AppTheme_ORANGE,
            R.style.AppTheme_DEEPORANGE, R.style.AppTheme_BROWN, R.style.AppTheme_GRAY,
            R.style.AppTheme_BLUEGRAY};

    /**
     * Made in onCreate before any listener is attached; every listener below writes through it.
     */
    private SharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPreference = new SharedPreference(this);

        RecyclerView recycler_color = findViewById(R.id.recycler_color);
        recycler_color.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_color.setAdapter(new ColorAdapter(this,
                dravenix.liem.freeloancalculator.loancalculator.Utilis.Constants.getColorList(),
                new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // position indexes THEMES, so THEMES and the colour list must keep the
                        // same length and order; the tests expect 19 swatches. Tapping the first
                        // swatch stores AppTheme_RED as THEME and 0 as SELECTED, which
                        // MainActivity later adds 1 to for AboutActivity.
                        sharedPreference.setIntValue(Constants.THEME, THEMES[position]);
                        sharedPreference.setIntValue(Constants.SELECTED, position);
                        // recreate() rebuilds this activity, so onCreate runs again and reads the
                        // stored values anew.
                        recreate();
                    }
                }));

        SwitchCompat switch_mode = findViewById(R.id.switch_mode);
        // Set before the listener is attached, so restoring the stored value neither writes it
        // back nor triggers recreate().
        switch_mode.setChecked(sharedPreference.getNightMode());
        switch_mode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                sharedPreference.setBooleanValue(Constants.MODE, checked);
                // Recreating here makes the new mode visible on this screen; SettingsTest expects
                // the recreated instance to report MODE_NIGHT_YES.
                recreate();
            }
        });

        SwitchCompat switch_grid = findViewById(R.id.switch_grid);
        switch_grid.setChecked(sharedPreference.getGrid());
        switch_grid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // No recreate: MainActivity reads GRID when onRestart recreates it, where true
                // gives a LinearLayoutManager list and false a two-column grid.
                sharedPreference.setBooleanValue(Constants.GRID, checked);
            }
        });

        ElegantNumber number_digit = findViewById(R.id.number_digit);
        // The stored count is shown as a string; with nothing stored, the tests expect 2, and the
        // add and subtract buttons keep it between 0 and 5.
        number_digit.setNumber(String.valueOf(sharedPreference.getDigit()));
        number_digit.setOnValueChangeListener(new ElegantNumber.OnValueChangeListener() {
            @Override
            public void onValueChange(ElegantNumber view, int oldValue, int newValue) {
                // Each step is stored right away, so one add tap from the default 2 makes results
                // show three decimals, as in 670.281.
                sharedPreference.setIntValue(Constants.DIGIT, newValue);
            }
        });

        // The instance is not kept; only its constructor runs, given this activity.
        new FontSize(this);
    }
}
