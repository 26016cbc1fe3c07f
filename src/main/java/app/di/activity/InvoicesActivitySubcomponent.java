/*
 * Dagger AndroidInjector type for InvoicesActivity; the nested Factory takes an activity instance
 * and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;

import dagger.android.AndroidInjector;

public interface InvoicesActivitySubcomponent extends AndroidInjector<InvoicesActivity> {

    interface Factory extends AndroidInjector.Factory<InvoicesActivity> {
    }
}
