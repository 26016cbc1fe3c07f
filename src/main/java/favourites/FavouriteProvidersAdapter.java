/*
 * Rows are plain ViewHolders whose binding is fetched back from the item view at bind time. Each
 * row gets its provider and the shared callback.
 */
package favourites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProviderItemBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

import base.BaseAdapter;
import providers.ProviderCallback;

/**
 * The favourite providers, one row each, with the remove action reported to the callback.
 */
public class FavouriteProvidersAdapter extends BaseAdapter<Provider> {

    private final ProviderCallback callback;

    /**
     * Package-private, so only code in this package builds it.
     */
    FavouriteProvidersAdapter(List<Provider> items, ProviderCallback callback) {
        super(items);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ProviderItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_favourite_provider, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass stands in for a
        // dedicated holder class.
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Finds the binding that inflate attached to the root view, so onCreateViewHolder need not
        // keep it anywhere.
        ProviderItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setProvider(items.get(position));
        binding.setCallback(callback);
        binding.executePendingBindings();
    }
}
