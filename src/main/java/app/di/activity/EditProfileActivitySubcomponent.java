package app.di.activity;

import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;

import injection.Injector;

/**
 * Injects an EditProfileActivity instance; the Factory builds this subcomponent.
 */
public interface EditProfileActivitySubcomponent extends Injector<EditProfileActivity> {

    interface Factory extends Injector.Factory<EditProfileActivity> {
    }
}
