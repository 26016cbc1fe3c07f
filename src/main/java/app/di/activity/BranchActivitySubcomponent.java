/*
 * Dagger AndroidInjector type for BranchActivity; its nested Factory creates an injector from a
 * given activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.main.branch.BranchActivity;

import dagger.android.AndroidInjector;

public interface BranchActivitySubcomponent extends AndroidInjector<BranchActivity> {

    interface Factory extends AndroidInjector.Factory<BranchActivity> {
    }
}
