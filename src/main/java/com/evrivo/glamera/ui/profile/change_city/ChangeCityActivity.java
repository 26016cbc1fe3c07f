/*
 * initViews reads the stored country, builds the adapter with that country's city id as the
 * checked row, and asks the view model for the country's cities by English name. The observer
 * passes a successful list to the adapter or sends a failure to the shared handler. The activity
 * is also the adapter's row listener: a tap checks the new row, writes the city id back into the
 * stored country and closes the screen. appPreferences must be injected before initViews, which
 * reads it first.
 */
package com.evrivo.glamera.ui.profile.change_city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChangeCityBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * The cities of the stored country as a radio list, the stored city checked; picking a city
 * stores it and closes the screen.
 */
public class ChangeCityActivity extends BaseActivity<ChangeCityBinding, ChangeCityViewModel>
        implements ChangeCityViewModel.CityChangeListener {

    /**
     * Filled by ChangeCityActivityInjector, then read in initViews and again on each city tap.
     */
    AppPreferences appPreferences;

    /**
     * Starts empty and is the list the adapter is built on. The cities arrive later through
     * setItems.
     */
    private final List<City> cities = new ArrayList<>();
    private CitiesAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeCityActivity.class));
    }

    @Override
    public ChangeCityViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ChangeCityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_city;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getCitiesResult().observe(this, this::onCitiesLoaded);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getString(R.string.change_city));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        // The checked row comes from the stored city id before any city has loaded, so it shows as
        // soon as the list fills.
        Country country = appPreferences.getCountryInfo();
        ViewUtils.setupRecyclerView(getBinding().citiesRecyclerView, true);
        adapter = new CitiesAdapter(cities, country.getCityID(), this);
        getBinding().citiesRecyclerView.setAdapter(adapter);
        getViewModel().fetchCities(country.getCountryNameEn());
    }

    private void onCitiesLoaded(DataSource<CitiesResponse> response) {
        if (response.status == DataSource.Status.SUCCESS) {
            // Only a SUCCESS result reaches the adapter. Every other status goes to handleError
            // and leaves the list as it was.
            adapter.setItems(response.data.getResult());
        } else handleError(response);
    }

    /**
     * The selectedId argument is not read; the tapped city's id is what gets checked and stored.
     * The country is read again, its city id is changed and it is written back whole, so its other
     * stored fields stay as they were.
     */
    @Override
    public void onCitySelected(City city, Integer selectedId) {
        adapter.setSelectedId(city.getId());
        Country country = appPreferences.getCountryInfo();
        country.setCityID(city.getId());
        appPreferences.setCountryInfo(country);
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
