/*
 * Binding for a layout with only a root FrameLayout and no bound expressions. It clears the root's
 * tag and marks itself dirty; on execution it only resets the dirty flag, so no view is ever
 * changed. The presenter variable is accepted but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SimpleItemBindingImpl extends ContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * 0x2 stands for a full invalidation. executeBindings clears it without reading it, so
   * hasPendingBindings becomes false after the first pass.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.FrameLayout rootLayout;

  public SimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot: the root FrameLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class gets a local field count of 0 and no views; the root is kept only in this
    // class.
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 15 is the presenter variable, the screen's view model; other ids are reported as not set.
    if (15 == variableId) {
      setPresenter((presenter.BookingDetailsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPresenter(presenter.BookingDetailsPresenter Presenter) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
