/*
 * Draws each LayerRenderer layer onto its own blank bitmap and checks sample pixels. Each layer's
 * color must appear where the layer should land, and 0 (untouched, transparent) where it should
 * not. With offsets (10, 20) and a scale of 10, the area spans x 10 to 70 and y 20 to 60, and its
 * center is (40, 40). The renderer and its state are shared across every draw, so the order of the
 * draws matters.
 */
package drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.function.Consumer;

import config.PaintConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import state.RenderState;

/** Each layer lands where the offsets and scale put it: a 6x4-unit area at (10, 20), 10 px a unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerRendererTest {
    /**
     * Each layer has its own color, so a matching pixel shows which layer drew it. All are opaque,
     * so they compare exactly with getPixel.
     */
    private static final int BASE = 0xFF0000F0, TEXTURE = 0xFF00F000, FRAME = 0xFFF00000, GLOW = 0xFFF0F000,
            BORDER = 0xFF00F0F0, SHADOW = 0xFF101010, RING = 0xFFF000F0, GRID = 0xFF808080, LABEL = 0xFF000000;

    @Test
    public void drawsEachLayerAtItsOffsetsAndScale() {
        PaintConfig config = new PaintConfig(6, 4);
        config.setBaseColor(BASE);
        config.setTextureColor(TEXTURE);
        config.setFrameColor(FRAME);
        config.setGlowColor(GLOW);
        config.setBorderColor(BORDER);
        config.setShadowColor(SHADOW);
        config.setRingColor(RING);
        config.setGridColor(GRID);
        config.setLabelColor(LABEL);
        LayerRenderer renderer = new LayerRenderer(config);
        RenderState state = new RenderState();
        renderer.setOffsets(10, 20, 10);

        // ring first: it leaves the shared paint stroking, which the layers after it must undo
        state.setProgress(0.5f);
        // Pixels to the right of the center (40, 40) and above-right of it are drawn, while (45,
        // 40) and (60, 40) inside the ring are not. The ring is therefore stroked rather than
        // filled.
        Bitmap ring = draw(c -> renderer.drawRing(c, state));
        assertPixels(ring, RING, 75, 40, 61, 25);
        assertPixels(ring, 0, 45, 40, 60, 40);

        Bitmap base = draw(c -> renderer.drawBase(c, false));
        // (15, 25) and (65, 55) lie near opposite corners inside the area, while (5, 25), (75, 25)
        // and (15, 65) lie just outside its left, right and bottom edges.
        assertPixels(base, BASE, 15, 25, 65, 55);
        assertPixels(base, 0, 5, 25, 75, 25, 15, 65);
        Bitmap landscape = draw(c -> renderer.drawBase(c, true));
        // In landscape the base is laid out differently: (15, 75), below the area, is drawn, and
        // (55, 25), inside it, is not.
        assertPixels(landscape, BASE, 15, 75);
        assertPixels(landscape, 0, 55, 25);

        // Every call gets a fresh bitmap, so two checks of the same layer never see each other's
        // pixels.
        assertPixels(draw(c -> renderer.drawTexture(c, state)), TEXTURE, 15, 25, 25, 35);
        assertPixels(draw(c -> renderer.drawTexture(c, state)), 0, 25, 25, 75, 25);
        assertPixels(draw(c -> renderer.drawFrame(c, state)), FRAME, 15, 25, 65, 55);
        assertPixels(draw(c -> renderer.drawFrame(c, state)), 0, 35, 35, 75, 25);
        // The shadow reaches (75, 65), past the area's lower-right corner, and misses its
        // upper-left at (15, 25), so it sits shifted down and to the right.
        assertPixels(draw(c -> renderer.drawShadow(c, state)), SHADOW, 25, 35, 75, 65);
        assertPixels(draw(c -> renderer.drawShadow(c, state)), 0, 15, 25, 85, 35);

        // glow, border and grid take no horizontal offset: they run across the canvas's width
        assertPixels(draw(c -> renderer.drawGlow(c, state)), GLOW, 115, 12, 0, 69);
        // Glow covers rows 12 and 69 but not rows 8 or 71, so it reaches past the area's rows 20
        // to 60 on both sides, by a bounded amount.
        assertPixels(draw(c -> renderer.drawGlow(c, state)), 0, 115, 8, 0, 71);
        // Border is drawn at rows 25 and 55 near the top and bottom edges, but not at the middle
        // row 40 or below the area at 65, so it is an outline.
        assertPixels(draw(c -> renderer.drawBorder(c, state)), BORDER, 115, 25, 0, 55);
        assertPixels(draw(c -> renderer.drawBorder(c, state)), 0, 115, 40, 0, 65);
        Bitmap grid = draw(c -> renderer.drawGrid(c, state));
        // Grid lines fall on whole units, at y 30 and x 50, with gaps at the half units 35 and 55
        // and nothing below the area at y 65.
        assertPixels(grid, GRID, 115, 30, 50, 45);
        assertPixels(grid, 0, 115, 35, 55, 45, 50, 65);

        Bitmap icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        icon.eraseColor(0xFFFF0000);
        state.setIcon(icon);
        Bitmap drawnIcon = draw(c -> renderer.drawIcon(c, state));
        // The 2x2 icon is stretched over (31, 31) to (48, 48), a square around the center (40,
        // 40). It stays out of (25, 40) and (40, 55).
        assertPixels(drawnIcon, 0xFFFF0000, 31, 31, 48, 48);
        assertPixels(drawnIcon, 0, 25, 40, 40, 55);

        state.setLabel("WWW");
        Bitmap label = draw(c -> renderer.drawLabel(c, state));
        int inside = 0;
        for (int x = 0; x < label.getWidth(); x++) {
            for (int y = 0; y < label.getHeight(); y++) {
                // The bottom row is x 10 to 70 and y 40 to 60, the lower half of the area, and
                // every drawn label pixel must fall inside it.
                boolean bottomRow = x >= 10 && x < 70 && y >= 40 && y < 60;
                if (label.getPixel(x, y) != 0) {
                    assertTrue("label outside the bottom row at " + x + "," + y, bottomRow);
                    inside++;
                }
            }
        }
        // More than 20 drawn pixels shows the label was actually drawn, not just kept out of the
        // wrong places.
        assertTrue(inside > 20);
    }

    private static Bitmap draw(Consumer<Canvas> layer) {
        // The 120x100 bitmap is larger than the area, so anything drawn past its edges can still
        // be seen.
        Bitmap bitmap = Bitmap.createBitmap(120, 100, Bitmap.Config.ARGB_8888);
        layer.accept(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * xy holds x, y pairs. Colors are compared as hex strings so a failure prints readable values,
     * and 0 expects an untouched pixel.
     */
    private static void assertPixels(Bitmap bitmap, int color, int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            assertEquals("pixel " + xy[i] + "," + xy[i + 1], Integer.toHexString(color),
                    Integer.toHexString(bitmap.getPixel(xy[i], xy[i + 1])));
        }
    }
}
