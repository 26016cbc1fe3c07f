/*
 * Shows Service items as data-bound rows and passes their events to one outside listener.
 * onCreateViewHolder inflates a row binding. onBindViewHolder gives that binding its item, its
 * position and a fixed handler. The handler forwards each event to whatever the listener field
 * holds at the moment of the tap. setListener and removeListener change only that field, so rows
 * already on screen need no rebinding.
 */
package home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Service;

import app.databinding.ServiceItemBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The home screen's most-selling services with their favourite hearts. Row taps go to the
 * listener that is set at that time.
 */
public class ServicesAdapter extends BaseAdapter<Service> {

    private ServiceListener listener;

    /**
     * Every row is bound to this one object, not to the listener itself. With no listener set, a
     * tap is dropped rather than hitting a null reference.
     */
    private final ServiceListener rowHandler = new ServiceListener() {
        @Override
        public void onServiceClick(Service service) {
            if (listener != null) listener.onServiceClick(service);
        }

        @Override
        public void onServiceFavouriteClick(Service service, int position) {
            if (listener != null) listener.onServiceFavouriteClick(service, position);
        }
    };

    public ServicesAdapter(List<Service> services) {
        super(services);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_service_layout, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceItemBinding binding = ((ServiceViewHolder) holder).binding;
        binding.setService(items.get(position));
        // The favourite click reports this bind-time index. A row bound at position 4 reports 4
        // until it is bound again.
        binding.setPosition(position);
        binding.setHandler(rowHandler);
        // Applies the new values now instead of at the next frame, so a recycled row is drawn with
        // its new item rather than the one it last showed.
        binding.executePendingBindings();
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    static class ServiceViewHolder extends BaseViewHolder {
        private final ServiceItemBinding binding;

        ServiceViewHolder(ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            // Stops any animation still running on the row's view.
            itemView.clearAnimation();
        }
    }

    public interface ServiceListener {
        void onServiceClick(Service service);

        void onServiceFavouriteClick(Service service, int position);
    }
}
