package app.di.activity;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

import injection.Injector;

/**
 * Injects a ContactUsActivity instance; the Factory builds this subcomponent.
 */
public interface ContactUsActivitySubcomponent extends Injector<ContactUsActivity> {

    interface Factory extends Injector.Factory<ContactUsActivity> {
    }
}
