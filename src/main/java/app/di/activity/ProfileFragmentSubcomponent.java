/*
 * Dagger AndroidInjector type for ProfileFragment; its nested Factory creates an injector from
 * each fragment instance.
 */
package app.di.activity;

import dagger.android.AndroidInjector;
import profile.ProfileFragment;

public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
}
