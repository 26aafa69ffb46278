/*
 * Declares the hook that assigns dependencies into an already constructed
 * BedtimeBroadcastReceiver.
 */
package com.prirador.chillax.data.receiver;

public interface BedtimeBroadcastReceiver_GeneratedInjector {
  void injectBedtimeBroadcastReceiver(BedtimeBroadcastReceiver bedtimeBroadcastReceiver);
}
