package app.di.activity;

import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;

import injection.Injector;

/**
 * Injects an InvoicesActivity instance; the Factory builds this subcomponent.
 */
public interface InvoicesActivitySubcomponent extends Injector<InvoicesActivity> {

    interface Factory extends Injector.Factory<InvoicesActivity> {
    }
}
