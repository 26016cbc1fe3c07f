/*
 * Sets up process-wide state when the Android process starts: a static instance and a random
 * session id, the Dagger graph that fills the injected fields, a security provider update, the
 * global RxJava error handler, the legacy messaging service, a process lifecycle observer, and the
 * Facebook and analytics SDKs. onCreate runs these steps in a fixed order. The injected
 * preferences and analytics session must be set before the lifecycle observer is registered,
 * because its background callback reads them. Other code reaches the shared state through the
 * static getters.
 */
package com.evrivo.glamera.app;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.service.MyFirebaseMessagingService;
import com.evrivo.glamera.utils.AppStateUtils;
import com.zeugmasolutions.localehelper.LocaleAwareApplication;

import app.di.DaggerAppComponent;

import analytics.AnalyticsSession;
import userflow.ActivityLogger;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.google.android.gms.security.ProviderInstaller;

import j6.AnalyticsSdk;

import io.reactivex.plugins.RxJavaPlugins;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import org.json.JSONObject;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import zc.ErrorHandlers;

public class MyApplication extends LocaleAwareApplication  implements HasAndroidInjector , LifecycleObserver  {

    /**
     * Null until initAppState runs in onCreate, so getInstance only returns the application after
     * creation has begun.
     */
    private static MyApplication instance;
    /**
     * A new random UUID is made on each process start, so the id covers one process lifetime.
     */
    private static String sessionId;

    @Inject
    DispatchingAndroidInjector<Object> injector;

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsSession analytics;
    //== Init Methods

    private void initAppState(){
        // Assigned first in onCreate, so getInstance and getSessionId already return values during
        // every later setup step.
        instance = this;

        sessionId = UUID.randomUUID().toString();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Builds the component from this application and its context, then injects injector,
     * appPreferences and analytics into this object; those fields stay null until this runs.
     */
    private void initDependencyInjection(){
        DaggerAppComponent.builder()
                .application(this)
                .context(getApplicationContext())
                .build()
                .inject(this);
    }

    /**
     * The app id is set before sdkInitialize so initialization can read it; the later calls enable
     * auto-init and automatic app-event logging, then finish initialization.
     */
    private void initFacebookSdk(){
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.fullyInitialize();

    }
    private void initAnalyticsSdk(){
        AnalyticsSdk.initialize(this);
    }

    private void initRxErrorHandler(){
        RxJavaPlugins.setErrorHandler(ErrorHandlers.create());
    }
    private void initPlaceholder() {
    }

    private void startMessagingServiceLegacy(){
        // Only below Android O (API 26) is the messaging service started explicitly here, since
        // later versions restrict starting services from the background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            startService(new Intent(this, MyFirebaseMessagingService.class));
    }

    private void registerProcessLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void enableTls12Support() {
        try {
            // Updates the platform security provider through Google Play services, then builds a
            // TLSv1.2 context with the default key managers, trust managers and random source; any
            // of the caught failures is only printed, and startup continues.
            ProviderInstaller.installIfNeeded(getApplicationContext());

            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesNotAvailableException |
                GooglePlayServicesRepairableException |
                NoSuchAlgorithmException |
                KeyManagementException exception) {
            exception.printStackTrace();
        }
    }

    // Whenever the application in the background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        // ProcessLifecycleOwner sends ON_STOP once the whole process has no started activity, not
        // for each activity; the event is logged only while AppStateUtils reports an active
        // session.
        if (AppStateUtils.isSessionActive())
            logEnterBackgroundEvent();
    }

    // Whenever the application back to foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
    }

    private void logEnterBackgroundEvent(){
        // Records ENTER_BACKGROUND for the logged-in user's id with an empty JSON payload, using
        // the injected preferences and analytics session.
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId() ,analytics, UserFlowActionTypes.ENTER_BACKGROUND, new JSONObject());
    }
    //== Override Methods

    @Override
    public AndroidInjector<Object> androidInjector() {
        // dagger.android uses this dispatcher to inject activities and other components; it is
        // null if requested before initDependencyInjection.
        return injector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initAppState();

        // Injection comes before observer registration and SDK setup, so the injected fields exist
        // before any lifecycle callback can read them.
        initDependencyInjection();

        initPlaceholder();

        enableTls12Support();

        // From here on, RxJava errors that cannot be delivered to a subscriber go to the handler
        // from ErrorHandlers.
        initRxErrorHandler();

        startMessagingServiceLegacy();

        registerProcessLifecycleObserver();

        initFacebookSdk();

        initAnalyticsSdk();
    }
}
