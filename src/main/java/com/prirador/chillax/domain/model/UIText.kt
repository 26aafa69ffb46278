package com.prirador.chillax.domain.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Text for the UI that is resolved only where a context is at hand.
 */
sealed class UIText {
    data class DynamicString(val value: String) : UIText()

    class StringResource(@StringRes val id: Int, vararg val args: Any) : UIText() {
        override fun equals(other: Any?) = other is StringResource && id == other.id && args.contentEquals(other.args)
        override fun hashCode() = 31 * id + args.contentHashCode()
    }

    class PluralsResource(@PluralsRes val id: Int, val quantity: Int, vararg val args: Any) : UIText() {
        override fun equals(other: Any?) =
            other is PluralsResource && id == other.id && quantity == other.quantity && args.contentEquals(other.args)
        override fun hashCode() = 31 * (31 * id + quantity) + args.contentHashCode()
    }

    data object Blank : UIText()
}
