package com.prirador.chillax.presentation.model

/**
 * [timeLeft] reads like "4:59" (or "1:04:59" from an hour up).
 */
data class SleepTimerPresentation(
    val isPickerDialogVisible: Boolean = false,
    val running: Boolean = false,
    val timeLeft: String = "",
)
