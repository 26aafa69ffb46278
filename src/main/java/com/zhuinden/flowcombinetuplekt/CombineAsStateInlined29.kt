@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Values reach mapper in the same order as flows; reordering the array reorders the mapper's
 * arguments.
 */
internal class CombineAsStateInlined29(val flows: Array<Flow<Any?>>, val mapper: FunctionN<Any?>) : Flow<Any?> {
//@formatter:off
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(mapper(*it) ) })
//@formatter:on
}
