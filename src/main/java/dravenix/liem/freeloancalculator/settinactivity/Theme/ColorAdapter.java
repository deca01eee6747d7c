/*
 * Turns a list of colour resource ids into tappable swatches. onBindViewHolder paints each row's
 * background with the resolved colour. Each ViewHolder forwards its own clicks, with the current
 * adapter position, to the listener given at construction. The adapter stores no selection; the
 * listener decides what a tap means.
 */
package dravenix.liem.freeloancalculator.settinactivity.Theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dravenix.liem.freeloancalculator.R;

/**
 * Shows one swatch per colour resource id and reports a tap with its position.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    private List<Integer> colorList;
    private Context context;
    private RecyclerViewClickListener clickListener;

    public ColorAdapter(Context context, List<Integer> colorList, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.colorList = colorList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list holds resource ids, not colour values, so each one is resolved through the
        // context at bind time.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, colorList.get(position)));
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    /**
     * Not static, so it can reach the adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewHolder(View itemView) {
            super(itemView);
            // Registered once per holder. The position is read at click time rather than at bind
            // time, so a recycled row reports its current position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view, getAdapterPosition());
        }
    }
}
