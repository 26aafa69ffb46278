/*
 * Supplies an AppSettingsRepository by handing the application Context to
 * AppModule.INSTANCE.provideAppSettingsRepository. The static method builds from a context already
 * in hand, while get() resolves one from the provider first.
 */
package com.prirador.chillax.di;

import android.content.Context;

import com.prirador.chillax.domain.repository.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideAppSettingsRepositoryFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppSettingsRepository get() {
    // The context is read on each call and no result is stored, so repeated get() calls run the
    // module method again.
    return provideAppSettingsRepository(appContextProvider.get());
  }

  public static AppModule_ProvideAppSettingsRepositoryFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideAppSettingsRepositoryFactory(appContextProvider);
  }

  public static AppSettingsRepository provideAppSettingsRepository(Context appContext) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppSettingsRepository(appContext));
  }
}
