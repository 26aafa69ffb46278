/*
 * Registers SoundsViewModel in Hilt's view model maps through two Dagger modules keyed by the
 * SoundsViewModel class. KeyModule adds that key to the key set, and BindsModule maps the same key
 * to the SoundsViewModel binding, exposed as a ViewModel.
 */
package com.prirador.chillax.presentation.composable.sounds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SoundsViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private SoundsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SoundsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SoundsViewModel.class)
    public abstract ViewModel binds(SoundsViewModel vm);
  }
}
