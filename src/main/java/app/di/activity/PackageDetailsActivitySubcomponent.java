/*
 * Dagger AndroidInjector type for PackageDetailsActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;

import dagger.android.AndroidInjector;

public interface PackageDetailsActivitySubcomponent extends AndroidInjector<PackageDetailsActivity> {

    interface Factory extends AndroidInjector.Factory<PackageDetailsActivity> {
    }
}
