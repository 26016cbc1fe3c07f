/*
 * Holds direct references to the views of an address entry form: six text fields and an included
 * transparent toolbar binding, plus a slot for the form's view model. Subclasses supply the view
 * model setter and pass the views into the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;

public abstract class AddNewAddressBinding extends ViewDataBinding {
  public final android.widget.EditText apartmentNoEdit;
  protected AddNewAddressViewModel mViewModel;
  public final android.widget.EditText notesEdit;
  public final android.widget.EditText locationEdit;
  public final android.widget.EditText mobileEdit;
  public final android.widget.EditText buildingNoEdit;
  public final android.widget.EditText floorNoEdit;
  public final ToolbarTransparentBinding toolbar;

  public abstract void setViewModel(AddNewAddressViewModel viewModel);

  protected AddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText EditText, EditText EditText1, EditText EditText2, EditText EditText3
    , EditText EditText4, EditText EditText5, ToolbarTransparentBinding ToolbarTransparentBinding) {
    // Arguments arrive in an order that differs from the field declarations. The first EditText
    // becomes locationEdit, then mobile, building, floor, apartment and notes. All six share one
    // type, so swapping two still compiles but wires the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationEdit = EditText;
    this.mobileEdit = EditText1;
    this.buildingNoEdit = EditText2;
    this.floorNoEdit = EditText3;
    this.apartmentNoEdit = EditText4;
    this.notesEdit = EditText5;
    this.toolbar = ToolbarTransparentBinding;
  }
}
