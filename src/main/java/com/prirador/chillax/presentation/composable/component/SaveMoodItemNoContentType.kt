package com.prirador.chillax.presentation.composable.component

/**
 * Yields no content type for any item, whatever value it receives.
 */
object SaveMoodItemNoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
