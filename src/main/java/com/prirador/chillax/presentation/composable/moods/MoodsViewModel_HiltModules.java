/*
 * Registers MoodsViewModel in Hilt's view model maps through two Dagger modules keyed by the
 * MoodsViewModel class. KeyModule puts that key into the key set, and BindsModule maps the same
 * key to the MoodsViewModel binding, exposed as a ViewModel.
 */
package com.prirador.chillax.presentation.composable.moods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoodsViewModel_HiltModules {
  /**
   * The private constructor stops this holder from being instantiated.
   */
  private MoodsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MoodsViewModel.class)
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
    @LazyClassKey(MoodsViewModel.class)
    public abstract ViewModel binds(MoodsViewModel vm);
  }
}
