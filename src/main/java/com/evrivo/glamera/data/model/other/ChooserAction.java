/*
 * Both values are fixed at construction and read through getters, so one instance can be shared
 * across chooser lists.
 */
package com.evrivo.glamera.data.model.other;

/**
 * One choice of the action chooser pop-up: its title and the id handed back when it is picked.
 */
public class ChooserAction {
    private final String title;
    private final int id;

    public ChooserAction(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
