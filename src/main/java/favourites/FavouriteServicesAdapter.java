/*
 * Recovers the binding from the item view on each bind and gives it the service, the row position
 * and the remove listener.
 */
package favourites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFavouriteServiceBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

import base.BaseAdapter;

/**
 * The favourite services, one row each, with the remove action reported to the listener.
 */
public class FavouriteServicesAdapter extends BaseAdapter<Service> {

    private final OnRemoveListener listener;

    FavouriteServicesAdapter(List<Service> items, OnRemoveListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemFavouriteServiceBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_favourite_service, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemFavouriteServiceBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setService(items.get(position));
        // Inside a ConcatAdapter this is the position within this adapter's own list. That is the
        // index the fragment later removes from its services list.
        binding.setPosition(position);
        binding.setListener(listener);
        binding.executePendingBindings();
    }

    /**
     * Receives the service together with its row position, so the caller can remove that row by
     * index.
     */
    public interface OnRemoveListener {
        void onRemoveService(Service service, Integer position);
    }
}
