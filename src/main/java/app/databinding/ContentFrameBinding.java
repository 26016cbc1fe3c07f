package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import booking.list.BookingListViewModel;

/**
 * Base for a booking list frame wrapping an included refresh list binding.
 */
public abstract class ContentFrameBinding extends ViewDataBinding {
  public final android.widget.LinearLayout containerLayout;
  public final RefreshListGeneralBinding refreshList;
  public final android.widget.FrameLayout contentFrame;

  public abstract void setViewModel(BookingListViewModel viewModel);

  /**
   * Parameter order must match what the subclass passes.
   */
  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RefreshListGeneralBinding RefreshListGeneralBinding, FrameLayout FrameLayout
    , LinearLayout LinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = RefreshListGeneralBinding;
    this.contentFrame = FrameLayout;
    this.containerLayout = LinearLayout;
  }
}
