/*
 * Dagger AndroidInjector type for HTMLViewerActivity; the nested Factory takes an activity
 * instance and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import dagger.android.AndroidInjector;

public interface HtmlViewerActivitySubcomponent extends AndroidInjector<HTMLViewerActivity> {

    interface Factory extends AndroidInjector.Factory<HTMLViewerActivity> {
    }
}
