/*
 * Abstract binding base for a layout that switches between result, empty and loading views. It
 * exposes those views plus a message text and a progress indicator. Subclasses store a
 * BaseViewModel through setViewModel and drive the views' visibility from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import base.BaseViewModel;

public abstract class LoadingStateBinding extends ViewDataBinding {
    public final LinearLayout resultLayout;

    public final LinearLayout emptyLayout;

    public final LinearLayout loadingLayout;

    public final TextView messageText;

    public final SpinKitView progressView;

    /**
     * Set only through setViewModel. The implementation reads it during executeBindings to fetch
     * the state LiveData.
     */
    protected BaseViewModel mViewModel;

    protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout resultLayout, LinearLayout emptyLayout, LinearLayout loadingLayout
            , ImageView noResultIcon, SpinKitView progressView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultLayout = resultLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.progressView = progressView;
        this.messageText = messageText;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

}
