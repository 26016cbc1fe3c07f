package app.di.activity;

import info.InfoDialogFragment;
import injection.Injector;

/**
 * Injects an InfoDialogFragment instance; the Factory builds this subcomponent.
 */
public interface InfoDialogFragmentSubcomponent extends Injector<InfoDialogFragment> {

    interface Factory extends Injector.Factory<InfoDialogFragment> {
    }
}
