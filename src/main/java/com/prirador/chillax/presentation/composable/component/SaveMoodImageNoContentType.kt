package com.prirador.chillax.presentation.composable.component

/**
 * Gives no content type: ignores its argument and returns null for every item.
 */
object SaveMoodImageNoContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
