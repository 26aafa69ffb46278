/*
 * Gives PlayerService its Hilt service component and fills its fields once. componentManager
 * lazily builds a ServiceComponentManager for this service, and generatedComponent asks that
 * manager for the component. inject casts the component to the generated injector and passes this
 * service to it.
 */
package com.prirador.chillax.presentation.service;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PlayerService. Fields are injected from ServiceC in onCreate, before the subclass
 * body runs.
 */
public abstract class Hilt_PlayerService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field: once the field is set, the lock is skipped.
    // The second check inside the lock keeps two racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes a repeated inject call a no-op, so fields are filled only once.
    if (!injected) {
      injected = true;
      ((PlayerService_GeneratedInjector) this.generatedComponent()).injectPlayerService(UnsafeCasts.<PlayerService>unsafeCast(this));
    }
  }
}
