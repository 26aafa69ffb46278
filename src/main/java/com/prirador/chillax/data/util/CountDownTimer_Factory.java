/*
 * Builds CountDownTimer instances through the constructor, taking a coroutine scope and a time
 * source from two providers. create wraps the providers for later use, and get() resolves both on
 * each call. newInstance builds from values already in hand.
 */
package com.prirador.chillax.data.util;

import com.prirador.chillax.domain.util.TimeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CountDownTimer_Factory implements Factory<CountDownTimer> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<TimeSource> timeSourceProvider;

  public CountDownTimer_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<TimeSource> timeSourceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public CountDownTimer get() {
    // The scope is fetched before the time source, in constructor order. newInstance always calls
    // new, so every get() yields a separate timer.
    return newInstance(appScopeProvider.get(), timeSourceProvider.get());
  }

  public static CountDownTimer_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<TimeSource> timeSourceProvider) {
    return new CountDownTimer_Factory(appScopeProvider, timeSourceProvider);
  }

  public static CountDownTimer newInstance(CoroutineScope appScope, TimeSource timeSource) {
    return new CountDownTimer(appScope, timeSource);
  }
}
