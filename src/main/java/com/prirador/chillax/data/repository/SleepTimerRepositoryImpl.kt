/*
 * Keeps the sleep timer in a StateFlow seeded from AppDataSource; update sets the flow and writes
 * the file in one call, so the two agree.
 */
package com.prirador.chillax.data.repository

import com.prirador.chillax.data.model.SleepTimerSerializable
import com.prirador.chillax.data.source.AppDataSource
import com.prirador.chillax.domain.model.SleepTimer
import com.prirador.chillax.domain.repository.SleepTimerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SleepTimerRepositoryImpl(private val dataSource: AppDataSource) : SleepTimerRepository {

    private val _sleepTimer = MutableStateFlow(dataSource.sleepTimer.let { SleepTimer(it.timerRunning, it.timeLeftInMillis) })
    override val sleepTimer = _sleepTimer.asStateFlow()

    /**
     * PlayerRepositoryImpl calls this on every countdown tick, so the file is rewritten about once
     * a second while a timer runs.
     */
    override fun update(sleepTimer: SleepTimer) {
        _sleepTimer.value = sleepTimer
        dataSource.sleepTimer = SleepTimerSerializable(sleepTimer.running, sleepTimer.timeLeftInMillis)
    }
}
