@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Passes the latest value of every flow, in array order, to mapper; the file-level suppression is
 * what permits calling the internal combineInternal.
 *
 * mapper is spread one argument per flow, so its expected arity must equal flows.size or the call
 * fails. Values reach mapper in the same order as flows; reordering the array reorders the mapper's
 * arguments. The array factory sizes each values array from flows.size, matching exactly one slot
 * per combined flow.
 */
internal class CombineAsStateSpreadFlow(val flows: Array<Flow<Any?>>, val mapper: FunctionN<Any?>) : Flow<Any?> {
//@formatter:off
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(mapper(*it) ) })
//@formatter:on
}
