@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * The array factory sizes each values array from flows.size, matching exactly one slot per
 * combined flow.
 */
internal class CombineAsStateInlined30(val flows: Array<Flow<Any?>>, val mapper: FunctionN<Any?>) : Flow<Any?> {
//@formatter:off
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(mapper(*it) ) })
//@formatter:on
}
