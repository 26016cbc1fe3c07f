/*
 * Static setter that places the view-model factory directly in a BaseDialogFragment's field, which
 * must stay visible within package base.
 */
package base;

import com.evrivo.glamera.utils.ViewModelFactory;

/**
 * Sets the members of {@link BaseDialogFragment} that the Dagger graph provides.
 */
public final class BaseDialogFragmentMembersInjector {
    private BaseDialogFragmentMembersInjector() {
    }

    public static void injectViewModelFactory(BaseDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
