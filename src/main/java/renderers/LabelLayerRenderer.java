/*
 * Draws the state's label as centred text in the label colour, sized to one unit.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import state.RenderState;

/** The state's label, one unit tall, centred in the area's bottom row. */
public class LabelLayerRenderer extends AbstractLayerRenderer {

    public LabelLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetX, int offsetY, int scale) {
        String label = state.getLabel();
        if (label == null) {
            return;
        }
        usePaint(Paint.Style.FILL, config.getLabelColor());
        // Text size and alignment stay on the shared paint after this call, since usePaint does
        // not reset them.
        paint.setTextSize(scale);
        paint.setTextAlign(Paint.Align.CENTER);
        float x = offsetX + width(state.isLandscape(), scale) / 2f;
        // Putting the baseline one descent above the area's bottom edge keeps descending letters
        // inside the area.
        float baseline = offsetY + height(state.isLandscape(), scale) - paint.descent();
        canvas.drawText(label, x, baseline, paint);
    }
}
