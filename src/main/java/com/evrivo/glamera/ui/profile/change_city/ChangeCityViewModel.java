/*
 * fetchCities sets the shared loading flag, asks the repository for the cities and forwards the
 * result through a mediator, clearing the flag when the result arrives. The screen observes
 * getCitiesResult. CityChangeListener carries row taps from the adapter to the screen, and the
 * repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.change_city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

/**
 * Loads the cities of the chosen country for the change-city list.
 */
public class ChangeCityViewModel extends BaseViewModel {

    private final GeneralRepository repository;
    private final MediatorLiveData<DataSource<CitiesResponse>> citiesResult = new MediatorLiveData<>();

    public ChangeCityViewModel(GeneralRepository repository) {
        this.repository = repository;
    }

    /** The cities are looked up by the country's (English) name. */
    void fetchCities(String countryName) {
        getIsLoading().setValue(true);
        // Every call adds a new source to the same mediator, so calling it twice delivers both
        // results to the observer, each one clearing loading.
        citiesResult.addSource(repository.getCities(countryName), result -> {
            getIsLoading().setValue(false);
            citiesResult.setValue(result);
        });
    }

    LiveData<DataSource<CitiesResponse>> getCitiesResult() {
        return citiesResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    /** A city row was tapped; selectedId is the city id checked when the row was bound. */
    public interface CityChangeListener {
        void onCitySelected(City city, Integer selectedId);
    }
}
