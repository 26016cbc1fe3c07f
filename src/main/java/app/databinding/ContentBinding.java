package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import presenter.BookingDetailsPresenter;

/**
 * This binding has no view fields. It exposes only the BookingDetailsPresenter variable, the splash
 * screen's view model.
 */
public abstract class ContentBinding extends ViewDataBinding {

    protected ContentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPresenter(@Nullable BookingDetailsPresenter Presenter);
}
