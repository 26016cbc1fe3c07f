/*
 * Holds an item's id, the two names NameAr and NameEn, an image path and a Type number.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A trending search item (getTrending), the same shape as a blog's trending entries.
 */
public class Trending {
    int Id;
    String NameAr;
    String NameEn;
    String ImagePath;
    int Type;
}
