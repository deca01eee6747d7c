/*
 * Shows a list of Calculator entries in a RecyclerView, one row per entry with its text and icon.
 * The row layout is read from SharedPreference when a row is created, and the text size when a row
 * is bound. A changed preference therefore only affects rows created or bound after the change.
 * Taps on a row's text or image go to the registered ItemClickListener with the row's adapter
 * position. With no listener, taps are ignored.
 */
package dravenix.liem.freeloancalculator.loancalculator.Utilis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dravenix.liem.freeloancalculator.R;
import dravenix.liem.freeloancalculator.settinactivity.Utilis.SharedPreference;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>{
    /**
     * Held by reference, not copied; after changing it the caller must make the matching
     * RecyclerView notify call so the rows refresh.
     */
    private List<Calculator> list;
    private LayoutInflater inflater;
    private SharedPreference sharedPreference;
    public ItemClickListener itemClickListener;

    // data is passed into the constructor
    public RecyclerAdapter(Context context, List<Calculator> list) {
        this.inflater = LayoutInflater.from(context);
        sharedPreference = new SharedPreference(context);

        this.list = list;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // True selects row_home_linear and false selects row_home_grid. Holders that already exist
        // keep their layout until they are recreated.
        if (sharedPreference.getGrid()) {
            view = inflater.inflate(R.layout.row_home_linear, parent, false);
        } else {
            view = inflater.inflate(R.layout.row_home_grid, parent, false);
        }
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Calculator temp = list.get(position);
        holder.text.setText(temp.getText());
        // TextView.setTextSize(float) treats the value as scaled pixels.
        holder.text.setTextSize(sharedPreference.getFontSize());
        // The icon is set as the view's background, not as its image source.
        holder.imageView.setBackgroundResource(temp.getIcon());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return list.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text;
        public ImageView imageView;
        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.image);
            // Only the text and the image get the listener, so taps elsewhere in the row do
            // nothing.
            text.setOnClickListener(this);
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal or layout
            // change is pending. The value is passed on unchecked, so listeners need to handle it.
            if (itemClickListener != null) itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // implemented by the listener to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Returns the entry's toString() and throws IndexOutOfBoundsException for an id outside the
     * list.
     */
    private String getItem(int id) {
        return list.get(id).toString();
    }
}
