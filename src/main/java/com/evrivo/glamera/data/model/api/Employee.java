/*
 * Holds an employee's id, name and image path; the fields are package-private, so
 * Employee$$Parcelable sets them directly when reading a parcel.
 */
package com.evrivo.glamera.data.model.api;

/**
 * One employee of a provider (Employee/GetBasicEmployee, Provider.EmployeeList).
 */
public class Employee {
    int Id;
    String Name;
    String ImagePath;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
