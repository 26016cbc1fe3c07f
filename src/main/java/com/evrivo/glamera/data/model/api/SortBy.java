/*
 * One sort option with an id, a display name and a selection flag that can change after
 * construction.
 */
package com.evrivo.glamera.data.model.api;

public class SortBy {

    private int Id;
    private String Name;
    private boolean isSelected;

    /**
     * Leaves isSelected at Java's default of false.
     */
    public SortBy(int id, String name) {
        Id = id;
        Name = name;
    }

    public SortBy(int id, String name, boolean isSelected) {
        Id = id;
        Name = name;
        this.isSelected = isSelected;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
