/*
 * Static setter that places the view-model factory directly into a BaseFragment's field, so that
 * field must stay visible within package base.
 */
package base;

import com.evrivo.glamera.utils.ViewModelFactory;

/**
 * Sets the members of {@link BaseFragment} that the Dagger graph provides.
 */
public final class BaseFragmentMembersInjector {
    private BaseFragmentMembersInjector() {
    }

    public static void injectViewModelFactory(BaseFragment<?, ?> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
