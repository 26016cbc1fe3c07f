/*
 * Gives access to a list screen's frame: the included refresh list, a login-required frame and the
 * main content layout, with an abstract setter for a booking list view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import booking.list.BookingListViewModel;

public abstract class ContentFrameBinding extends ViewDataBinding {
  public final android.widget.LinearLayout mainContent;
  public final RefreshListGeneralBinding content;
  public final android.widget.FrameLayout loginRequired;

  public abstract void setViewModel(BookingListViewModel viewModel);

  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RefreshListGeneralBinding RefreshListGeneralBinding, FrameLayout FrameLayout
    , LinearLayout LinearLayout) {
    // Callers pass the included list binding first, then the login frame, then the main layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = RefreshListGeneralBinding;
    this.loginRequired = FrameLayout;
    this.mainContent = LinearLayout;
  }
}
