/*
 * Static setters that put a view-model factory and a navigator straight into a BaseActivity's
 * fields, so those fields must stay visible inside package base.
 */
package base;

import com.evrivo.glamera.utils.Navigator;
import com.evrivo.glamera.utils.ViewModelFactory;

/**
 * Sets the members of {@link BaseActivity} that the Dagger graph provides.
 */
public final class BaseActivityMembersInjector {
    private BaseActivityMembersInjector() {
    }

    public static void injectViewModelFactory(BaseActivity<?, ?> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(BaseActivity<?, ?> instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
