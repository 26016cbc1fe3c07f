/*
 * Draws the grid in the grid colour as one-pixel-wide filled rectangles, horizontal lines first,
 * then vertical ones.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/**
 * One-pixel grid lines every unit across the canvas's whole width, over the area's rows: a
 * horizontal line on each row edge and a vertical line on each unit column of the canvas.
 */
public class GridLayerRenderer extends AbstractLayerRenderer {

    public GridLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetY, int scale) {
        // A zero or negative scale would keep x from advancing in the column loop, so nothing is
        // drawn.
        if (scale <= 0) {
            return;
        }
        usePaint(Paint.Style.FILL, config.getGridColor());
        int rows = config.getRows(state.isLandscape());
        int bottom = offsetY + rows * scale;
        // The bound is inclusive, so rows + 1 lines are drawn. Example: 4 rows at scale 10 and
        // offsetY 0 give lines at y 0, 10, 20, 30 and 40.
        for (int row = 0; row <= rows; row++) {
            int y = offsetY + row * scale;
            fill(canvas, 0, y, canvas.getWidth(), y + 1);
        }
        for (int x = 0; x < canvas.getWidth(); x += scale) {
            fill(canvas, x, offsetY, x + 1, bottom);
        }
    }
}
