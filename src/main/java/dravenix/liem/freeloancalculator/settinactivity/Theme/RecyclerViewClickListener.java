/*
 * Callback that receives a clicked view and its list position.
 */
package dravenix.liem.freeloancalculator.settinactivity.Theme;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
