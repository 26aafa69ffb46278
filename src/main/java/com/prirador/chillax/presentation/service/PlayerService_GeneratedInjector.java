/*
 * Declares one method that takes a PlayerService so its dependencies can be injected into it.
 */
package com.prirador.chillax.presentation.service;

public interface PlayerService_GeneratedInjector {
  void injectPlayerService(PlayerService playerService);
}
