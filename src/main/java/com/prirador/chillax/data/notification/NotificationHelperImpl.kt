/*
 * Builds the player notification and posts the bedtime reminder, each on its own channel. Channels
 * are created in init, so they exist before any notification is built; tapping either notification
 * opens MainActivity, and player actions are sent as intents to PlayerService.
 */
package com.prirador.chillax.data.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.prirador.chillax.R
import com.prirador.chillax.domain.notification.NotificationHelper
import com.prirador.chillax.domain.notification.NotificationHelper.Companion.BEDTIME_NOTIFICATION_ID
import com.prirador.chillax.presentation.MainActivity
import com.prirador.chillax.presentation.service.PlayerService

/**
 * Creates the player and bedtime channels when built; both notifications open MainActivity.
 */
class NotificationHelperImpl(private val context: Context) : NotificationHelper {

    private val manager = NotificationManagerCompat.from(context)

    /**
     * The player channel is low importance, which plays no sound; bedtime uses default importance.
     */
    init {
        manager.createNotificationChannelsCompat(
            listOf(
                NotificationChannelCompat.Builder(PLAYER_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(context.getString(R.string.player_channel)).build(),
                NotificationChannelCompat.Builder(BEDTIME_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.bedtime_channel)).build(),
            )
        )
    }

    /**
     * Only builds the notification; posting it is left to the caller. The first action uses the
     * pause label while playing and the play label otherwise, and both send ACTION_PLAY_PAUSE.
     */
    override fun buildPlayerNotification(title: String, isPlaying: Boolean): Notification =
        NotificationCompat.Builder(context, PLAYER_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentIntent(openApp())
            .setSilent(true)
            .addAction(0, context.getString(if (isPlaying) R.string.pause else R.string.play), serviceAction(PlayerService.ACTION_PLAY_PAUSE))
            .addAction(0, context.getString(R.string.stop), serviceAction(PlayerService.ACTION_STOP))
            .build()

    /**
     * The fixed id makes each bedtime reminder replace the previous one, and auto-cancel removes
     * it when tapped.
     */
    override fun showBedtimeNotification() = manager.notify(
        BEDTIME_NOTIFICATION_ID,
        NotificationCompat.Builder(context, BEDTIME_CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.bedtime_notification_title))
            .setContentText(context.getString(R.string.bedtime_notification_text))
            .setContentIntent(openApp())
            .setAutoCancel(true)
            .build()
    )

    /**
     * Request code 0 and the same intent give both notifications one shared PendingIntent;
     * FLAG_IMMUTABLE is required from Android 12 on.
     */
    private fun openApp() =
        PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

    /**
     * The request code and intent action differ per action, so the play/pause and stop
     * PendingIntents stay separate.
     */
    private fun serviceAction(action: String) = PendingIntent.getService(
        context, action.hashCode(), Intent(context, PlayerService::class.java).setAction(action), PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Channel ids; a changed id is a separate channel, so user settings for the old one don't
     * carry over.
     */
    private companion object {
        const val PLAYER_CHANNEL = "player"
        const val BEDTIME_CHANNEL = "bedtime"
    }
}
