/*
 * Combines five flows: each time any flow emits, their latest values are cast to T1 to T5 and
 * passed to the mapper, and its result is emitted downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@PublishedApi
internal class CombineAsState5Flow<T1, T2, T3, T4, T5, R>(
    private val flows: Array<Flow<*>>,
    private val mapper: (T1, T2, T3, T4, T5) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            // Erased generic casts check nothing here, so a type mismatch surfaces only inside
            // mapper.
            @Suppress("UNCHECKED_CAST")
            collector.emit(mapper(it[0] as T1,it[1] as T2,it[2] as T3,it[3] as T4,it[4] as T5))
        }
    }
}
