/*
 * Blog tag holding an id, a name, an image path and a selection flag.
 */
package com.evrivo.glamera.data.model.api;

public class BlogTag {

    private int id;
    private String na;
    private String ImagePath;
    /**
     * Set by no constructor, so it starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getNa() {
        return na;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
