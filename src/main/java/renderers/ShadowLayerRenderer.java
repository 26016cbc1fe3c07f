/*
 * Fills one rectangle in the shadow colour, the size of the area, shifted by one unit on both
 * axes.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/** The area's drop shadow: the area moved one unit right and one unit down. */
public class ShadowLayerRenderer extends AbstractLayerRenderer {

    public ShadowLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetX, int offsetY, int scale) {
        usePaint(Paint.Style.FILL, config.getShadowColor());
        int left = offsetX + scale;
        int top = offsetY + scale;
        // Example: offsets 0 and 0 with 8 by 6 units at scale 10 fill 10,10 to 90,70, one unit
        // past the area's right and bottom edges.
        fill(canvas, left, top, left + width(state.isLandscape(), scale), top + height(state.isLandscape(), scale));
    }
}
