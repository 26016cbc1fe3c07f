/*
 * Adapters hold the caller's list and change it in place, then tell RecyclerView what changed: a
 * ranged insert when appending, and a full refresh when replacing.
 */
package base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters. It works on the very list it is given, so a screen that keeps a
 * reference to that list sees what {@link #addItems} and {@link #setItems} put in it.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> items;

    public BaseAdapter(List<T> items) {
        this.items = items;
    }

    /** Creates the row's view holder; the view type is not used by this app's lists. */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<T> newItems) {
        // The old size is where the new rows begin: with 3 rows and 2 added, rows 3 and 4 are
        // announced as inserted.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void setItems(List<T> newItems) {
        // Passing the adapter's own list skips the clear, which would otherwise empty that list
        // before the copy and leave no rows; the full refresh still runs either way.
        if (newItems != items) {
            items.clear();
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }
}
