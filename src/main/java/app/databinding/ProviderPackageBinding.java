/*
 * Binds the provider package screen, holding its back button, a pager with a page indicator, a
 * package list, an empty-state text and an included service-details toolbar binding. Two layout
 * variables, the package details view model and the selected provider sub-tag, are set through
 * abstract setters and kept in protected fields for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

public abstract class ProviderPackageBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final ViewPager packagesPager;

  /**
   * Nested binding for the included toolbar layout, through which that toolbar's views are
   * accessed.
   */
  @NonNull
  public final ToolbarServiceDetailsBinding includedToolbar;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView packagesRecycler;

  @NonNull
  public final TextView emptyText;

  protected com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel mPackageDetailsModel;

  /**
   * Sub-tag last given to setProviderSubTag, which stays null until then because the setter
   * accepts null.
   */
  protected ProviderSubTag mProviderSubTag;

  protected ProviderPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ViewPager packagesPager, ToolbarServiceDetailsBinding includedToolbar,
      PageIndicatorView pageIndicator, RecyclerView packagesRecycler, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.packagesPager = packagesPager;
    this.includedToolbar = includedToolbar;
    this.pageIndicator = pageIndicator;
    this.packagesRecycler = packagesRecycler;
    this.emptyText = emptyText;
  }

  public abstract void setPackageDetailsModel(
      @Nullable com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel packageDetailsModel);

  public abstract void setProviderSubTag(@Nullable ProviderSubTag ProviderSubTag);
}
