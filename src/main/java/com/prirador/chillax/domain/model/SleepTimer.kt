package com.prirador.chillax.domain.model

data class SleepTimer(
    val running: Boolean = false,
    val timeLeftInMillis: Long = 0,
)
