/*
 * Dagger AndroidInjector type for GallerySliderActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;

import dagger.android.AndroidInjector;

public interface GallerySliderActivitySubcomponent extends AndroidInjector<GallerySliderActivity> {

    interface Factory extends AndroidInjector.Factory<GallerySliderActivity> {
    }
}
