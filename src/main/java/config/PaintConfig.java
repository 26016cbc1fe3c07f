/*
 * Holds a grid size fixed at construction and nine layer colours. The colours start at defaults
 * and can be replaced one by one through their setters. The size is stored once, for portrait, and
 * the getters pick columns or rows for the orientation asked.
 */
package config;

import android.graphics.Color;

/**
 * The fixed look of a layered drawing: its size in units (portrait; landscape swaps columns and
 * rows) and one colour per layer. The renderers multiply units by the scale given to
 * LayerRenderer.setOffsets.
 */
public class PaintConfig {
    /**
     * Neither dimension is checked, so zero or negative values pass through unchanged.
     */
    private final int columns;
    private final int rows;
    private int baseColor = Color.WHITE;
    private int textureColor = Color.LTGRAY;
    private int frameColor = Color.DKGRAY;
    /**
     * Colours are packed ARGB ints. The glow and shadow defaults have an alpha below full, so
     * those layers let lower layers show through.
     */
    private int glowColor = 0x66FFD54F;
    private int borderColor = Color.BLACK;
    private int shadowColor = 0x80000000;
    private int ringColor = Color.BLUE;
    private int gridColor = Color.GRAY;
    private int labelColor = Color.BLACK;

    public PaintConfig(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public int getColumns(boolean landscape) {
        // With PaintConfig(4, 6), a portrait drawing is 4 columns by 6 rows, and landscape gives 6
        // columns by 4 rows.
        return landscape ? rows : columns;
    }

    public int getRows(boolean landscape) {
        return landscape ? columns : rows;
    }

    public int getBaseColor() {
        return baseColor;
    }

    /**
     * Setters accept any int without checking, and a later getter call returns the new value.
     */
    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public int getTextureColor() {
        return textureColor;
    }

    public void setTextureColor(int textureColor) {
        this.textureColor = textureColor;
    }

    public int getFrameColor() {
        return frameColor;
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
    }

    public int getGlowColor() {
        return glowColor;
    }

    public void setGlowColor(int glowColor) {
        this.glowColor = glowColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getRingColor() {
        return ringColor;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }
}
