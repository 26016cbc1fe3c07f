package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import presenter.BookingDetailsPresenter;

/**
 * This binding has no view fields. It exposes only the BookingDetailsPresenter handler variable.
 */
public abstract class ContentBinding extends ViewDataBinding {

    protected ContentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHandler(@Nullable BookingDetailsPresenter Handler);
}
