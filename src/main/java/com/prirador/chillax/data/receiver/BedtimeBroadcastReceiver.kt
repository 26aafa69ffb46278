/*
 * Shows the bedtime reminder whenever the broadcast arrives, using the helper its Hilt base
 * injects.
 */
package com.prirador.chillax.data.receiver

import android.content.Context
import android.content.Intent
import com.prirador.chillax.domain.notification.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fired daily by the bedtime alarm that AppSettingsRepository schedules.
 */
@AndroidEntryPoint
class BedtimeBroadcastReceiver : Hilt_BedtimeBroadcastReceiver() {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * super.onReceive performs the injection, so it has to run before notificationHelper is read,
     * which would otherwise throw as an uninitialized lateinit.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        notificationHelper.showBedtimeNotification()
    }
}
