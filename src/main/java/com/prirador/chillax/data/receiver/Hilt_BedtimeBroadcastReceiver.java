/*
 * Injects the receiver's fields on its first onReceive, at most once per instance.
 */
package com.prirador.chillax.data.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BedtimeBroadcastReceiver. The system builds receivers itself, so fields are injected
 * from the application's component on the first onReceive.
 */
public abstract class Hilt_BedtimeBroadcastReceiver extends BroadcastReceiver {
  /**
   * volatile lets the unlocked check see a true written by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /**
   * Double-checked: the lock is taken only while not yet injected, and the second check stops two
   * threads from both injecting.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BedtimeBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBedtimeBroadcastReceiver(UnsafeCasts.<BedtimeBroadcastReceiver>unsafeCast(this));
          // Set after injection, so no thread can skip the lock and find the fields still empty.
          injected = true;
        }
      }
    }
  }
}
