package app.di.activity;

import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import injection.Injector;

/**
 * Injects an HTMLViewerActivity instance; the Factory builds this subcomponent.
 */
public interface HtmlViewerActivitySubcomponent extends Injector<HTMLViewerActivity> {

    interface Factory extends Injector.Factory<HTMLViewerActivity> {
    }
}
