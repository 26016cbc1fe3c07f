/*
 * Binds one city row. Each of the three setters stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later reads and clears those bits under the instance lock to decide
 * which views to touch. Only a new city or a full invalidation changes the view: the first sets
 * the radio button text to the city name, and the second also attaches the click listener. The
 * selected id and listener are never pushed to views; onClick reads them at tap time and passes
 * them with the city to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CityItemBindingImpl extends CityItemBinding implements callback.ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 city, 0x2 selected id, 0x4 listener, 0x8 full invalidation. The starting value of -1
   * marks everything pending until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;
  private final android.view.View.OnClickListener mCallback3;

  public CityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The layout maps two view slots: slot 0 is the row layout and slot 1 is the radio button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.RadioButton) bindings[1]
      );
    this.cityLayout.setTag(null);
    this.cityRadio.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to onClick. The row has only this one callback, so onClick does
    // not look at the id.
    mCallback3 = new callback.ClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setCity((com.evrivo.glamera.data.model.api.City) variable);
    }
    else if (11 == variableId) {
      setSelectedId((java.lang.Integer) variable);
    }
    else if (8 == variableId) {
      setListener((com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel.CityChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCity(com.evrivo.glamera.data.model.api.City City) {
    this.mCity = City;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setSelectedId(java.lang.Integer SelectedId) {
    this.mSelectedId = SelectedId;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setListener(com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel.CityChangeListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evrivo.glamera.data.model.api.City city = mCity;
    java.lang.String cityName = null;

    // Mask 0x9 covers a new city or a full invalidation. For example, after only setSelectedId the
    // flags are 0x2, so the text is left alone. A null city binds a null name.
    if ((dirtyFlags & 0x9L) != 0) {
        if(city != null) {
            cityName = city.getName();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        adapters.BindingAdapters.setText(this.cityRadio, cityName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.cityLayout.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
      // The fields are read at click time, so a listener set after binding still gets the latest
      // city and selected id. With no listener the tap does nothing.
      com.evrivo.glamera.data.model.api.City city = mCity;
      java.lang.Integer selectedId = mSelectedId;
      com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel.CityChangeListener listener = mListener;
      if (listener != null) {
          listener.onCitySelected(city, selectedId);
      }
  }
}
