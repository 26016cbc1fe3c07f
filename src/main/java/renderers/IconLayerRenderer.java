/*
 * Draws the state's bitmap scaled into a square target rectangle that is reused across calls.
 */
package renderers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import config.PaintConfig;
import state.RenderState;

/**
 * The state's icon, stretched over the largest square that fits inside the frame (one unit in
 * from each edge) and centred in the area. Nothing is drawn without an icon.
 */
public class IconLayerRenderer extends AbstractLayerRenderer {
    private final Rect target = new Rect();

    public IconLayerRenderer(Paint paint, PaintConfig config) {
        super(paint, config);
    }

    public void draw(Canvas canvas, RenderState state, int offsetX, int offsetY, int scale) {
        Bitmap icon = state.getIcon();
        int width = width(state.isLandscape(), scale);
        int height = height(state.isLandscape(), scale);
        // Example: 8 by 6 units at scale 10 give 80 by 60 pixels, so side is 40, left is offsetX +
        // 20 and top is offsetY + 10. Side is zero or less when the smaller edge is two units or
        // less.
        int side = Math.min(width, height) - 2 * scale;
        if (icon == null || side <= 0) {
            return;
        }
        int left = offsetX + (width - side) / 2;
        int top = offsetY + (height - side) / 2;
        target.set(left, top, left + side, top + side);
        // The bitmap is drawn with the shared paint's alpha, which the colour set by an earlier
        // layer may have lowered, so it is forced to opaque.
        paint.setAlpha(255);
        canvas.drawBitmap(icon, null, target, paint);
    }
}
