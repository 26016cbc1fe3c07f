package app.di.activity;

import com.evrivo.glamera.ui.main.branch.BranchActivity;

import injection.Injector;

/**
 * Injects a BranchActivity instance; the Factory builds this subcomponent.
 */
public interface BranchActivitySubcomponent extends Injector<BranchActivity> {

    interface Factory extends Injector.Factory<BranchActivity> {
    }
}
