/*
 * Gives MsApplication its Hilt root component and field injection.
 */
package com.lanrania.moduledev;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MsApplication. Builds the root component from the application context and injects the
 * application once, in onCreate, before the subclass body runs.
 */
public abstract class Hilt_MsApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so a second call does nothing.
   */
  private boolean injected = false;

  /**
   * The supplier builds the singleton component with a module holding this application as its
   * context; generatedComponent hands it out through componentManager.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMsApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MsApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the subclass's onCreate, which has to call super,
    // already sees its injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MsApplication_GeneratedInjector) generatedComponent()).injectMsApplication(UnsafeCasts.<MsApplication>unsafeCast(this));
    }
  }
}
