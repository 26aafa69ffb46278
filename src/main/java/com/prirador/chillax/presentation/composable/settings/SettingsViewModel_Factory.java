/*
 * Builds SettingsViewModel objects from a single app settings repository provider. The provider is
 * stored when the factory is made and is only asked for a repository inside get, which passes it
 * to newInstance. newInstance calls the constructor, so code that already holds a repository can
 * bypass the provider.
 */
package com.prirador.chillax.presentation.composable.settings;

import com.prirador.chillax.domain.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call returns a new view model; whether the repository is shared between them depends
    // on the provider's scope.
    return newInstance(appSettingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new SettingsViewModel_Factory(appSettingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(AppSettingsRepository appSettingsRepository) {
    return new SettingsViewModel(appSettingsRepository);
  }
}
