// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.jvm.functions.FunctionN

/**
 * Collecting starts a new combination, so nothing is shared between collectors; flows must hold at
 * least the 25 entries CombineStates25Transform reads.
 */
class CombineStates25Flow(private val flows: Array<Flow<Any?>>, private val mapper: FunctionN<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Nothing is emitted until every source flow has produced a value, and each slot of this
        // array receives the latest value of the flow at the same index.
        collector.combineInternal(flows, {
            arrayOfNulls<Any>(flows.size)
        }, CombineStates25Transform(mapper))
    }
}
