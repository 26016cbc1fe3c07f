package app.di.activity;

import injection.Injector;
import profile.ProfileFragment;

/**
 * Injects a ProfileFragment instance; the Factory builds this subcomponent.
 */
public interface ProfileFragmentSubcomponent extends Injector<ProfileFragment> {

    interface Factory extends Injector.Factory<ProfileFragment> {
    }
}
