/*
 * Shows the about screen. It applies a theme chosen by an integer intent extra, shows a version
 * label, and wires four pairs of views (share, feedback, rate, more apps) to intents built by
 * ShareApp. The theme is set in onCreate through getThemeId before the layout is inflated. Each
 * pair of a text view and its surrounding row gets a click action through SendIntent.
 */
package dravenix.liem.freeloancalculator.abouyactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dravenix.liem.freeloancalculator.R;

public class AboutActivity extends AppCompatActivity {

    /**
     * The intents are built once here and captured by the listeners, so every tap on a view reuses
     * the same Intent object. The text view and its row each get their own instance from separate
     * ShareApp calls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so the chosen theme applies to the views inflated from
        // the layout.
        this.getThemeId();
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.about);

        TextView version = findViewById(R.id.text_version);
        // The version shown is the fixed text 1.0 appended to the localized label string, not a
        // value read from the package.
        version.setText(getString(R.string.version) + "1.0");

        TextView share_us_Text = findViewById(R.id.share);
        LinearLayout share_us_Layout = findViewById(R.id.layout_send);
        SendIntent(share_us_Layout, ShareApp.Share_US(getApplicationContext()));
        SendIntent(share_us_Text, ShareApp.Share_US(getApplicationContext()));

        TextView feedBack_Text = findViewById(R.id.feedBack);
        LinearLayout Feedback_Layout = findViewById(R.id.layout_feedback);
        SendIntent(Feedback_Layout, ShareApp.FeedBack(getApplicationContext()));
        SendIntent(feedBack_Text, ShareApp.FeedBack(getApplicationContext()));

        TextView rate_Text = findViewById(R.id.rate);
        LinearLayout rate_Layout = findViewById(R.id.layout_rate);
        SendIntent(rate_Layout, ShareApp.Rate_US(getApplicationContext()));
        SendIntent(rate_Text, ShareApp.Rate_US(getApplicationContext()));

        TextView more_Text = findViewById(R.id.more);
        LinearLayout more_Layout = findViewById(R.id.layout_more);
        SendIntent(more_Layout, ShareApp.More_APP(getApplicationContext()));
        SendIntent(more_Text, ShareApp.More_APP(getApplicationContext()));

    }

    /**
     * Maps the Theme extra onto a style resource. For example, an extra of 6 selects
     * AppTheme_BLUE. A missing extra reads as 0. Zero, or any value outside 1 to 19, matches no
     * case and reaches setTheme unchanged.
     */
    public void getThemeId() {
        int id = getIntent().getIntExtra("Theme", 0);
        switch (id) {
            case 1:
                id = R.style.AppTheme_RED;
                break;
            case 2:
                id = R.style.AppTheme_PINK;
                break;
            case 3:
                id = R.style.AppTheme_PURPLE;
                break;
            case 4:
                id = R.style.AppTheme_DEEPPURPLE;
                break;
            case 5:
                id = R.style.AppTheme_INDIGO;
                break;
            case 6:
                id = R.style.AppTheme_BLUE;
                break;
            case 7:
                id = R.style.AppTheme_LIGHTBLUE;
                break;
            case 8:
                id = R.style.AppTheme_CYAN;
                break;
            case 9:
                id = R.style.AppTheme_TEAL;
                break;
            case 10:
                id = R.style.AppTheme_GREEN;
                break;
            case 11:
                id = R.style.AppTheme_LIGHTGREEN;
                break;
            case 12:
                id = R.style.AppTheme_LIME;
                break;
            case 13:
                id = R.style.AppTheme_YELLOW;
                break;
            case 14:
                id = R.style.AppTheme_AMBER;
                break;
            case 15:
                id = R.style.AppTheme_ORANGE;
                break;
            case 16:
                id = R.style.AppTheme_DEEPORANGE;
                break;
            case 17:
                id = R.style.AppTheme_BROWN;
                break;
            case 18:
                id = R.style.AppTheme_GRAY;
                break;
            case 19:
                id = R.style.AppTheme_BLUEGRAY;
                break;
        }
        setTheme(id);
    }

    /**
     * Attaches a click listener that starts the captured intent. A null intent makes the tap do
     * nothing instead of failing in startActivity.
     */
    public void SendIntent(View view, final Intent intent) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }
}
