package com.prirador.chillax.data.util

import com.prirador.chillax.domain.util.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Counts down in [appScope] by the clock of [timeSource].
 */
class CountDownTimer @Inject constructor(
    private val appScope: CoroutineScope,
    private val timeSource: TimeSource,
) {
    private var job: Job? = null
    private var endAt = 0L
    private var onTick: (Long) -> Unit = {}

    /**
     * Calls [onTick] with the time left at once and then every second, and with 0 at the end.
     */
    fun start(millis: Long, onTick: (Long) -> Unit) {
        job?.cancel()
        this.onTick = onTick
        endAt = timeSource.currentTimeMillis() + millis
        job = appScope.launch {
            var left = millis
            while (left > 0) {
                onTick(left)
                delay(minOf(left, 1000))
                left = endAt - timeSource.currentTimeMillis()
            }
            onTick(0)
        }
    }

    /** Takes [millis] off a running count-down. */
    fun cut(millis: Long) {
        if (job?.isActive == true) start(endAt - timeSource.currentTimeMillis() - millis, onTick)
    }

    fun cancel() {
        job?.cancel()
    }
}
