/*
 * Holds the views of a service details screen: a book-now button, a bottom bar, price, old price
 * and rating texts, a frame and an image pager. It also holds included bindings for the loading
 * state, empty state and toolbar. The view model and the shown service are kept as protected
 * variables; the service is exposed through a getter, and subclasses supply both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

public abstract class ServiceDetailsBinding extends ViewDataBinding {
  public final android.widget.FrameLayout frameLayout;
  public final android.widget.TextView ratingText;
  public final android.widget.TextView priceText;
  public final android.widget.Button bookNowButton;
  protected ServiceDetailsViewModel mViewModel;
  protected com.evrivo.glamera.data.model.api.Service mService;
  public final LoadingStateBinding loadingState;
  /**
   * Typed as ListBindingBase rather than a specific binding, so any subclass of it can serve as
   * the empty state.
   */
  public final ListBindingBase emptyState;
  public final LinearLayout bottomBar;
  public final TextView oldPriceText;
  public final ToolbarServiceDetailsBinding toolbarLayout;
  public final ViewPager imagesPager;

  public abstract void setViewModel(ServiceDetailsViewModel viewModel);

  public com.evrivo.glamera.data.model.api.Service getService() {
    // Returns mService as is, which is null until a subclass assigns it.
    return mService;
  }
  public abstract void setService(com.evrivo.glamera.data.model.api.Service service);

  /**
   * The LinearLayout argument is the bottom bar.
   */
  protected ServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button Button, LinearLayout LinearLayout, LoadingStateBinding LoadingStateBinding
    , ListBindingBase EmptyStateBinding, FrameLayout FrameLayout, TextView TextView
    , TextView TextView1, TextView oldPriceText, ToolbarServiceDetailsBinding toolbarLayout
    , ViewPager imagesPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map by position: the first TextView is the price, the second is the rating, and
    // the named oldPriceText comes after them. Mixing these up still compiles because the types
    // match.
    this.bookNowButton = Button;
    this.bottomBar = LinearLayout;
    this.loadingState = LoadingStateBinding;
    this.emptyState = EmptyStateBinding;
    this.frameLayout = FrameLayout;
    this.priceText = TextView;
    this.ratingText = TextView1;
    this.oldPriceText = oldPriceText;
    this.toolbarLayout = toolbarLayout;
    this.imagesPager = imagesPager;
  }
}
