/*
 * Renders a view tree into an ARGB_8888 bitmap of the view's own size and can save it as a PNG
 * file. The Activity overloads use the window's decor view, so the capture holds the whole window
 * and not just the content layout. write builds on capture, so the laid-out check applies to it
 * too.
 */
package com.evrivo.glamera.run;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Draws a window's root view into a bitmap and writes it as PNG. Needs @GraphicsMode(NATIVE)
 * (in the default LEGACY graphics mode Robolectric draws nothing).
 */
public final class Screenshots {
    private Screenshots() {}

    public static Bitmap capture(View root) {
        // Bitmap.createBitmap throws for a zero width or height, so an unmeasured view fails here
        // with a clearer message.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            throw new IllegalStateException("window not laid out yet");
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view and all its children onto the bitmap through the canvas.
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap capture(Activity activity) {
        return capture(activity.getWindow().getDecorView());
    }

    public static File write(View root, File png) throws IOException {
        Bitmap bitmap = capture(root);
        File dir = png.getAbsoluteFile().getParentFile();
        // The parent directory is created on demand; a path that exists but is not a directory
        // also lands in the error.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    public static File write(Activity activity, File png) throws IOException {
        return write(activity.getWindow().getDecorView(), png);
    }
}
