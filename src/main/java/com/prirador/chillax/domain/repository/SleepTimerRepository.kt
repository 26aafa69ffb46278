package com.prirador.chillax.domain.repository

import com.prirador.chillax.domain.model.SleepTimer
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the sleep timer's persisted state; the player repository runs the timer.
 */
interface SleepTimerRepository {
    val sleepTimer: StateFlow<SleepTimer>

    fun update(sleepTimer: SleepTimer)
}
