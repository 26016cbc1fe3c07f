/*
 * Fills one full-width rectangle in the glow colour over the area's vertical extent.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/**
 * A band of the glow colour across the canvas's whole width, reaching one unit above and one
 * unit below the area's rows.
 */
public class GlowLayerRenderer extends AbstractLayerRenderer {

    public GlowLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetY, int scale) {
        usePaint(Paint.Style.FILL, config.getGlowColor());
        // Example: offsetY 20, 6 rows and scale 10 give a band from y 10 to y 90; no left offset
        // is taken.
        fill(canvas, 0, offsetY - scale, canvas.getWidth(), offsetY + height(state.isLandscape(), scale) + scale);
    }
}
