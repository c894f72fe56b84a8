/*
 * Builds FCMRepository objects around an FCMNotificationAPI, which is taken from the stored
 * provider each time get() is called.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.data.remote.service.FCMNotificationAPI;

import javax.inject.Provider;

public final class FCMRepository_Factory implements Factory<FCMRepository> {
  private final Provider<FCMNotificationAPI> notificationApiProvider;

  public FCMRepository_Factory(Provider<FCMNotificationAPI> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public FCMRepository get() {
    return newInstance(notificationApiProvider.get());
  }

  /**
   * Keeps the provider unresolved until get(), so creating the factory does not itself create the
   * notification API.
   */
  public static FCMRepository_Factory create(
      Provider<FCMNotificationAPI> notificationApiProvider) {
    return new FCMRepository_Factory(notificationApiProvider);
  }

  public static FCMRepository newInstance(FCMNotificationAPI notificationApi) {
    return new FCMRepository(notificationApi);
  }
}
