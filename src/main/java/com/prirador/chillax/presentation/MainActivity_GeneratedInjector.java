/*
 * Declares one method that takes a MainActivity so its dependencies can be injected into it.
 */
package com.prirador.chillax.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
