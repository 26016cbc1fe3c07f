/*
 * Dagger AndroidInjector type for EditProfileActivity; the nested Factory takes an activity
 * instance and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
}
