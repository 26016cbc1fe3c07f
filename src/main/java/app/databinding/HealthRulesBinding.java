/*
 * Declares the item variable that bindings of this layout hold, and leaves to the subclass how
 * setting it affects views and clicks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import info.ItemModel;

/**
 * Binding with a single item variable; the subclass calls the item's onClick when its icon is
 * tapped.
 */
public abstract class HealthRulesBinding extends ViewDataBinding {
  protected ItemModel mItem;

  protected HealthRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ItemModel item);
}
