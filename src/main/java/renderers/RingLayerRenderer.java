/*
 * Draws one arc in the ring colour with a stroked paint, into an oval that is reused across calls.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import config.PaintConfig;
import state.RenderState;

/**
 * A progress ring one unit thick, centred on the canvas's width and on the area's rows, filling
 * the rows' height. It starts at twelve o'clock and runs clockwise over the state's progress
 * (0 to 1) of the circle.
 */
public class RingLayerRenderer extends AbstractLayerRenderer {
    private final RectF oval = new RectF();

    public RingLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetY, int scale) {
        usePaint(Paint.Style.STROKE, config.getRingColor());
        paint.setStrokeWidth(scale);
        // The stroke is centred on the path, so taking half a unit off each side keeps the ring
        // inside the rows. Example: 6 rows at scale 10 give height 60, radius 25 and an outer edge
        // 30 from the centre.
        float radius = (height(state.isLandscape(), scale) - scale) / 2f;
        float centerX = canvas.getWidth() / 2f;
        float centerY = offsetY + height(state.isLandscape(), scale) / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // A start of -90 degrees is twelve o'clock; progress 0.25 gives a 90 degree sweep.
        canvas.drawArc(oval, -90, 360 * state.getProgress(), false, paint);
    }
}
