/*
 * Base activity that applies the theme resource stored in SharedPreference when it is created. It
 * also forces the local night mode on or off from the stored flag, overriding the system setting
 * for that activity. Subclasses get both by calling super.onCreate.
 */
package dravenix.liem.freeloancalculator.settinactivity.Theme;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import dravenix.liem.freeloancalculator.settinactivity.Utilis.SharedPreference;

public class BaseActivity extends AppCompatActivity {

    private SharedPreference sharedPreference = new SharedPreference(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(sharedPreference.getTheme());
        if (sharedPreference.getNightMode()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
