/*
 * Read-only entry that pairs an id and an integer type with a string value.
 */
package com.evrivo.glamera.data.model.api;

public class AboutApp {

    private int Id;
    private int Type;
    private String Value;

    public int getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }
}
