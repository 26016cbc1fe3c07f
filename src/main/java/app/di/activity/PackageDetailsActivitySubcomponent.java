package app.di.activity;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;

import injection.Injector;

/**
 * Injects a PackageDetailsActivity instance; the Factory builds this subcomponent.
 */
public interface PackageDetailsActivitySubcomponent extends Injector<PackageDetailsActivity> {

    interface Factory extends Injector.Factory<PackageDetailsActivity> {
    }
}
