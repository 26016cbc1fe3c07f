/*
 * Dagger AndroidInjector type for ContactUsActivity; the nested Factory takes an activity instance
 * and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

import dagger.android.AndroidInjector;

public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {

    interface Factory extends AndroidInjector.Factory<ContactUsActivity> {
    }
}
