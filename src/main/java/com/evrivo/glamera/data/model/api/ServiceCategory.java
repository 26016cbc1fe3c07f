/*
 * Groups Service entries under a category id and name. getServices returns the stored list itself,
 * which may be null.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class ServiceCategory {
    private int Id;
    private String Name;
    private String NameAr;
    private String NameEn;
    private List<Service> Services;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<Service> getServices() {
        return Services;
    }
}
