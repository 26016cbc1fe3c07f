/*
 * Static binding adapter that sets an ImageView's drawable from an expression; a null drawable
 * clears the image.
 */
package app.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The binding adapter for {@code android:src} given as a drawable.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
