/*
 * Binds one payment method row. Each setter stores a value, sets a dirty bit and requests a
 * rebind; executeBindings then uses the method's payment title to decide which of three image
 * views, and whether the title text, are shown. All three image views receive the same drawable;
 * only their visibility differs. The selected id and listener never reach a view; onClick hands
 * them, with the payment method, to the listener when the row is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding implements callback.ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 payment method, 0x2 selected id, 0x4 listener, 0x8 full invalidation. The
   * constructor's invalidateAll replaces the starting -1 with 0x8.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.ImageView mboundView1;
  private final android.widget.ImageView mboundView2;
  private final android.widget.ImageView mboundView3;
  private final android.view.View.OnClickListener mCallback15;

  public PaymentMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the row layout, 1 to 3 are the image views and 4 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaymentMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so nothing observable is tracked and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      );
    this.methodLayout.setTag(null);
    this.methodTitle.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Only one callback exists, so onClick never checks source id 1.
    mCallback15 = new callback.ClickListener(this, 1);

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
    // Ids 7, 11 and 8 route to the three setters. Any other id returns false, which tells the
    // caller this layout has no such variable.
    if (7 == variableId) {
      setPaymentMethod((com.evrivo.glamera.data.model.other.PaymentMethod) variable);
    }
    else if (11 == variableId) {
      setSelectedId((java.lang.Integer) variable);
    }
    else if (8 == variableId) {
      setListener((com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel.PaymentListener) variable);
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
  public void setPaymentMethod(com.evrivo.glamera.data.model.other.PaymentMethod PaymentMethod) {
    this.mPaymentMethod = PaymentMethod;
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
  public void setListener(com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel.PaymentListener Listener) {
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
      // The flags are copied and cleared under the lock. A setter that runs during binding
      // therefore sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String paymentMethodPaymentTitle = null;
    com.evrivo.glamera.data.model.other.PaymentMethod paymentMethod = mPaymentMethod;
    android.graphics.drawable.Drawable paymentMethodImage = null;
    java.lang.String paymentMethodName = null;
    boolean paymentMethodPaymentTitleEqualsMADA = false;
    boolean paymentMethodPaymentTitleEqualsFAWRY = false;
    int madaVisibility = 0;
    int fawryVisibility = 0;
    int defaultVisibility = 0;

    // Runs for a new payment method or a full invalidation. A null method or a null title leaves
    // both matches false, which falls through to the default image.
    if ((dirtyFlags & 0x9L) != 0) {
                if (paymentMethod != null) {
                    paymentMethodPaymentTitle = paymentMethod.getPaymentTitle();
                    paymentMethodImage = paymentMethod.getImage();
                    paymentMethodName = paymentMethod.getName();
                }

                if (paymentMethodPaymentTitle != null) {
                    // Matching is exact and case-sensitive: "MADA" matches, but "Mada" does not
                    // and shows the default view.
                    paymentMethodPaymentTitleEqualsMADA = paymentMethodPaymentTitle.equals("MADA");
                    paymentMethodPaymentTitleEqualsFAWRY = paymentMethodPaymentTitle.equals("FAWRY");
                }
        if((dirtyFlags & 0x9L) != 0) {
            if(paymentMethodPaymentTitleEqualsMADA) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(paymentMethodPaymentTitleEqualsFAWRY) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
        }
                // Each brand image is VISIBLE only for its own title and GONE otherwise, so at
                // most one of them shows.
                madaVisibility = ((paymentMethodPaymentTitleEqualsMADA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                fawryVisibility = ((paymentMethodPaymentTitleEqualsFAWRY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        boolean paymentMethodIsMadaOrFawry = paymentMethodPaymentTitleEqualsMADA || paymentMethodPaymentTitleEqualsFAWRY;
        if((dirtyFlags & 0x9L) != 0) {
            if(paymentMethodIsMadaOrFawry) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // the generic image and title are hidden for MADA and FAWRY, which have their own images
        defaultVisibility = ((paymentMethodIsMadaOrFawry) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: the title "FAWRY" makes mboundView2 VISIBLE and makes mboundView1, mboundView3 and
    // the title GONE. Any other title shows mboundView1 and the name instead.
    if ((dirtyFlags & 0x9L) != 0) {
        this.mboundView1.setVisibility(defaultVisibility);
        com.evrivo.glamera.utils.ImageUtils.setImage(this.mboundView1, paymentMethodImage);
        this.mboundView2.setVisibility(fawryVisibility);
        com.evrivo.glamera.utils.ImageUtils.setImage(this.mboundView2, paymentMethodImage);
        this.mboundView3.setVisibility(madaVisibility);
        com.evrivo.glamera.utils.ImageUtils.setImage(this.mboundView3, paymentMethodImage);
        adapters.BindingAdapters.setText(this.methodTitle, paymentMethodName);
        this.methodTitle.setVisibility(defaultVisibility);
    }
    // 0x8 is set only by invalidateAll, so the click listener is attached on the first bind and
    // not on later data changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.methodLayout.setOnClickListener(mCallback15);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
      // The fields are read at tap time, so the listener sees the latest method and selected id.
      // Without a listener the tap does nothing.
      com.evrivo.glamera.data.model.other.PaymentMethod paymentMethod = mPaymentMethod;
      java.lang.Integer selectedId = mSelectedId;
      com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel.PaymentListener listener = mListener;
      if (listener != null) {
          listener.onPaymentSelected(paymentMethod, selectedId);
      }
  }
}
