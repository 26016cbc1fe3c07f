package app.di.activity;

import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import injection.Injector;

/**
 * Injects an InvoicesDetailActivity instance; the Factory builds this subcomponent.
 */
public interface InvoicesDetailActivitySubcomponent extends Injector<InvoicesDetailActivity> {

    interface Factory extends Injector.Factory<InvoicesDetailActivity> {
    }
}
