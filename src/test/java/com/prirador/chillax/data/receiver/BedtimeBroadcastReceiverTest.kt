/*
 * Checks that the bedtime alarm receiver posts exactly one notification and that its tap intent
 * targets MainActivity, by reading back what the shadow NotificationManager recorded.
 */
package com.prirador.chillax.data.receiver

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.prirador.chillax.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BedtimeBroadcastReceiverTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun alarmPostsTheBedtimeNotificationThatOpensTheApp() {
        // An empty Intent is enough: the shown receiver reads nothing from it for this check.
        BedtimeBroadcastReceiver().onReceive(context, Intent())

        // single() fails when the receiver posts no notification or more than one.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        // The shadow PendingIntent keeps the Intent it was built from, so its component can be
        // compared.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
