/*
 * Abstract binding for a generic list screen. It exposes the list and the layouts for the loading,
 * empty and offline states, and holds a view model typed as BaseViewModel, so any view model of
 * that type can be bound through a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import base.BaseViewModel;

public abstract class ListBindingBase extends ViewDataBinding {

    public final LinearLayout stateLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout noInternetLayout;
    public final SpinKitView loadingView;
    public final RecyclerView listRecyclerView;
    /**
     * Stays null until a subclass setter assigns it.
     */
    protected BaseViewModel mViewModel;

    protected ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout stateLayout, LinearLayout emptyLayout, LinearLayout noInternetLayout, ImageView emptyImage
            , SpinKitView spinnerView, SpinKitView loadingView, RecyclerView listRecyclerView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
        this.emptyLayout = emptyLayout;
        this.noInternetLayout = noInternetLayout;
        this.loadingView = loadingView;
        this.listRecyclerView = listRecyclerView;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

}
