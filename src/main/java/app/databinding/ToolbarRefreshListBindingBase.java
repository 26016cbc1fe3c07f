/*
 * Holds two included child bindings, a transparent toolbar and a refreshable list, for a screen
 * driven by an InvoiceDetailViewModel. How the model is bound is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import invoices.InvoiceDetailViewModel;

/**
 * Binding base for activity_invoices: the included toolbar and the included refreshable list.
 */
public abstract class ToolbarRefreshListBindingBase extends ViewDataBinding {
    public final ToolbarTransparentBinding toolbar;

    public final RefreshListGeneralBinding refreshList;

    protected ToolbarRefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTransparentBinding toolbar, RefreshListGeneralBinding refreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshList = refreshList;
    }

    public abstract void setViewModel(InvoiceDetailViewModel viewModel);

}
