/*
 * Abstract data-binding base for the first booking step screen. It holds final references to the
 * layout's three recycler views, two linear layouts, the total text view and two included
 * bindings, all assigned once by the constructor. setViewModel is left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

public abstract class BookingStepOneBinding extends ViewDataBinding {
  protected BookingStepOneViewModel mViewModel;

  public final LoadingStateBinding toolbar;

  public final RecyclerView recyclerView;

  public final RecyclerView employeeRecycler;

  public final LinearLayout summaryLayout;

  public final ToolbarTransparentBinding contentGeneral;

  public final LinearLayout footerLayout;

  public final RecyclerView servicesRecycler;

  public final TextView totalText;

  /**
   * The view arguments arrive already resolved from the inflated layout. The first three arguments
   * go straight to ViewDataBinding, which tracks that many observable local fields.
   */
  protected BookingStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding toolbar, RecyclerView recyclerView, RecyclerView employeeRecycler,
      LinearLayout summaryLayout, ToolbarTransparentBinding contentGeneral,
      LinearLayout footerLayout, RecyclerView servicesRecycler, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.employeeRecycler = employeeRecycler;
    this.summaryLayout = summaryLayout;
    this.contentGeneral = contentGeneral;
    this.footerLayout = footerLayout;
    this.servicesRecycler = servicesRecycler;
    this.totalText = totalText;
  }

  public abstract void setViewModel(BookingStepOneViewModel viewModel);
}
