/*
 * Checks that PlayerService keeps one looping, playing MediaPlayer for each sound toggled on in
 * its player repository, and that its play-pause and stop intents act on those players. Every
 * change goes through the main looper, so the test idles it after each step before checking.
 */
package com.prirador.chillax.data

import android.content.Intent
import android.os.Looper
import com.prirador.chillax.presentation.service.PlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class PlayerServiceTest {

    @Test
    fun serviceLoopsEverySoundAndFollowsItsNotificationActions() {
        // Giving every data source an empty MediaInfo lets ShadowMediaPlayer accept any sound
        // without registering each one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        service.playerRepository.toggleSound("rain")
        service.playerRepository.toggleSound("birds")
        // The service reacts to repository changes on the main looper, so the players exist only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("rain", "birds"), service.players.keys)
        assertTrue(service.players.values.all { it.isLooping && it.isPlaying })

        // Start ids 1 and 2 are distinct values, the same way successive start requests would
        // carry different ids.
        service.onStartCommand(Intent(PlayerService.ACTION_PLAY_PAUSE), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.players.values.none { it.isPlaying })

        service.onStartCommand(Intent(PlayerService.ACTION_STOP), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
