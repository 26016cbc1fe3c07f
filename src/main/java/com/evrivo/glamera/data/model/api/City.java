/*
 * Holds a city's id and display name, set once by the constructor and read through getters; the
 * name doubles as the spinner label.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A city of the chosen country (SystemCodes/GetCities); shown by name in the city spinner.
 */
public class City {
    private int Id;
    private String Name;

    public City(int id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    /**
     * The spinner's ArrayAdapter shows toString(), so it is the name.
     */
    @Override
    public String toString() {
        return Name;
    }
}
