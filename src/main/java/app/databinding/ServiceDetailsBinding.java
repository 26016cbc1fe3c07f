package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

/**
 * Base for the service details layout with included loading and empty state bindings.
 */
public abstract class ServiceDetailsBinding extends ViewDataBinding {
  public final android.widget.FrameLayout frameLayout;
  public final android.widget.TextView ratingText;
  public final android.widget.TextView priceText;
  public final android.widget.Button bookNowButton;
  protected ServiceDetailsViewModel mViewModel;
  protected com.evrivo.glamera.data.model.api.Service mService;
  public final LoadingStateBinding loadingState;
  public final EmptyStateBinding emptyState;

  public abstract void setViewModel(ServiceDetailsViewModel viewModel);

  public com.evrivo.glamera.data.model.api.Service getService() {
    return mService;
  }
  public abstract void setService(com.evrivo.glamera.data.model.api.Service service);

  /**
   * The LinearLayout argument is accepted but not stored in any field.
   */
  protected ServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button Button, LinearLayout LinearLayout, LoadingStateBinding LoadingStateBinding
    , EmptyStateBinding EmptyStateBinding, FrameLayout FrameLayout, TextView TextView
    , TextView TextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNowButton = Button;
    this.loadingState = LoadingStateBinding;
    this.emptyState = EmptyStateBinding;
    this.frameLayout = FrameLayout;
    // The first TextView is the price and the second the rating; swapping them swaps the displayed
    // values.
    this.priceText = TextView;
    this.ratingText = TextView1;
  }
}
