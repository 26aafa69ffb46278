/*
 * Fills in the playerRepository and notificationHelper fields of a PlayerService object that
 * already exists; these fields are set by plain assignment, not through a constructor.
 * injectMembers asks each provider for one value, the repository first and the notification helper
 * second, and passes each value to its matching static injector. Code that already holds a value
 * can call those static injectors directly.
 */
package com.prirador.chillax.presentation.service;

import com.prirador.chillax.domain.notification.NotificationHelper;
import com.prirador.chillax.domain.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerService_MembersInjector implements MembersInjector<PlayerService> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public PlayerService_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<PlayerService> create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new PlayerService_MembersInjector(playerRepositoryProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(PlayerService instance) {
    // The providers are called here and not when the injector is made, so each injectMembers call
    // may receive new objects, depending on the providers' scope.
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectPlayerRepository(PlayerService instance,
      PlayerRepository playerRepository) {
    // Assigns the field directly, so it cannot be private, and any earlier value is overwritten.
    instance.playerRepository = playerRepository;
  }

  public static void injectNotificationHelper(PlayerService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
