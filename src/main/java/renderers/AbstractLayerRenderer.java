/*
 * Base for the layer renderers: it turns the config's column and row counts into pixel sizes by
 * multiplying them by scale. Subclasses set style and colour with usePaint and then draw
 * rectangles through fill.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;

/**
 * What the layer renderers share: the one Paint they all draw with and the config. Each layer sets
 * the paint's style and colour itself, since the layer drawn before may have changed them.
 */
abstract class AbstractLayerRenderer {
    protected final Paint paint;
    protected final PaintConfig config;

    AbstractLayerRenderer(Paint paint, PaintConfig config) {
        this.paint = paint;
        this.config = config;
    }

    /**
     * Only style and colour are reset; text size, text alignment and stroke width left by an
     * earlier layer stay on the paint.
     */
    protected void usePaint(Paint.Style style, int color) {
        paint.setStyle(style);
        paint.setColor(color);
    }

    /** Width in pixels of the drawing at this scale and orientation. */
    protected int width(boolean landscape, int scale) {
        // Example: 8 columns at scale 10 give 80 pixels.
        return config.getColumns(landscape) * scale;
    }

    /** Height in pixels of the drawing at this scale and orientation. */
    protected int height(boolean landscape, int scale) {
        return config.getRows(landscape) * scale;
    }

    /** Fills the rectangle with the paint as it is set. */
    protected void fill(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
