/*
 * Turns a grid index into a content type by applying contentType to items[index].
 */
package com.prirador.chillax.presentation.composable.component

class SaveMoodImageContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
