/*
 * Turns a grid index into an item key by applying key to the item at that index.
 */
package com.prirador.chillax.presentation.composable.component

class SaveMoodItemKey(
    private val key: (String?) -> Any?,
    private val items: List<String?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
