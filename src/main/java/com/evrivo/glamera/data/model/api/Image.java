/*
 * Plain serializable record of one image: its path, a sort position and a main-image flag,
 * readable through getters.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class Image implements Serializable {
    boolean MainFlag;
    String ImagePath;
    int ImageSort;

    public boolean isMainFlag() {
        return MainFlag;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public int getImageSort() {
        return ImageSort;
    }
}
