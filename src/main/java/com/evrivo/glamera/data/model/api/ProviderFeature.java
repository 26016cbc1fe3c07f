/*
 * Serializable value with a nullable Integer HealthDrawable, an Image string and a Name. Its
 * fields are package-private so ProviderFeature$$Parcelable reads and writes them directly.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class ProviderFeature implements Serializable {

    public ProviderFeature() {}

    /**
     * Image stays null with this constructor.
     */
    public ProviderFeature(Integer healthDrawable, String name) {
        HealthDrawable = healthDrawable;
        Name = name;
    }

    Integer HealthDrawable;
    String Image;
    String Name;


    public Integer getHealthDrawable() {
        return HealthDrawable;
    }

    public String getImage() {
        return Image;
    }

    public String getName() {
        return Name;
    }
}
