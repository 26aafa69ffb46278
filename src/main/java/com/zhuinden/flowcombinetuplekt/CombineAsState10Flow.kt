// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Holds the sources and a ten-argument mapper; flows needs at least ten entries, since transform
 * reads indices 0 through 9 and elementAt throws otherwise.
 */
internal class CombineAsState10Flow(
  private val flows: Array<Flow<Any?>>,
  private val mapper: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Once every source has emitted, each new emission from any of them yields an array of the
    // latest values, which is mapped and emitted downstream.
    collector.combineInternal(
      flows = flows,
      arrayFactory = { arrayOfNulls(flows.size) },
      transform = { values: Array<Any?> ->
        emit(
          mapper(
            values.elementAt(0), values.elementAt(1), values.elementAt(2), values.elementAt(3),
            values.elementAt(4), values.elementAt(5), values.elementAt(6), values.elementAt(7),
            values.elementAt(8), values.elementAt(9)
          )
        )
      }
    )
  }
}
