/*
 * Declares an abstract binding for a layout that includes a transparent toolbar. Subclasses
 * receive the toolbar's own binding through the constructor and must implement setViewModel to
 * store and apply a ProfileAboutViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
    public final ToolbarTransparentBinding toolbar;

    protected ProfileAboutViewModel viewModel;

    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProfileAboutViewModel viewModel);

}
