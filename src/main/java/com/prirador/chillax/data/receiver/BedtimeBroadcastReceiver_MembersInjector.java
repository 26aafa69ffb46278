/*
 * Fills the notificationHelper field of a BedtimeBroadcastReceiver after it has been constructed.
 * injectMembers pulls a value from the held provider on each call and hands it to the static
 * setter. Callers that already hold a NotificationHelper can use that setter directly.
 */
package com.prirador.chillax.data.receiver;

import com.prirador.chillax.domain.notification.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedtimeBroadcastReceiver_MembersInjector implements MembersInjector<BedtimeBroadcastReceiver> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  public BedtimeBroadcastReceiver_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<BedtimeBroadcastReceiver> create(
      Provider<NotificationHelper> notificationHelperProvider) {
    return new BedtimeBroadcastReceiver_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(BedtimeBroadcastReceiver instance) {
    // get() runs on every injection and nothing is cached here, so whether receivers share one
    // helper depends on the provider's scoping.
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectNotificationHelper(BedtimeBroadcastReceiver instance,
      NotificationHelper notificationHelper) {
    // The field is written directly, so it must stay visible to this package.
    instance.notificationHelper = notificationHelper;
  }
}
