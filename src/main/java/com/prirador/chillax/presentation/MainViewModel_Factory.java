/*
 * Builds MainViewModel objects from four repository providers. The constructor and create only
 * store the providers and call none of them. Each get call then asks every provider for one value,
 * in player, sleep timer, app settings, mood order, and passes the values to newInstance, which
 * calls the MainViewModel constructor. Whether two view models share a repository object depends
 * on how the providers passed in are scoped.
 */
package com.prirador.chillax.presentation;

import com.prirador.chillax.domain.repository.AppSettingsRepository;
import com.prirador.chillax.domain.repository.MoodRepository;
import com.prirador.chillax.domain.repository.PlayerRepository;
import com.prirador.chillax.domain.repository.SleepTimerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept unresolved, so no repository is requested until a view model is actually
   * built.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<SleepTimerRepository> sleepTimerRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<MoodRepository> moodRepositoryProvider;

  public MainViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<MoodRepository> moodRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.sleepTimerRepositoryProvider = sleepTimerRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.moodRepositoryProvider = moodRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call returns a new MainViewModel; the argument order here must match the parameter
    // order of newInstance.
    return newInstance(playerRepositoryProvider.get(), sleepTimerRepositoryProvider.get(), appSettingsRepositoryProvider.get(), moodRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<MoodRepository> moodRepositoryProvider) {
    return new MainViewModel_Factory(playerRepositoryProvider, sleepTimerRepositoryProvider, appSettingsRepositoryProvider, moodRepositoryProvider);
  }

  /**
   * Static, so code that already holds the four repositories can build the view model without any
   * providers.
   */
  public static MainViewModel newInstance(PlayerRepository playerRepository,
      SleepTimerRepository sleepTimerRepository, AppSettingsRepository appSettingsRepository,
      MoodRepository moodRepository) {
    return new MainViewModel(playerRepository, sleepTimerRepository, appSettingsRepository, moodRepository);
  }
}
