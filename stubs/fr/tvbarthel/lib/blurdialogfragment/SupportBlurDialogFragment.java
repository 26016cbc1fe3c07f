// Stand-in for BlurDialogFragment's SupportBlurDialogFragment (fr.tvbarthel.blurdialogfragment:lib,
// not served): while the dialog shows, the screen behind it is covered by a blurred copy of itself
// (drawn at a quarter of its size, then box-blurred), darkened when dimming is on. The blur is
// always computed in Java, as the real one does when RenderScript is off.
package fr.tvbarthel.lib.blurdialogfragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

public class SupportBlurDialogFragment extends DialogFragment {

    /**
     * Fixed here; the library lets subclasses change it by overriding getDownScaleFactor.
     */
    private static final int DOWN_SCALE = 4;
    /**
     * Fixed here; the library's blur radius defaults to 8 and can be changed by overriding
     * getBlurRadius.
     */
    private static final int BLUR_RADIUS = 2;
    private static final int DIM_COLOR = 0x88000000;

    private ImageView blurredBackground;

    protected boolean isActionBarBlurred() {
        return false;
    }

    protected boolean isRenderScriptEnable() {
        return false;
    }

    protected boolean isDimmingEnable() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The blur is computed on the main thread here, while the library does it in a background
        // task.
        if (blurredBackground == null && getActivity() != null) addBlurredBackground();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        removeBlurredBackground();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlurredBackground();
        super.onDestroyView();
    }

    private void addBlurredBackground() {
        // Without a blurred action bar only the content (below the window's action bar) is covered.
        ViewGroup host = (ViewGroup) (isActionBarBlurred()
                ? getActivity().getWindow().getDecorView()
                : getActivity().findViewById(android.R.id.content));
        int width = host.getWidth() / DOWN_SCALE, height = host.getHeight() / DOWN_SCALE;
        if (width == 0 || height == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
        host.draw(canvas);
        boxBlur(bitmap);
        if (isDimmingEnable()) new Canvas(bitmap).drawColor(DIM_COLOR);
        blurredBackground = new ImageView(getActivity());
        blurredBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        blurredBackground.setImageBitmap(bitmap);
        host.addView(blurredBackground, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeBlurredBackground() {
        if (blurredBackground != null && blurredBackground.getParent() != null)
            ((ViewGroup) blurredBackground.getParent()).removeView(blurredBackground);
        blurredBackground = null;
    }

    // One horizontal and one vertical box-blur pass over the bitmap's pixels.
    private static void boxBlur(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Two box-blur passes stand in for the library's stack blur, so the result is softer or
        // harder in other places.
        pixels = blurPass(blurPass(pixels, w, h, 1, w), h, w, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    // Averages each pixel with its neighbours along lines of the given length; step walks along a
    // line and lineStep moves to the next line.
    private static int[] blurPass(int[] in, int length, int lines, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++, n++) {
                    int p = in[line * lineStep + k * step];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                }
                out[line * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
