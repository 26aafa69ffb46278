package com.prirador.chillax.domain.notification

import android.app.Notification

interface NotificationHelper {
    /**
     * The player's notification: [title], a play or pause action (by [isPlaying]) and a stop action.
     */
    fun buildPlayerNotification(title: String, isPlaying: Boolean): Notification

    fun showBedtimeNotification()

    companion object {
        const val PLAYER_NOTIFICATION_ID = 1
        const val BEDTIME_NOTIFICATION_ID = 2
    }
}
