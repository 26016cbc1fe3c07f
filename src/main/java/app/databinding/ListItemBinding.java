/*
 * Abstract base for a list layout. It exposes an included refresh-list binding and a RecyclerView,
 * and declares the ListItemModel setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import offer.ListItemModel;

public abstract class ListItemBinding extends ViewDataBinding {

    // views
    public final RefreshListGeneralBinding listInclude;
    public final RecyclerView listRecyclerView;

    protected ListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RefreshListGeneralBinding listInclude
        , RecyclerView listRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listInclude = listInclude;
        this.listRecyclerView = listRecyclerView;
    }
    /**
     * Accepts null, as annotated.
     */
    public abstract void setItem(@Nullable ListItemModel Model);

}
