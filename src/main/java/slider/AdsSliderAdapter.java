/*
 * Adapts ads to the image slider by copying each ad's image path in list order, so a page's
 * position equals its ad's index. The ad-named methods only forward to the base slider's prepare,
 * resume, stop and release calls.
 */
package slider;

import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.data.model.api.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads slider of the home screen: the ads' images as slider pages; a tap tells the listener
 * the ad's position.
 */
public class AdsSliderAdapter extends ImageSliderAdapter {

    public AdsSliderAdapter(List<Ad> ads, ViewPager pager) {
        super(imagePaths(ads), pager);
    }

    private static List<String> imagePaths(List<Ad> ads) {
        List<String> paths = new ArrayList<>();
        // The paths are copied once, in the constructor: ads added to the list later never become
        // pages.
        for (Ad ad : ads) paths.add(ad.getImagePath());
        return paths;
    }

    public void setListener(AdsSliderListener listener) {
        // The method reference adapts the ads listener to the base listener. Only one listener is
        // kept, so a second call replaces the first.
        addListener(listener::onAdPageClick);
    }

    public void prepareAutoSlide() {
        startSlider();
    }

    public void startAutoSlide() {
        resumeSlider();
    }

    public void stopAutoSlide() {
        stopSlider();
    }

    public void clearListener() {
        releaseSlider();
    }

    public interface AdsSliderListener {
        void onAdPageClick(int position);
    }
}
