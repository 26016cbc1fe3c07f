/*
 * There are no dependencies to pass, so get simply delegates to newInstance, which calls the
 * no-argument constructor. The factory itself is stateless and shared.
 */
package gallery;

import com.evrivo.glamera.utils.gallery_slider.GallerySliderViewModel;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class GallerySliderViewModelFactory implements Factory<GallerySliderViewModel> {
    /**
     * Class initialization of this holder, triggered by the first getInstance call, builds the
     * single instance exactly once.
     */
    private static final class InstanceHolder {
        private static final GallerySliderViewModelFactory INSTANCE = new GallerySliderViewModelFactory();
    }

    public static GallerySliderViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static GallerySliderViewModel newInstance() {
        return new GallerySliderViewModel();
    }

    @Override
    public GallerySliderViewModel get() {
        return newInstance();
    }
}
