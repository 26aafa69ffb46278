/*
 * Builds SoundsViewModel objects from one player repository provider. The provider is stored when
 * the factory is made, and get asks it for a repository only when a view model is built.
 * newInstance calls the constructor directly with a repository the caller already holds.
 */
package com.prirador.chillax.presentation.composable.sounds;

import com.prirador.chillax.domain.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundsViewModel_Factory implements Factory<SoundsViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public SoundsViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public SoundsViewModel get() {
    // Every call returns a new SoundsViewModel.
    return newInstance(playerRepositoryProvider.get());
  }

  public static SoundsViewModel_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new SoundsViewModel_Factory(playerRepositoryProvider);
  }

  public static SoundsViewModel newInstance(PlayerRepository playerRepository) {
    return new SoundsViewModel(playerRepository);
  }
}
