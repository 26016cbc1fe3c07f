/*
 * Binds the provider details screen. It keeps references to the header, two cards, two lists, a
 * scroll container, a title and an included rate-and-review card binding. It exposes one layout
 * variable, the sub-tags view model, through an abstract setter that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import provider.ProviderSubTagsViewModel;

public abstract class ProviderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * Binding of an included card layout, so that card's views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final CardRateReviewLayoutBinding includedContent;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Value last given to setContentModel, which stays null until that setter runs.
   */
  protected ProviderSubTagsViewModel mContentModel;

  protected ProviderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topRecycler, LinearLayout headerContainer,
      ImageView bannerImage, CardView cardTop, LinearLayout cardContainer,
      CardRateReviewLayoutBinding includedContent, RecyclerView listRecycler, NestedScrollView scrollView,
      LinearLayout topContainer, CardView cardBottom, RecyclerView bottomRecycler,
      TextView titleText) {
    // Hands the binding component, root view and count of locally observed fields to
    // ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.cardTop = cardTop;
    this.cardContainer = cardContainer;
    this.includedContent = includedContent;
    this.listRecycler = listRecycler;
    this.scrollView = scrollView;
    this.cardBottom = cardBottom;
    this.bottomRecycler = bottomRecycler;
    this.titleText = titleText;
  }

  public abstract void setContentModel(@Nullable ProviderSubTagsViewModel contentModel);
}
