/*
 * Combines an array of flows into a single flow, feeding each source's most recent value into one
 * mapper; the suppression grants access to the coroutines library's internal combine routine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombineAsState34Flow<R>(
    private val flows: Array<Flow<Any?>>,
    private val mapper: FunctionN<R>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The array factory sizes its buffer to the number of flows, while the spread copy reads
        // the first 34 of those slots.
        collector.combineInternal(flows, arrayFactory = { arrayOfNulls<Any?>(flows.size) }) { array ->
            // the mapper takes exactly 34 arguments
            emit(mapper.invoke(*Array<Any?>(34) { array[it] }))
        }
    }
}
