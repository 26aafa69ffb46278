/*
 * Starts in the foreground with a placeholder notification, then follows the repository by
 * combining the playing sounds, the phase and the mood. Each update releases players whose sound
 * left the mix, creates players for new sounds, applies volumes, starts or pauses each player, and
 * rebuilds the notification. Notification actions arrive through onStartCommand and only change
 * repository state; the collector then drives the players from that state. onDestroy cancels the
 * collection first, so no update can create a player after the remaining ones are released.
 */
package com.prirador.chillax.presentation.service

import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.prirador.chillax.domain.model.PlayerPhase
import com.prirador.chillax.domain.notification.NotificationHelper
import com.prirador.chillax.domain.notification.NotificationHelper.Companion.PLAYER_NOTIFICATION_ID
import com.prirador.chillax.domain.repository.PlayerRepository
import com.prirador.chillax.presentation.util.asString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Foreground service that plays every sound of the mix on a looping [MediaPlayer], following the
 * repository's phase, and stops itself once the player is stopped.
 */
@AndroidEntryPoint
class PlayerService : Hilt_PlayerService() {

    @Inject
    lateinit var playerRepository: PlayerRepository

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Main-dispatcher scope, so every MediaPlayer call and every change to players runs on one
     * thread.
     */
    private val scope = MainScope()

    /** Players by sound id. */
    internal val players = mutableMapOf<String, MediaPlayer>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, which injects notificationHelper. The empty title lasts only
        // until the first collected update.
        ServiceCompat.startForeground(
            this,
            PLAYER_NOTIFICATION_ID,
            notificationHelper.buildPlayerNotification("", true),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
        )
        scope.launch {
            // Emits once all three flows have a value, then again on any change. STOPPED stops the
            // service and skips the rest. Otherwise, players whose id has left the mix are removed
            // and released: with keys rain and wind and a mix of only rain, the wind player is
            // released.
            combine(playerRepository.playingSounds, playerRepository.phase, playerRepository.playingMood, ::Triple)
                .collect { (sounds, phase, mood) ->
                    if (phase == PlayerPhase.STOPPED) return@collect stopSelf()
                    (players.keys - sounds.map { it.sound.id }.toSet()).forEach { players.remove(it)?.release() }
                    sounds.forEach { (sound, volume) ->
                        val player = players.getOrPut(sound.id) {
                            // One player per sound id, kept across updates and set to loop, so the
                            // sound repeats until it is removed.
                            MediaPlayer.create(this@PlayerService, sound.audio).apply { isLooping = true }
                        }
                        // The mix volume goes to both the left and right channels.
                        player.setVolume(volume, volume)
                        // Pause is guarded by isPlaying, so a player created during the paused
                        // phase is left unstarted.
                        if (phase == PlayerPhase.PLAYING) player.start() else if (player.isPlaying) player.pause()
                    }
                    // A hand-made mix has no mood, so the title falls back to the sound names
                    // joined with ", ", e.g. "Rain, Wind".
                    val title = mood?.readableName?.asString(this@PlayerService)
                        ?: sounds.joinToString { getString(it.sound.name) }
                    NotificationManagerCompat.from(this@PlayerService).notify(
                        PLAYER_NOTIFICATION_ID,
                        notificationHelper.buildPlayerNotification(title, phase == PlayerPhase.PLAYING),
                    )
                }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // Only flips the repository phase; the collector in onCreate then starts or pauses the
            // players.
            ACTION_PLAY_PAUSE -> if (playerRepository.phase.value == PlayerPhase.PLAYING) playerRepository.pause() else playerRepository.play()
            ACTION_STOP -> playerRepository.stop()
        }
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        players.values.forEach { it.release() }
        super.onDestroy()
    }

    companion object {
        const val ACTION_PLAY_PAUSE = "com.prirador.chillax.PLAY_PAUSE"
        const val ACTION_STOP = "com.prirador.chillax.STOP"
    }
}
