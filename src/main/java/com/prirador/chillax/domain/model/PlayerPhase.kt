package com.prirador.chillax.domain.model

enum class PlayerPhase {
    STOPPED,
    PLAYING,
    PAUSED,
}
