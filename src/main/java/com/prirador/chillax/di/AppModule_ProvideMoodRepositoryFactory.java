/*
 * Supplies a MoodRepository from three inputs: the application Context, an app-wide coroutine
 * scope and an AppDataSource. get() resolves them from their providers and passes them to
 * AppModule.INSTANCE.provideMoodRepository. The static method lets a caller build from values it
 * already holds.
 */
package com.prirador.chillax.di;

import android.content.Context;

import com.prirador.chillax.data.source.AppDataSource;
import com.prirador.chillax.domain.repository.MoodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideMoodRepositoryFactory implements Factory<MoodRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AppDataSource> appDataSourceProvider;

  public AppModule_ProvideMoodRepositoryFactory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<AppDataSource> appDataSourceProvider) {
    this.appContextProvider = appContextProvider;
    this.appScopeProvider = appScopeProvider;
    this.appDataSourceProvider = appDataSourceProvider;
  }

  @Override
  public MoodRepository get() {
    // The three providers are resolved in order: context, scope, data source. This happens on
    // every call, so whether repositories share one data source depends on that provider's
    // scoping.
    return provideMoodRepository(appContextProvider.get(), appScopeProvider.get(), appDataSourceProvider.get());
  }

  public static AppModule_ProvideMoodRepositoryFactory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<AppDataSource> appDataSourceProvider) {
    // Argument order matches the constructor. All three types differ, so a misordered call does
    // not compile.
    return new AppModule_ProvideMoodRepositoryFactory(appContextProvider, appScopeProvider, appDataSourceProvider);
  }

  public static MoodRepository provideMoodRepository(Context appContext, CoroutineScope appScope,
      AppDataSource appDataSource) {
    // The non-null check turns a null repository into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoodRepository(appContext, appScope, appDataSource));
  }
}
