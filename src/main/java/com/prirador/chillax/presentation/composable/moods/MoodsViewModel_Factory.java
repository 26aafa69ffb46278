/*
 * Builds MoodsViewModel objects from a player repository provider and a mood repository provider.
 * The providers are only stored when the factory is made. Each get call asks both of them for a
 * value, player first, and passes the values to newInstance, which calls the constructor.
 */
package com.prirador.chillax.presentation.composable.moods;

import com.prirador.chillax.domain.repository.MoodRepository;
import com.prirador.chillax.domain.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodsViewModel_Factory implements Factory<MoodsViewModel> {
  /**
   * Not called until get runs, so making the factory does not create a repository.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MoodRepository> moodRepositoryProvider;

  public MoodsViewModel_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MoodRepository> moodRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.moodRepositoryProvider = moodRepositoryProvider;
  }

  @Override
  public MoodsViewModel get() {
    return newInstance(playerRepositoryProvider.get(), moodRepositoryProvider.get());
  }

  public static MoodsViewModel_Factory create(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MoodRepository> moodRepositoryProvider) {
    return new MoodsViewModel_Factory(playerRepositoryProvider, moodRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model directly,
   * skipping the providers.
   */
  public static MoodsViewModel newInstance(PlayerRepository playerRepository,
      MoodRepository moodRepository) {
    return new MoodsViewModel(playerRepository, moodRepository);
  }
}
