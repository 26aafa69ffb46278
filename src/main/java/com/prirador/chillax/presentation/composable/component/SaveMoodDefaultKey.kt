package com.prirador.chillax.presentation.composable.component

/**
 * Yields no key for any item, whatever value it receives.
 */
object SaveMoodDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
