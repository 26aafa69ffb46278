/*
 * Supplies a PlayerRepository, the widest consumer in this package. It takes the application
 * Context, an app scope, a SleepTimerRepository, a CountDownTimer, an AppDataSource and a
 * MoodRepository, each from its own provider. These are the types that the neighbouring factories
 * produce. get() resolves all six and passes them to AppModule.INSTANCE.providePlayerRepository,
 * whose result is null-checked.
 */
package com.prirador.chillax.di;

import android.content.Context;

import com.prirador.chillax.data.source.AppDataSource;
import com.prirador.chillax.data.util.CountDownTimer;
import com.prirador.chillax.domain.repository.MoodRepository;
import com.prirador.chillax.domain.repository.PlayerRepository;
import com.prirador.chillax.domain.repository.SleepTimerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvidePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<SleepTimerRepository> sleepTimerRepositoryProvider;

  private final Provider<CountDownTimer> countDownTimerProvider;

  private final Provider<AppDataSource> appDataSourceProvider;

  private final Provider<MoodRepository> moodRepositoryProvider;

  /**
   * The constructor, create and providePlayerRepository take the six inputs in the same order.
   * Every type differs, so a swapped argument fails to compile instead of wiring the wrong value.
   */
  public AppModule_ProvidePlayerRepositoryFactory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryProvider,
      Provider<CountDownTimer> countDownTimerProvider,
      Provider<AppDataSource> appDataSourceProvider,
      Provider<MoodRepository> moodRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.appScopeProvider = appScopeProvider;
    this.sleepTimerRepositoryProvider = sleepTimerRepositoryProvider;
    this.countDownTimerProvider = countDownTimerProvider;
    this.appDataSourceProvider = appDataSourceProvider;
    this.moodRepositoryProvider = moodRepositoryProvider;
  }

  @Override
  public PlayerRepository get() {
    // The six providers are resolved left to right on each call. Building the MoodRepository may
    // itself ask for an AppDataSource, so the data source handed over here is the same instance
    // only if its provider is scoped.
    return providePlayerRepository(appContextProvider.get(), appScopeProvider.get(), sleepTimerRepositoryProvider.get(), countDownTimerProvider.get(), appDataSourceProvider.get(), moodRepositoryProvider.get());
  }

  public static AppModule_ProvidePlayerRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryProvider,
      Provider<CountDownTimer> countDownTimerProvider,
      Provider<AppDataSource> appDataSourceProvider,
      Provider<MoodRepository> moodRepositoryProvider) {
    return new AppModule_ProvidePlayerRepositoryFactory(appContextProvider, appScopeProvider, sleepTimerRepositoryProvider, countDownTimerProvider, appDataSourceProvider, moodRepositoryProvider);
  }

  public static PlayerRepository providePlayerRepository(Context appContext,
      CoroutineScope appScope, SleepTimerRepository sleepTimerRepository,
      CountDownTimer countDownTimer, AppDataSource appDataSource,
      MoodRepository moodRepository) {
    // A null from the module method throws a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlayerRepository(appContext, appScope, sleepTimerRepository, countDownTimer, appDataSource, moodRepository));
  }
}
