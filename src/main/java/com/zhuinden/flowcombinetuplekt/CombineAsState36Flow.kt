/*
 * Combines the array's flows and passes the latest value of each to a 36-argument mapper on every
 * update; the suppression opens the library-internal combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@PublishedApi
internal class CombineAsState36Flow<T>(private val flows: Array<Flow<*>>, private val mapper: FunctionN<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The mapper reads indices 0 to 35, so flows needs at least 36 entries.
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            // the mapper always receives exactly 36 values
            collector.emit(mapper(*Array<Any?>(36) { index -> it[index] }))
        }
    }
}
