/*
 * Holds the checked city id and redraws every row when it changes. Each row gets the city, that id
 * and the listener through its binding, and its radio is set by comparing the city's id with the
 * held id.
 */
package com.evrivo.glamera.ui.profile.change_city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CityItemBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.City;

import java.util.List;

import base.BaseAdapter;

/**
 * The cities as radio rows; the row of the selected city is checked.
 */
class CitiesAdapter extends BaseAdapter<City> {

    private final ChangeCityViewModel.CityChangeListener listener;
    /**
     * Starts as the stored city id, and every bound row compares its city's id to it.
     */
    private int selectedId;

    CitiesAdapter(List<City> items, int selectedId, ChangeCityViewModel.CityChangeListener listener) {
        super(items);
        this.selectedId = selectedId;
        this.listener = listener;
    }

    void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // notifyDataSetChanged rebinds every row, so the previously checked row is cleared in the
        // same pass that checks the new one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CityItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_choose_city, parent, false);
        // An anonymous holder is enough because onBindViewHolder finds the binding again from the
        // root view.
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        City city = items.get(position);
        binding.setCity(city);
        binding.setSelectedId(selectedId);
        binding.setListener(listener);
        // Set on every bind as well as bound, so a recycled row's radio never keeps the state of
        // the city it showed before.
        binding.cityRadio.setChecked(city.getId() == selectedId);
        // Applies the new variables now rather than on the next frame, so a recycled row never
        // shows its old city.
        binding.executePendingBindings();
    }
}
