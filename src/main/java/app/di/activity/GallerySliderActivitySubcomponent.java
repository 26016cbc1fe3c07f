package app.di.activity;

import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;

import injection.Injector;

/**
 * Injects a GallerySliderActivity instance; the Factory builds this subcomponent.
 */
public interface GallerySliderActivitySubcomponent extends Injector<GallerySliderActivity> {

    interface Factory extends Injector.Factory<GallerySliderActivity> {
    }
}
