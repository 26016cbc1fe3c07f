package slider;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.utils.ImageUtils;

import java.util.List;

/**
 * The home screen's ad slider: one image page per ad, moving on to the next ad every few seconds
 * while started, and reporting a tapped page to its listener.
 */
public class AdsSliderAdapter extends PagerAdapter {
    private static final long SLIDE_INTERVAL_MS = 4000;

    private final List<Ad> ads;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable slide = this::showNextPage;
    private AdsSliderListener listener;

    public AdsSliderAdapter(List<Ad> ads, ViewPager pager) {
        this.ads = ads;
        this.pager = pager;
    }

    public void setListener(AdsSliderListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    /** Starts again from the first ad. */
    public void prepareAutoSlide() {
        stopAutoSlide();
        pager.setCurrentItem(0, false);
    }

    public void startAutoSlide() {
        stopAutoSlide();
        if (ads.size() > 1) handler.postDelayed(slide, SLIDE_INTERVAL_MS);
    }

    public void stopAutoSlide() {
        handler.removeCallbacks(slide);
    }

    private void showNextPage() {
        // A slider replaced by a newer one stops here.
        if (pager.getAdapter() != this || ads.isEmpty()) return;
        pager.setCurrentItem((pager.getCurrentItem() + 1) % ads.size(), true);
        handler.postDelayed(slide, SLIDE_INTERVAL_MS);
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtils.loadImage(image, ads.get(position).getImagePath(), null);
        image.setOnClickListener(v -> {
            if (listener != null) listener.onAdPageClick(position);
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface AdsSliderListener {
        void onAdPageClick(int position);
    }
}
