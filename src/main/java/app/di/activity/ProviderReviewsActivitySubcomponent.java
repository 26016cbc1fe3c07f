package app.di.activity;

import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;

import injection.Injector;

/**
 * Injects a ProviderReviewsActivity instance; the Factory builds this subcomponent.
 */
public interface ProviderReviewsActivitySubcomponent extends Injector<ProviderReviewsActivity> {

    interface Factory extends Injector.Factory<ProviderReviewsActivity> {
    }
}
