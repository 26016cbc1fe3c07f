/*
 * Mutable holder pairing a CountryDetails object with its list of cities; both are stored and
 * returned by reference and stay null until set.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.api.CountryDetails;

import java.util.List;

public class CountryInfo {

    private CountryDetails countryDetails;
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public CountryDetails getCountryDetails() {
        return countryDetails;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setCountryDetails(CountryDetails countryDetails) {
        this.countryDetails = countryDetails;
    }
}
