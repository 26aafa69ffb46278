/*
 * Supplies a CountDownTimer through AppModule.INSTANCE.provideCountDownTimer, using the scope and
 * time source that CountDownTimer_Factory passes straight to the constructor. Unlike that factory,
 * this result passes a non-null check before it is returned.
 */
package com.prirador.chillax.di;

import com.prirador.chillax.data.util.CountDownTimer;
import com.prirador.chillax.domain.util.TimeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideCountDownTimerFactory implements Factory<CountDownTimer> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<TimeSource> timeSourceProvider;

  public AppModule_ProvideCountDownTimerFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<TimeSource> timeSourceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public CountDownTimer get() {
    // Both providers are resolved on every call, scope first. No value is kept between calls.
    return provideCountDownTimer(appScopeProvider.get(), timeSourceProvider.get());
  }

  public static AppModule_ProvideCountDownTimerFactory create(
      Provider<CoroutineScope> appScopeProvider, Provider<TimeSource> timeSourceProvider) {
    return new AppModule_ProvideCountDownTimerFactory(appScopeProvider, timeSourceProvider);
  }

  public static CountDownTimer provideCountDownTimer(CoroutineScope appScope, TimeSource timeSource) {
    // A null return from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCountDownTimer(appScope, timeSource));
  }
}
