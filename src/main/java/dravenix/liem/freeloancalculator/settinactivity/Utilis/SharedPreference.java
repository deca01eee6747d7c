package dravenix.liem.freeloancalculator.settinactivity.Utilis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over one private preferences file that is reopened on every call. Writes use apply(), so
 * later reads see them at once while the disk write happens in the background.
 */
public class SharedPreference {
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
        editor.apply();
    }

    /**
     * A key keeps the type it was last written with. Reading it with a getter of another type
     * throws ClassCastException.
     */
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
        int digit = prefs.getInt(Constants.DIGIT, 2);
        return digit;
    }
    public boolean getGrid(){
        prefs=context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean(Constants.GRID,false);
        return theme;
    }

    public int getTheme(){
        prefs=context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns -1 until a theme has been stored.
        int theme = prefs.getInt(Constants.THEME,-1);
        return theme;
    }
    public int getFontSize() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // The default of 18 equals Constants.MEDIUM, which matches spinner position 1.
        int fontSize = prefs.getInt(Constants.FONT_SIZE, 18);
        return fontSize;
    }
    public boolean getNightMode() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        boolean mode = prefs.getBoolean(Constants.MODE, false);
        return mode;
    }
    public int getSelected() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        int selected = prefs.getInt(Constants.SELECTED, 13);
        return selected;
    }
    public String getSting() {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        String language = prefs.getString(Constants.LANGUAGE, "");
        return language;
    }

    public float getFloatValue(String key) {
        prefs = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // Returns 0 when the key has never been written.
        float date = prefs.getFloat(key, 0);
        return date;
    }
}
