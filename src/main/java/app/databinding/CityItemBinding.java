/*
 * Abstract binding for one row of the city picker. It exposes the row's layout and radio button
 * and keeps the city, the selected id and the selection listener in protected fields, which an
 * implementing subclass fills through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;

public abstract class CityItemBinding extends ViewDataBinding {
  protected City mCity;

  protected Integer mSelectedId;

  protected ChangeCityViewModel.CityChangeListener mListener;

  public final LinearLayout cityLayout;

  public final RadioButton cityRadio;

  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cityLayout, RadioButton cityRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.cityRadio = cityRadio;
  }

  public abstract void setCity(City city);

  public abstract void setSelectedId(Integer selectedId);

  public abstract void setListener(ChangeCityViewModel.CityChangeListener listener);
}
