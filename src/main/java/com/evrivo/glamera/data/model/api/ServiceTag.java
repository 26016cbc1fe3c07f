/*
 * Holds a tag's id, name and image path, with no accessors.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A top service tag (Tag/GetTopTags).
 */
public class ServiceTag {
    int Id;
    String Name;
    String ImagePath;
}
