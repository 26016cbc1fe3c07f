/*
 * Holds the views of an image gallery: an included toolbar, the slider container, the slider
 * pager, a thumbnail list and a text view, plus an abstract setter for the gallery's view model.
 * GallerySliderBindingImpl fills these fields from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.utils.gallery_slider.GallerySliderViewModel;
import com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager;

public abstract class GallerySliderBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView thumbnailList;
  public final app.databinding.ToolbarTransparentBinding toolbar;
  public final LinearLayout sliderLayout;
  public final SliderPager slider;
  public final TextView noImagesText;

  public abstract void setViewModel(GallerySliderViewModel viewModel);

  protected GallerySliderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ToolbarTransparentBinding ToolbarTransparentBinding, LinearLayout LinearLayout
    , RecyclerView RecyclerView, SliderPager SliderPager, TextView TextView) {
    // The RecyclerView argument comes before the SliderPager, so subclasses pass the thumbnail
    // list third and the slider fourth, which is the reverse of the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = ToolbarTransparentBinding;
    this.sliderLayout = LinearLayout;
    this.thumbnailList = RecyclerView;
    this.slider = SliderPager;
    this.noImagesText = TextView;
  }
}
