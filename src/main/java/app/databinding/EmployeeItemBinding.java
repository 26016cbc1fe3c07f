/*
 * Holds the photo view of one employee list row and declares setters for its three layout
 * variables (employee, item listener, row position), which subclasses keep in the protected fields
 * and bind to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.data.model.api.Employee;

public abstract class EmployeeItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView photoView;

  /**
   * These hold the last values passed to the setters and stay null until set, since every setter
   * accepts null.
   */
  protected Employee mEmployee;

  protected employees.EmployeesAdapter.ItemListener mPhotoModel;

  protected Integer mPosition;

  protected EmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setEmployee(@Nullable Employee employee);

  public abstract void setPhotoModel(@Nullable employees.EmployeesAdapter.ItemListener PhotoModel);

  public abstract void setPosition(@Nullable Integer position);
}
