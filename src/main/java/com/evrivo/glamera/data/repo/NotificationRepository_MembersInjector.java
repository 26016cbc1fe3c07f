package com.evrivo.glamera.data.repo;

import mc.a;

/**
 * Injects the disposable field into an existing NotificationRepository, reading the provider again
 * on every call.
 */
public final class NotificationRepository_MembersInjector implements a<NotificationRepository> {
  private final od.a<vc.a> disposableProvider;

  public NotificationRepository_MembersInjector(od.a<vc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<NotificationRepository> create(
      od.a<vc.a> disposableProvider) {
    return new NotificationRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(NotificationRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
