/*
 * Supplies ProfileAboutViewModel instances with no dependencies. The shared factory, get and
 * newInstance keep no state, so every call yields a fresh view model.
 */
package about;

import com.evrivo.glamera.ui.profile.about.ProfileAboutViewModel;
import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class ProfileAboutViewModelFactory implements Factory<ProfileAboutViewModel> {
    /**
     * The JVM initialises this holder only on the first getInstance call, so the single factory is
     * created lazily and only once.
     */
    private static final class InstanceHolder {
        private static final ProfileAboutViewModelFactory INSTANCE = new ProfileAboutViewModelFactory();
    }

    public static ProfileAboutViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProfileAboutViewModel newInstance() {
        return new ProfileAboutViewModel();
    }

    @Override
    public ProfileAboutViewModel get() {
        return newInstance();
    }
}
