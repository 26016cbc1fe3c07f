/*
 * A plain mutable holder with no checks: each setter stores what it is given, so keeping progress
 * within 0 to 1 is up to the caller. A new instance starts in portrait with progress 0, and its
 * label and icon stay null until set.
 */
package state;

import android.graphics.Bitmap;

/**
 * What changes between frames of a layered drawing: the orientation, the ring's progress
 * (0 to 1), the label text and the icon.
 */
public class RenderState {
    private boolean landscape;
    private float progress;
    private String label;
    private Bitmap icon;

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
