/*
 * Fills the area's full width and height, starting at the given offsets, with the base colour.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;

/** The bottom layer: the drawing's whole area filled with the base colour. */
public class BaseLayerRenderer extends AbstractLayerRenderer {

    public BaseLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    /**
     * The parameter order differs from the other layers: offsetX comes before isLandscape and
     * offsetY after it. Example: offsets 5 and 5, with 8 by 6 units at scale 10, fill 5,5 to
     * 85,65.
     */
    public void draw(Canvas canvas, int offsetX, boolean isLandscape, int offsetY, int scale) {
        usePaint(Paint.Style.FILL, config.getBaseColor());
        fill(canvas, offsetX, offsetY, offsetX + width(isLandscape, scale), offsetY + height(isLandscape, scale));
    }
}
