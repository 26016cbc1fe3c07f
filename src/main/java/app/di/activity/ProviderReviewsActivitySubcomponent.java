/*
 * Dagger AndroidInjector type for ProviderReviewsActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;

import dagger.android.AndroidInjector;

public interface ProviderReviewsActivitySubcomponent extends AndroidInjector<ProviderReviewsActivity> {

    interface Factory extends AndroidInjector.Factory<ProviderReviewsActivity> {
    }
}
