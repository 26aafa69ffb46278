/*
 * Seven-flow variant: combineInternal keeps each flow's latest value in a flows-sized array, and
 * every new emission runs the mapper over slots 0 to 6 and emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@PublishedApi
internal class CombineAsState7Flow<T1, T2, T3, T4, T5, T6, T7, R>(
    private val flows: Array<Flow<*>>,
    private val mapper: (T1, T2, T3, T4, T5, T6, T7) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            // Erased casts don't verify T1 to T7, so mismatches appear only within mapper.
            @Suppress("UNCHECKED_CAST")
            collector.emit(mapper(it[0] as T1,it[1] as T2,it[2] as T3,it[3] as T4,it[4] as T5,it[5] as T6,it[6] as T7))
        }
    }
}
