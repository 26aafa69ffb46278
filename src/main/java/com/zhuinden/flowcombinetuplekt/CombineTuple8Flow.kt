/*
 * Merges an array of untyped flows into one flow of Tuple8 values through the coroutines library's
 * internal combineInternal, which the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple8
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Emits a Tuple8 of the latest values whenever any of the 8 flows emits.
class CombineTuple8Flow(private val flows: Array<Flow<Any?>>) : Flow<Any?> {
    /**
     * Opt-in marker for the internal coroutines API used here.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each snapshot gets a fresh array of flows.size, with slot k holding the latest value of
        // flows[k]. Fewer than 8 flows make the reads below throw.
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            val offset = 0
            // Offset 0 means flows[7] fills the eighth argument.
            emit(
                Tuple8(
                    it[offset + 0],
                    it[offset + 1],
                    it[offset + 2],
                    it[offset + 3],
                    it[offset + 4],
                    it[offset + 5],
                    it[offset + 6],
                    it[offset + 7]
                )
            )
        }
    }
}
