/*
 * Returns the localized sleep timer title, loaded from the activity's resources, when invoked from
 * composable code.
 */
package com.prirador.chillax.presentation

import androidx.compose.runtime.Composable
import com.prirador.chillax.R

class SleepTimerTitle(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke(): String {
        return activity.getString(R.string.set_sleep_timer)
    }
}
