@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * mapper is spread one argument per flow, so its expected arity must equal flows.size or the call
 * fails.
 */
internal class CombineAsStateInlined28(val flows: Array<Flow<Any?>>, val mapper: FunctionN<Any?>) : Flow<Any?> {
//@formatter:off
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(mapper(*it) ) })
//@formatter:on
}
