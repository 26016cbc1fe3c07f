/*
 * Dialogs receive their view-model factory from the Android injector when they attach to a host.
 */
package base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evrivo.glamera.utils.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the dialogs that have a view model: injected (the view-model factory) when attached.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so the factory is set before any later lifecycle
        // step or subclass code uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
