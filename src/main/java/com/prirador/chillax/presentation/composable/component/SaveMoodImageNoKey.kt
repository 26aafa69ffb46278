package com.prirador.chillax.presentation.composable.component

/**
 * Ignores its argument and returns null for every item.
 */
object SaveMoodImageNoKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
