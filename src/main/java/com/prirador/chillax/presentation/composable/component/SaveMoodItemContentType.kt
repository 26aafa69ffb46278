/*
 * Turns a grid index into a content type by applying contentType to the item at that index.
 */
package com.prirador.chillax.presentation.composable.component

class SaveMoodItemContentType(
    private val contentType: (String?) -> Any?,
    private val items: List<String?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
