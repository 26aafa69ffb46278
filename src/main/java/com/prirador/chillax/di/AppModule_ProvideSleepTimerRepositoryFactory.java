/*
 * Supplies a SleepTimerRepository from the application Context and an app-wide coroutine scope.
 * get() resolves both and hands them to AppModule.INSTANCE.provideSleepTimerRepository.
 */
package com.prirador.chillax.di;

import android.content.Context;

import com.prirador.chillax.domain.repository.SleepTimerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideSleepTimerRepositoryFactory implements Factory<SleepTimerRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AppModule_ProvideSleepTimerRepositoryFactory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public SleepTimerRepository get() {
    // Both inputs are resolved on every call, context first, and nothing is cached. A shared
    // repository therefore depends on how this factory is wrapped.
    return provideSleepTimerRepository(appContextProvider.get(), appScopeProvider.get());
  }

  public static AppModule_ProvideSleepTimerRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<CoroutineScope> appScopeProvider) {
    return new AppModule_ProvideSleepTimerRepositoryFactory(appContextProvider, appScopeProvider);
  }

  public static SleepTimerRepository provideSleepTimerRepository(Context appContext,
      CoroutineScope appScope) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSleepTimerRepository(appContext, appScope));
  }
}
