/*
 * Binds the user addresses screen, keeping its save button and two included bindings (a
 * transparent toolbar and a list layout), with the addresses view model supplied through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserAddressesBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ToolbarTransparentBinding includedToolbar;

  /**
   * Binding of the included list layout; the list views live inside it, not in this class.
   */
  @NonNull
  public final ListBindingBase includedContent;

  protected com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel mViewModel;

  protected UserAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ToolbarTransparentBinding includedToolbar, ListBindingBase includedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.includedToolbar = includedToolbar;
    this.includedContent = includedContent;
  }

  public abstract void setViewModel(
      @Nullable com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel viewModel);
}
