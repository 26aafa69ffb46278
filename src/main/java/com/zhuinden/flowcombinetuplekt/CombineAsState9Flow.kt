// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * flows needs at least nine entries, because the mapper takes nine values and elementAt(8) throws
 * on a shorter array.
 */
internal class CombineAsState9Flow(
  private val flows: Array<Flow<Any?>>,
  private val mapper: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Emits only after every flow has emitted once; slot i holds the latest value of flows[i].
    collector.combineInternal(
      flows = flows,
      arrayFactory = { arrayOfNulls(flows.size) },
      transform = { os: Array<Any?> ->
        emit(
          mapper(
            os.elementAt(0), os.elementAt(1), os.elementAt(2), os.elementAt(3),
            os.elementAt(4), os.elementAt(5), os.elementAt(6), os.elementAt(7),
            os.elementAt(8)
          )
        )
      }
    )
  }
}
