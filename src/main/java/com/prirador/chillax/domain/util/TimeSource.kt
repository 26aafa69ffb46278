package com.prirador.chillax.domain.util

fun interface TimeSource {
    fun currentTimeMillis(): Long
}
