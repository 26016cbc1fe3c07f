/*
 * Draws four rectangles in the frame colour along the edges of the area placed at the given
 * offsets.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/** A frame one unit thick along the inside of all four edges of the area. */
public class FrameLayerRenderer extends AbstractLayerRenderer {

    public FrameLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetX, int offsetY, int scale) {
        usePaint(Paint.Style.FILL, config.getFrameColor());
        int right = offsetX + width(state.isLandscape(), scale);
        int bottom = offsetY + height(state.isLandscape(), scale);
        fill(canvas, offsetX, offsetY, right, offsetY + scale);
        fill(canvas, offsetX, bottom - scale, right, bottom);
        // The side strips run from one unit below the top to one unit above the bottom, so each
        // corner is covered once, by the top or bottom strip. Example: 80 by 60 pixels at scale 10
        // and offset 0 give sides spanning y 10 to 50.
        fill(canvas, offsetX, offsetY + scale, offsetX + scale, bottom - scale);
        fill(canvas, right - scale, offsetY + scale, right, bottom - scale);
    }
}
