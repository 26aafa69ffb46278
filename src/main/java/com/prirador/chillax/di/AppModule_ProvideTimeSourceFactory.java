/*
 * Supplies a TimeSource that needs no inputs, so a single factory instance serves every caller.
 */
package com.prirador.chillax.di;

import com.prirador.chillax.domain.util.TimeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTimeSourceFactory implements Factory<TimeSource> {
  @Override
  public TimeSource get() {
    return provideTimeSource();
  }

  public static AppModule_ProvideTimeSourceFactory create() {
    // Every call returns the same factory object rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static TimeSource provideTimeSource() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTimeSource());
  }

  /**
   * The holder class is initialized on first access, which lazily creates the one shared instance
   * under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideTimeSourceFactory INSTANCE = new AppModule_ProvideTimeSourceFactory();
  }
}
