package com.evrivo.glamera.ui.profile.about.app_feedback;

import base.BaseViewModel;

/**
 * View model of the app feedback screen, which only hands the user on to the store or the contact
 * form.
 */
public class AppFeedbackViewModel extends BaseViewModel {
}
