/*
 * Fills every other unit cell of the area in the texture colour, row by row.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/** A checkerboard over the area: every unit cell whose column plus row is even. */
public class TextureLayerRenderer extends AbstractLayerRenderer {

    public TextureLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetX, int offsetY, int scale) {
        usePaint(Paint.Style.FILL, config.getTextureColor());
        int columns = config.getColumns(state.isLandscape());
        int rows = config.getRows(state.isLandscape());
        for (int row = 0; row < rows; row++) {
            // Odd rows start at column 1 and even rows at column 0, stepping by two, which keeps
            // column plus row even. Example: 4 columns give cells 0 and 2 in row 0, then 1 and 3
            // in row 1.
            for (int column = row % 2; column < columns; column += 2) {
                int left = offsetX + column * scale;
                int top = offsetY + row * scale;
                fill(canvas, left, top, left + scale, top + scale);
            }
        }
    }
}
