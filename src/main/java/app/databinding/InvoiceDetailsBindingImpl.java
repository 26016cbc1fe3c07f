/*
 * Fills the invoice details screen from one invoice result. setInvoice stores the invoice and
 * marks it dirty, and executeBindings turns its provider name, id, date and amounts into strings
 * for seven text views. Two included layouts are contained bindings, so invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to them after this
 * binding's own work. Changes reported by those included bindings set their own dirty bits but do
 * not redo the invoice texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InvoiceDetailsBindingImpl extends InvoiceDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are fourteen view slots in total. The root (slot 0) includes the toolbar_transparent
    // layout at slot 8 and content_general at slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_transparent","content_general"},
        new int[] {8,9},
        new int[] {com.evrivo.gentel_man.R.layout.toolbar_transparent,
        com.evrivo.gentel_man.R.layout.content_general});
    // Views that have ids but no bound expression get slots 10 to 13, so the constructor can hand
    // them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evrivo.gentel_man.R.id.employee, 12);
    sViewsWithIds.put(com.evrivo.gentel_man.R.id.image, 11);
    sViewsWithIds.put(com.evrivo.gentel_man.R.id.contentScroll, 10);
    sViewsWithIds.put(com.evrivo.gentel_man.R.id.recycler_view, 13);
  }
  /**
   * Bits: 0x1 and 0x2 come from the two included bindings (local fields 0 and 1), 0x4 is the
   * invoice and 0x10 is a full invalidation.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout rootLayout;

  public InvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private InvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 tells ViewDataBinding to track two local fields, which reach onFieldChange as ids 0
    // and 1. Each cast picks a slot from the mapped array; for example, slot 9 is the
    // LoadingStateBinding.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[3]
      , (app.databinding.LoadingStateBinding) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.TextView) bindings[6]
      , (app.databinding.ToolbarTransparentBinding) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    this.headerText.setTag(null);
    // Registers the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.contentGeneral);
    this.discountView.setTag(null);
    this.priceView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.dateView.setTag(null);
    this.totalView.setTag(null);
    setContainedBinding(this.invoiceInclude);
    this.footerView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16;
    }
    // The included bindings are invalidated too, so a full refresh also redoes their views.
    invoiceInclude.invalidateAll();
    contentGeneral.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent can be clean while an included layout still has pending work, so both children
    // are asked before the method answers false.
    if (invoiceInclude.hasPendingBindings()) {
        return true;
    }
    if (contentGeneral.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setInvoice((com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse.Result) variable);
    }
    else if (15 == variableId) {
      // Id 15 is routed to setViewModel, which keeps nothing, yet setVariable still returns true
      // for it.
      setViewModel((invoices.InvoiceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts need the same owner for any LiveData they observe. Without it they
    // would not follow this screen's lifecycle.
    invoiceInclude.setLifecycleOwner(lifecycleOwner);
    contentGeneral.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LoadingStateBinding and local field 1 is the ToolbarTransparentBinding.
    // Any other id, or any field id other than 0, is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((app.databinding.LoadingStateBinding) object, fieldId);
      case 1 :
        return onContentChanged((app.databinding.ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(app.databinding.LoadingStateBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onContentChanged(app.databinding.ToolbarTransparentBinding Content, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setInvoice(com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse.Result Invoice) {
    this.mInvoice = Invoice;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setViewModel(invoices.InvoiceDetailViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse.Result invoice = this.mInvoice;
    java.lang.String invoiceBookingCurrencyName = null;
    java.lang.String invoiceStringFromateDate = null;
    java.lang.String invoiceProviderName = null;
    java.lang.String invoiceIdText = null;
    java.lang.String totalTaxIncText = null;
    java.lang.String totalDiscountsText = null;
    java.lang.String totalPriceText = null;
    java.lang.String totalBeforeTaxesAndDiscountsText = null;

    // Runs for a new invoice (0x4) or a full invalidation (0x10). A change from an included
    // binding alone (0x1 or 0x2) skips the texts. With a null invoice every getter is skipped and
    // all values stay null.
    if ((dirtyFlags & 0x14L) != 0) {
        java.lang.Double invoiceTotalTaxInc = null;
        java.lang.Double invoiceTotalDiscounts = null;
        java.lang.Double invoiceTotalPrice = null;
        java.lang.Double invoiceTotalBeforeTaxesAndDiscounts = null;
        java.lang.Integer invoiceId = null;
        com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse.Booking invoiceBooking = null;

        if (invoice != null) {
            invoiceTotalTaxInc = invoice.getTotalTaxInc();
            invoiceStringFromateDate = invoice.getStringFromateDate();
            invoiceTotalDiscounts = invoice.getTotalDiscounts();
            invoiceTotalPrice = invoice.getTotalPrice();
            invoiceProviderName = invoice.getProviderName();
            invoiceBooking = invoice.getBooking();
            invoiceId = invoice.getId();
            invoiceTotalBeforeTaxesAndDiscounts = invoice.getTotalBeforeTaxesAndDiscounts();
        }

        // String concatenation prints a null Integer as "null". For id 42 the text is "# 42"; with
        // no invoice it is "# null".
        invoiceIdText = "# " + invoiceId;
        if (invoiceBooking != null) {
            invoiceBookingCurrencyName = invoiceBooking.getCurrencyName();
        }
        // amounts are shown as "<value> <currency>"
        totalTaxIncText = invoiceTotalTaxInc + " " + invoiceBookingCurrencyName;
        totalBeforeTaxesAndDiscountsText = invoiceTotalBeforeTaxesAndDiscounts + " " + invoiceBookingCurrencyName;
        // For a total price of 120.5 with currency name USD this gives "120.5 USD". A missing
        // booking leaves the currency null, which gives "120.5 null".
        totalPriceText = invoiceTotalPrice + " " + invoiceBookingCurrencyName;
        totalDiscountsText = invoiceTotalDiscounts + " " + invoiceBookingCurrencyName;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        adapters.BindingAdapters.setText(this.headerText, invoiceProviderName);
        adapters.BindingAdapters.setText(this.discountView, totalDiscountsText);
        adapters.BindingAdapters.setText(this.priceView, totalPriceText);
        adapters.BindingAdapters.setText(this.subtitleView, invoiceIdText);
        adapters.BindingAdapters.setText(this.dateView, invoiceStringFromateDate);
        adapters.BindingAdapters.setText(this.totalView, totalTaxIncText);
        adapters.BindingAdapters.setText(this.footerView, totalBeforeTaxesAndDiscountsText);
    }
    // The included bindings are executed after the parent on every pass, whether or not the parent
    // had dirty bits, so their own pending changes are applied in the same pass.
    ViewDataBinding.executeBindingsOn(invoiceInclude);
    ViewDataBinding.executeBindingsOn(contentGeneral);
  }
}
