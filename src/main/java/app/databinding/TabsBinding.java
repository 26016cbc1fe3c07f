/*
 * Abstract binding for a layout with an included toolbar, a tab strip and a pager. It exposes the
 * toolbar's own binding, and subclasses store a TabsViewModel through setViewModel.
 * ContentTabsBindingImpl reads that model when its retry button is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tabs.TabsViewModel;

public abstract class TabsBinding extends ViewDataBinding {
    public final ToolbarTransparentBinding toolbar;

    protected TabsViewModel mViewModel;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout content, ToolbarTransparentBinding toolbar, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TabsViewModel viewModel);

}
