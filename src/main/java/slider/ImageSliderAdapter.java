/*
 * A pager adapter that builds a new ImageView for each page, plus a handler-driven timer that
 * turns the pager. startSlider hooks page changes once. resumeSlider then starts the timer and
 * stopSlider halts it. The sliding flag ties these together, so a manual swipe restarts the
 * countdown only while sliding. The timer runs on the main looper.
 */
package slider;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.utils.ImageUtils;

import java.util.List;

/**
 * The pages of an image slider: one image per page, turning to the next page every few seconds
 * while sliding, and telling the listener which page was tapped.
 */
public class ImageSliderAdapter extends PagerAdapter {
    private static final long SLIDE_DELAY_MS = 4000;

    private final List<String> imageUrls;
    private final ViewPager pager;
    /**
     * Bound to the main looper, so the timer's pager calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page back to the first: with 3 pages, page 2 becomes (2 + 1) % 3
            // = 0. resumeSlider posts this runnable only when there is more than one page.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % getCount(), true);
            handler.postDelayed(this, SLIDE_DELAY_MS);
        }
    };
    private ImageSliderListener listener;
    private boolean sliding;

    public ImageSliderAdapter(List<String> imageUrls, ViewPager pager) {
        this.imageUrls = imageUrls;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself, so an identity comparison matches view
        // to page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtils.loadImage(image, imageUrls.get(position), null);
        // The lambda captures position, so a tap reports the page's own index. The listener is
        // read at tap time, so taps are ignored once releaseSlider has cleared it.
        image.setOnClickListener(v -> {
            if (listener != null) listener.onImageClick(position);
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view is the only cleanup; when the page returns, a new view is built and
        // its image loaded again.
        container.removeView((View) object);
    }

    public void addListener(ImageSliderListener listener) {
        this.listener = listener;
    }

    /** A page the user turns by hand waits the full delay before the next turn. */
    public void startSlider() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (sliding) resumeSlider();
            }
        });
    }

    public void resumeSlider() {
        // With fewer than two pages, sliding stays false and no turn is scheduled.
        sliding = getCount() > 1;
        // Clearing before posting leaves at most one pending turn, so repeated calls reset the
        // delay rather than stack timers.
        handler.removeCallbacks(nextPage);
        if (sliding) handler.postDelayed(nextPage, SLIDE_DELAY_MS);
    }

    public void stopSlider() {
        sliding = false;
        handler.removeCallbacks(nextPage);
    }

    public void releaseSlider() {
        // Only the tap listener is dropped; any pending turn stays until stopSlider removes it.
        listener = null;
    }

    public interface ImageSliderListener {
        void onImageClick(int position);
    }
}
