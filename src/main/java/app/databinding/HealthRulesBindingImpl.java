/*
 * Binds a two-view row, a root layout and an icon, both found by their tags, so that tapping the
 * icon calls onClick on the current item. The constructor maps the views, builds one click
 * listener and invalidates. The first executeBindings then sees bit 0x2 and attaches the listener.
 * Later setItem calls set bit 0x1 and schedule a rebind, which finds nothing to change because the
 * item is only read inside onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding where only the icon is clickable and forwards the click to the item.
 */
public class HealthRulesBindingImpl extends HealthRulesBinding implements callback.ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes and no id lookups, both views come from tags alone, which gives the 2 slots
    // passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * All ones at construction, then narrowed to 2 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.ImageView icon;
  /**
   * One listener with source id 1, reused across rebinds.
   */
  private final android.view.View.OnClickListener mCallback4;

  public HealthRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HealthRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag that mapBindings used to find each view is cleared once the view is mapped.
    this.rootLayout.setTag(null);
    this.icon = (android.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    setRootTag(root);
    mCallback4 = new callback.ClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidate; the item sets 0x1.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nothing is included, so this binding's own flags alone decide the answer.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 15 maps to the item variable.
    if (15 == variableId) {
      setItem((info.ItemModel) variable);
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
  public void setItem(info.ItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The item is read only when clicked, so setting it changes no view during binding.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means an item set during binding leaves a fresh bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    // The listener is attached only on a full invalidate, not when the item changes.
    if ((dirtyFlags & 0x2L) != 0) {
        this.icon.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
      // The item is read at click time, so the current item handles the click even after it was
      // replaced.
      info.ItemModel item = mItem;
      // A click before an item is set is ignored.
      if (item != null) {
          item.onClick();
      }
  }
}
