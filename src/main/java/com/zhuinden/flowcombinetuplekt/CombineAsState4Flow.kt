/*
 * Emits the four-argument mapper's result over the flows' latest values whenever one emits,
 * through the internal combineInternal that the suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombineAsState4Flow(val flows: Array<Flow<Any?>>, val mapper: (Any?, Any?, Any?, Any?) -> Any?) : Flow<Any?> {
//@formatter:off
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(mapper(it[0], it[1], it[2], it[3]) ) })
//@formatter:on
}
