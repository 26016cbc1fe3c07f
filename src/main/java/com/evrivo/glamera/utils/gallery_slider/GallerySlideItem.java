/*
 * Pairs one image URL, fixed at construction, with a selected flag that the slider's page listener
 * rewrites whenever the shown page changes.
 */
package com.evrivo.glamera.utils.gallery_slider;

/**
 * One image of the gallery slider; the selected one is the image the pager shows.
 */
public class GallerySlideItem {
    private final String imageUrl;
    private boolean selected;

    public GallerySlideItem(String imageUrl, boolean selected) {
        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
