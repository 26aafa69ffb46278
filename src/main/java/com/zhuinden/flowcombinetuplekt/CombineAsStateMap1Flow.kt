/*
 * Emits mapper applied to each value of the single source flow, one output per input, in the
 * source's order.
 */
package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombineAsStateMap1Flow(
  private val flow: Flow<Any?>,
  private val mapper: (Any?) -> Any?
): Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    flow.collect { collector.emit(mapper(it)) }
  }
}
