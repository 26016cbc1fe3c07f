/*
 * Dagger AndroidInjector type for InvoicesDetailActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import dagger.android.AndroidInjector;

public interface InvoicesDetailActivitySubcomponent extends AndroidInjector<InvoicesDetailActivity> {

    interface Factory extends AndroidInjector.Factory<InvoicesDetailActivity> {
    }
}
