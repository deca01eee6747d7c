package dravenix.liem.freeloancalculator.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dravenix.liem.freeloancalculator.R;
import dravenix.liem.freeloancalculator.loancalculator.MainActivity;

/**
 * The launcher screen ("the ad screen"). No ad network is shown: it leads to the home list or to
 * the privacy policy.
 */
public class AdActivityFirst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_first);
        Open(findViewById(R.id.start), MainActivity.class);
        Open(findViewById(R.id.privacy_policy), ActivityPrivacyPolicy.class);
    }

    public void Open(View view, final Class<?> activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdActivityFirst.this, activity));
            }
        });
    }
}
