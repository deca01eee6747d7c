/*
 * Wraps one private SharedPreferences file with typed setters that take any key and getters that
 * read fixed keys from Constants. Each call fetches the preferences again from the stored context,
 * so the editor and prefs fields hold only the last object used. The setters use apply, which
 * updates the in-memory values at once and writes them to disk in the background, so a getter
 * called straight afterwards already sees the new value.
 */
package dravenix.liem.freeloancalculator.settinactivity.Utilis;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
    /**
     * Name of the preferences file; changing it leaves values stored under the old name
     * unreachable.
     */
    private static final String SHARED_PREFERENCES = "com.example.SharedPreference";
    private Context context;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public SharedPreference(Context context) {
        this.context = context;
    }

    public void setFloatValue(String key, float value) {
        editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        // apply returns at once without reporting whether the disk write succeeded, unlike commit.
        editor.apply();
    }

    public void setIntValue(String key, int i) {
        editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt(key, i);
        editor.apply();
    }

    public void setBooleanValue(String key, boolean value) {
        editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setStringValue(String key, String value) {
        editor = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public int getDigit() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns 2 when no digit count has been saved.
        return prefs.getInt(Constants.DIGIT, 2);
    }
    public boolean getGrid(){
        prefs=context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns false when no grid flag has been saved; getNightMode uses the same default.
        return prefs.getBoolean(Constants.GRID,false);
    }

    public int getTheme(){
        prefs=context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns -1 when no theme has been saved.
        return prefs.getInt(Constants.THEME,-1);
    }
    public int getFontSize() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // The default, Constants.MEDIUM, matches spinner position 1.
        return prefs.getInt(Constants.FONT_SIZE, Constants.MEDIUM);
    }
    public boolean getNightMode() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return prefs.getBoolean(Constants.MODE, false);
    }
    public int getSelected() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns 13 when no selection has been saved.
        return prefs.getInt(Constants.SELECTED, 13);
    }
    public String getLanguage() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns an empty string when no language has been saved.
        return prefs.getString(Constants.LANGUAGE, "");
    }

    public float getFloatValue(String key) {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns 0 for a missing key. A key stored with a non-float type makes SharedPreferences
        // throw ClassCastException.
        return prefs.getFloat(key, 0);
    }
}
