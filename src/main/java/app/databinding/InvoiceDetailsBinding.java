/*
 * Abstract base for the invoice details binding. It holds public references to the layout's views
 * and to two included bindings, plus the protected invoice variable. A generated subclass supplies
 * the setters and the logic that writes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

import invoices.InvoiceDetailViewModel;

public abstract class InvoiceDetailsBinding extends ViewDataBinding {

    // views
    public final TextView headerText;
    /**
     * contentGeneral and invoiceInclude are child bindings for included layouts, exposed so
     * callers can reach those layouts' views.
     */
    public final LoadingStateBinding contentGeneral;
    public final NestedScrollView mainScroll;
    public final TextView dateView;
    public final TextView discountView;
    public final TextView footerView;
    public final TextView priceView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final ToolbarTransparentBinding invoiceInclude;
    public final TextView totalView;
    // variables
    protected InvoiceOneResponse.Result mInvoice;



    /**
     * localFieldCount goes to ViewDataBinding to size its observed-field slots. The subclass
     * passes the views in already cast to their types.
     */
    protected InvoiceDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView headerText
        , LoadingStateBinding contentGeneral
        , NestedScrollView mainScroll
        , TextView dateView
        , TextView discountView
        , TextView otherText
        , TextView footerView
        , ImageView imageView
        , TextView priceView
        , RecyclerView recyclerView
        , TextView subtitleView
        , ToolbarTransparentBinding invoiceInclude
        , TextView totalView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.contentGeneral = contentGeneral;
        this.mainScroll = mainScroll;
        this.dateView = dateView;
        this.discountView = discountView;
        this.footerView = footerView;
        this.priceView = priceView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.invoiceInclude = invoiceInclude;
        this.totalView = totalView;
    }
    /**
     * Both setters accept null, as annotated. The subclass decides how each value reaches the
     * views.
     */
    public abstract void setInvoice(@Nullable InvoiceOneResponse.Result Invoice);

    public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);
}
