package app.gl.egl;

import android.opengl.EGL14;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import android.opengl.EGLSurface;

public final class EglWindowSurface {
    protected EglCore eglCore;

    private Surface surface;
    private boolean releaseSurface;

    private EGLSurface eglSurface = null;
    private int cachedWidth = -1;
    private int cachedHeight = -1;

    /**
     * Constructor.
     * <p>
     * Creates the EGL window surface for the holder. When releaseSurface is
     * set, {@link #release()} also releases the holder's Surface.
     *
     * @param surfaceHolder Surface managed by the SurfaceHolder.
     */
    public EglWindowSurface(EglCore eglCore, SurfaceHolder surfaceHolder, boolean releaseSurface) {
        this.eglCore = eglCore;
        // The EGL surface is created before the Surface is stored, so a failure here leaves
        // surface null and release() skips it.
        createWindowSurface(surfaceHolder);
        this.surface = surfaceHolder.getSurface();
        this.releaseSurface = releaseSurface;
    }

    /**
     * Create a window surface for the Surface or SurfaceHolder. Fails if one
     * was already created.
     */
    public void createWindowSurface(Object surface) {
        if (eglSurface != null) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    /**
     * Returns the surface's height, in pixels, unless a cached height is set.
     */
    public int getHeight() {
        // A negative cached height means no cached value, so EGL is queried on each call;
        // destroy() resets it to -1.
        if (cachedHeight < 0) {
            return eglCore.querySurface(eglSurface, EGL14.EGL_HEIGHT);
        } else {
            return cachedHeight;
        }
    }

    /**
     * Returns the surface's width, in pixels, unless a cached width is set.
     */
    public int getWidth() {
        // A negative cached width means no cached value, so EGL is queried on each call; destroy()
        // resets it to -1.
        if (cachedWidth < 0) {
            return eglCore.querySurface(eglSurface, EGL14.EGL_WIDTH);
        } else {
            return cachedWidth;
        }
    }

    /**
     * Makes our EGL context and surface current.
     */
    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    /**
     * Destroys the EGL surface and, if requested at construction, releases
     * the Surface.
     */
    public void release() {
        // The EGL surface is destroyed before the Surface it wraps is released.
        destroy();
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            // Clearing the field makes a second release() skip the Surface release.
            surface = null;
        }
    }

    /**
     * Destroys the EGL surface and resets the cached size.
     */
    public void destroy() {
        // Clearing the field lets createWindowSurface() be called again on this object.
        eglCore.releaseSurface(eglSurface);
        eglSurface = null;
        cachedWidth = -1;
        cachedHeight = -1;
    }

    /**
     * Swaps the buffers of the EGL surface.
     *
     * @return false on failure
     */
    public boolean swapBuffers() {
        // A failed swap is only logged; the caller decides from the returned false.
        boolean result = eglCore.swapBuffers(eglSurface);
        if (!result) {
            Log.d("gles", "WARNING: swapBuffers() failed");
        }
        return result;
    }


}
