package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.NotificationServices;

import od.a;

import pc.d_2;

/**
 * Creates NotificationRepository from services and preferences, then injects the inherited
 * disposable container.
 */
public final class NotificationRepository_Factory implements d_2<NotificationRepository> {
  private final a<NotificationServices> notificationServicesProvider;

  private final a<AppPreferences> appPreferencesProvider;

  private final a<vc.a> disposableProvider;

  public NotificationRepository_Factory(
      a<NotificationServices> notificationServicesProvider,
      a<AppPreferences> appPreferencesProvider,
      a<vc.a> disposableProvider) {
    this.notificationServicesProvider = notificationServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NotificationRepository get() {
    // Each get call builds a new repository and asks every provider again, so sharing depends on
    // how the providers are scoped.
    NotificationRepository instance = newInstance(notificationServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no instances are created here.
   */
  public static NotificationRepository_Factory create(
      a<NotificationServices> notificationServicesProvider,
      a<AppPreferences> appPreferencesProvider,
      a<vc.a> disposableProvider) {
    return new NotificationRepository_Factory(notificationServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Skips disposable injection; callers using this directly must set the disposable before calling
   * getNotification.
   */
  public static NotificationRepository newInstance(NotificationServices notificationServices,
      AppPreferences appPreferences) {
    return new NotificationRepository(notificationServices, appPreferences);
  }
}
