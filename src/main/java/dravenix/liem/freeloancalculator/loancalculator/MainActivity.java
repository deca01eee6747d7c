package dravenix.liem.freeloancalculator.loancalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dravenix.liem.freeloancalculator.R;
import dravenix.liem.freeloancalculator.abouyactivity.AboutActivity;
import dravenix.liem.freeloancalculator.loancalculator.Fragments.LumpsumFragment;
import dravenix.liem.freeloancalculator.loancalculator.Fragments.PPF_Fragment;
import dravenix.liem.freeloancalculator.loancalculator.Fragments.SIP_Fragment;
import dravenix.liem.freeloancalculator.loancalculator.Utilis.Constants;
import dravenix.liem.freeloancalculator.loancalculator.Utilis.RecyclerAdapter;
import dravenix.liem.freeloancalculator.settinactivity.SettingActivity;
import dravenix.liem.freeloancalculator.settinactivity.Theme.BaseActivity;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.SharedPreference;

/**
 * The home list of calculators. A tap on SIP, PPF or Lumpsum shows that calculator over the list;
 * Back returns to the list. The options menu opens the settings and the about screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // GRID true gives the list rows, as RecyclerAdapter reads it.
        if (new SharedPreference(this).getGrid()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        RecyclerAdapter adapter = new RecyclerAdapter(this, Constants.HOME_LIST());
        adapter.setClickListener(new RecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions of HOME_LIST(); the other entries have no screen.
                switch (position) {
                    case 2:
                        Show(new SIP_Fragment());
                        break;
                    case 3:
                        Show(new PPF_Fragment());
                        break;
                    case 5:
                        Show(new LumpsumFragment());
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void Show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (item.getItemId() == R.id.about) {
            // AboutActivity themes itself by 1-19, in the order of the stored SELECTED 0-18.
            startActivity(new Intent(this, AboutActivity.class)
                    .putExtra("Theme", new SharedPreference(this).getSelected() + 1));
        }
        return super.onOptionsItemSelected(item);
    }

    // Theme, night mode, grid and font size are read when the screen is made, so coming back from
    // the settings shows them.
    @Override
    protected void onRestart() {
        super.onRestart();
        recreate();
    }
}
