/*
 * Composes one canvas drawing out of ten layer renderers that share a single anti-aliased fill
 * Paint and one PaintConfig. Callers first set the translation offsets and scale through
 * setOffsets, then invoke the draw methods in whatever layer order they need, and each method
 * forwards the stored values to its renderer. The offsets and scale are shared state read at draw
 * time, so a later setOffsets changes every layer drawn after it.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.PaintConfig;
import renderers.BaseLayerRenderer;
import renderers.BorderLayerRenderer;
import renderers.FrameLayerRenderer;
import renderers.GlowLayerRenderer;
import renderers.GridLayerRenderer;
import renderers.IconLayerRenderer;
import renderers.LabelLayerRenderer;
import renderers.RingLayerRenderer;
import renderers.ShadowLayerRenderer;
import renderers.TextureLayerRenderer;
import state.RenderState;

public class LayerRenderer {
    private BaseLayerRenderer baseRenderer;
    private TextureLayerRenderer textureRenderer;
    private FrameLayerRenderer frameRenderer;
    private GlowLayerRenderer glowRenderer;
    private BorderLayerRenderer borderRenderer;
    private ShadowLayerRenderer shadowRenderer;
    private RingLayerRenderer ringRenderer;
    private GridLayerRenderer gridRenderer;
    private IconLayerRenderer iconRenderer;
    private LabelLayerRenderer labelRenderer;


    /**
     * Until setOffsets runs, scale and both offsets are zero, so any draw call made before it
     * passes zeros to its renderer.
     */
    private int scale;
    private int offsetX;
    private int offsetY;

    /**
     * The same Paint object is handed to every renderer, so all layers draw with one instance;
     * only fill style and anti-aliasing are set on it here.
     */
    public LayerRenderer(PaintConfig config) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        baseRenderer = new BaseLayerRenderer(paint, config);
        textureRenderer = new TextureLayerRenderer(paint, config);
        frameRenderer = new FrameLayerRenderer(paint, config);
        glowRenderer = new GlowLayerRenderer(paint, config);
        borderRenderer = new BorderLayerRenderer(paint, config);
        shadowRenderer = new ShadowLayerRenderer(paint, config);
        ringRenderer = new RingLayerRenderer(paint, config);
        gridRenderer = new GridLayerRenderer(paint, config);
        iconRenderer = new IconLayerRenderer(paint, config);
        labelRenderer = new LabelLayerRenderer(paint, config);
    }

    /**
     * Unlike the other draw methods, this one passes the orientation flag through, placed between
     * offsetX and offsetY in the renderer's argument order.
     */
    public void drawBase(Canvas canvas, boolean isLandscape) {
        if (textureRenderer != null) {
            baseRenderer.draw(canvas, offsetX, isLandscape, offsetY, scale);
        }
    }

    public void drawTexture(Canvas canvas, RenderState state) {
        if (textureRenderer != null) {
            textureRenderer.draw(canvas, state, offsetX, offsetY, scale);
        }
    }

    /**
     * Grid, border, ring and glow layers receive only the vertical offset and scale; offsetX is
     * not passed to them, so horizontal shifts set through setOffsets do not reach these layers.
     */
    public void drawGrid(Canvas canvas, RenderState renderState) {
        if (gridRenderer != null) {
            gridRenderer.draw(canvas, renderState, offsetY, scale);
        }
    }

    public void drawShadow(Canvas canvas, RenderState renderState) {
        if (shadowRenderer != null) {
            shadowRenderer.draw(canvas, renderState, offsetX, offsetY, scale);
        }
    }

    public void drawFrame(Canvas canvas, RenderState state) {
        if (frameRenderer != null) {
            frameRenderer.draw(canvas, state, offsetX, offsetY, scale);
        }
    }

    public void drawLabel(Canvas canvas, RenderState renderState) {
        if (labelRenderer != null) {
            labelRenderer.draw(canvas, renderState, offsetX, offsetY, scale);
        }
    }

    public void drawBorder(Canvas canvas, RenderState renderState) {
        if (borderRenderer != null) {
            borderRenderer.draw(canvas, renderState, offsetY, scale);
        }
    }

    public void drawIcon(Canvas canvas, RenderState state) {
        if (iconRenderer != null) {
            iconRenderer.draw(canvas, state, offsetX, offsetY, scale);
        }
    }

    public void drawRing(Canvas canvas, RenderState state) {
        if (ringRenderer != null) {
            ringRenderer.draw(canvas, state, offsetY, scale);
        }
    }

    public void drawGlow(Canvas canvas, RenderState state) {
        if (glowRenderer != null) {
            glowRenderer.draw(canvas, state, offsetY, scale);
        }
    }

    /**
     * Stores the values for all later draw calls; nothing is redrawn here, so the caller must draw
     * again to see the change.
     */
    public void setOffsets(int offsetX, int offsetY, int scale) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }


}
