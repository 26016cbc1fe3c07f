/*
 * Draws two full-width horizontal rules in the border colour, at the top and bottom of the area;
 * no left offset is taken.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/** Two rules one unit thick across the canvas's whole width: the area's top and bottom rows. */
public class BorderLayerRenderer extends AbstractLayerRenderer {

    public BorderLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetY, int scale) {
        usePaint(Paint.Style.FILL, config.getBorderColor());
        int bottom = offsetY + height(state.isLandscape(), scale);
        // Example: offsetY 5, 6 rows and scale 10 give bottom 65, so the rules run from 5 to 15
        // and from 55 to 65.
        fill(canvas, 0, offsetY, canvas.getWidth(), offsetY + scale);
        fill(canvas, 0, bottom - scale, canvas.getWidth(), bottom);
    }
}
