/*
 * Wraps the Sounds KeyModule's key-set entry in a Dagger Factory of Boolean. Both get and the
 * static provide delegate to KeyModule.provide, which returns true. create hands out one shared
 * instance.
 */
package com.prirador.chillax.presentation.composable.sounds;

import dagger.internal.Factory;

public final class SoundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoundsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create first reads it, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SoundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
