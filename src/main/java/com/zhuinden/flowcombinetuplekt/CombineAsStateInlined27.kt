@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlin.jvm.functions.FunctionN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Passes the latest value of every flow, in array order, to mapper; the file-level suppression is
 * what permits calling the internal combineInternal.
 */
internal class CombineAsStateInlined27(val flows: Array<Flow<Any?>>, val mapper: FunctionN<Any?>) : Flow<Any?> {
//@formatter:off
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(mapper(*it) ) })
//@formatter:on
}
