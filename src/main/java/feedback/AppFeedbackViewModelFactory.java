/*
 * The view model takes no dependencies, so the factory holds no state and one instance serves
 * every caller. get and newInstance both just call the no-argument constructor.
 */
package feedback;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;
import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class AppFeedbackViewModelFactory implements Factory<AppFeedbackViewModel> {
    /**
     * This class is loaded on the first getInstance call, so class initialization creates INSTANCE
     * lazily and only once.
     */
    private static final class InstanceHolder {
        private static final AppFeedbackViewModelFactory INSTANCE = new AppFeedbackViewModelFactory();
    }

    public static AppFeedbackViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AppFeedbackViewModel newInstance() {
        return new AppFeedbackViewModel();
    }

    @Override
    public AppFeedbackViewModel get() {
        return newInstance();
    }
}
