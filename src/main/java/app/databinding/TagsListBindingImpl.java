/*
 * Binding for a tags list layout whose header includes the refresh_list_general layout. It keeps
 * the root and header, passes the included binding and the tags recycler view to its base class,
 * and otherwise only drives the included binding. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to the included binding; the item variable is accepted but
 * not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TagsListBindingImpl extends ListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 is the header that includes refresh_list_general as slot 2, and
    // 3 is the tags recycler view, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"refresh_list_general"},
        new int[] {2},
        new int[] {com.evrivo.gentel_man.R.layout.refresh_list_general});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evrivo.gentel_man.R.id.tags_recycler_view, 3);
  }
  /**
   * Bits: 0x1 when the included binding reports a change, 0x4 for a full invalidation. Neither bit
   * updates a view here.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout containerLayout;
  private final android.widget.LinearLayout headerLayout;

  public TagsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TagsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the included binding be watched as local field 0, which
    // onFieldChange maps to onRefreshListChanged.
    super(bindingComponent, root, 1
      , (app.databinding.RefreshListGeneralBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    setContainedBinding(this.listInclude);
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.headerLayout = (android.widget.LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    listInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent can be clean while the included binding still has work, so it is asked too.
    if (listInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setItem((offer.ListItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    listInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRefreshListChanged((app.databinding.RefreshListGeneralBinding) object, fieldId);
    }
    return false;
  }
  private boolean onRefreshListChanged(app.databinding.RefreshListGeneralBinding RefreshList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(offer.ListItemModel Item) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings on every pass, since this binding has no views
    // of its own to update.
    ViewDataBinding.executeBindingsOn(listInclude);
  }
}
