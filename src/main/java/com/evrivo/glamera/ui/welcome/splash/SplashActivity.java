/*
 * Decides the first screen: it logs an open-session action for the stored user, then checks the
 * saved flags in a fixed order. A first run wins over everything, so even a logged-in user sees
 * the language screen then. Otherwise a logged-in user or a guest goes home, and everyone else
 * goes to sign-in.
 */
package com.evrivo.glamera.ui.welcome.splash;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import org.json.JSONObject;

import analytics.AnalyticsSession;
import app.databinding.ContentBinding;
import base.BaseActivity;
import presenter.BookingDetailsPresenter;
import userflow.ActivityLogger;

/**
 * The launcher: opens the user-flow session, then sends a first run to the language screen, a
 * logged-in user or a guest home, and anyone else to sign-in. Notifications open the app here too.
 */
public class SplashActivity extends BaseActivity<ContentBinding, BookingDetailsPresenter> {

    /**
     * Both fields are written by SplashActivityInjector and must be set before initViews, which
     * reads them at once.
     */
    AppPreferences appPreferences;
    AnalyticsSession analytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public BookingDetailsPresenter getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingDetailsPresenter.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        // The empty JSONObject sends the action with no extra details.
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics,
                UserFlowActionTypes.OPEN_SESSION, new JSONObject());
        // Each start finishes this screen, so back never returns to the splash.
        if (appPreferences.isFirstTime()) {
            ChangeLanguageActivity.start(this);
        } else if (appPreferences.isLoggedIn() || appPreferences.isGuest()) {
            HomeActivity.start(this);
        } else {
            SignInActivity.start(this);
        }
    }
}
