/*
 * Base for layouts that have an included toolbar and a content frame; the toolbar binding passed
 * as appBarLayout is exposed as the public field toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final ToolbarTransparentBinding toolbar;

    protected ToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTransparentBinding appBarLayout
            , FrameLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = appBarLayout;
    }
}
