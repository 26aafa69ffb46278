/*
 * Supplies an AppDataSource by passing the application Context from its provider to
 * AppModule.INSTANCE.provideAppDataSource, with a non-null check on the result.
 */
package com.prirador.chillax.di;

import android.content.Context;

import com.prirador.chillax.data.source.AppDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDataSourceFactory implements Factory<AppDataSource> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideAppDataSourceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDataSource get() {
    return provideAppDataSource(appContextProvider.get());
  }

  public static AppModule_ProvideAppDataSourceFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideAppDataSourceFactory(appContextProvider);
  }

  public static AppDataSource provideAppDataSource(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null data source then fails here, not later where it is used.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDataSource(appContext));
  }
}
