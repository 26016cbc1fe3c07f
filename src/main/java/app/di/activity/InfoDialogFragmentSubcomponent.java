/*
 * Dagger AndroidInjector type for InfoDialogFragment; its nested Factory creates an injector from
 * a given dialog instance.
 */
package app.di.activity;

import info.InfoDialogFragment;
import dagger.android.AndroidInjector;

public interface InfoDialogFragmentSubcomponent extends AndroidInjector<InfoDialogFragment> {

    interface Factory extends AndroidInjector.Factory<InfoDialogFragment> {
    }
}
