/*
 * Joins an array of untyped flows into one flow of Tuple35 values. collect delegates to the
 * coroutines library's combineInternal, which remembers the latest value per flow, and the
 * transform wraps every snapshot in a tuple. The file-wide suppression lets the code reach
 * combineInternal even though the library marks it internal. Since values arrive as Any?, the
 * caller must cast them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple35
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Emits a Tuple35 of the latest values whenever any of the 35 flows emits.
class CombineTuple35Flow(private val flows: Array<Flow<Any?>>) : Flow<Any?> {
    /**
     * Opt-in marker tied to the internal coroutines API the body calls.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For every snapshot the factory allocates an array of flows.size, and slot k receives the
        // latest value of flows[k]. At least 35 flows are required, otherwise the index reads
        // below throw; flows beyond index 34 are combined but never placed in the tuple.
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            val offset = 0
            // Offset 0 maps position k straight to the (k+1)th argument, so flows[0] fills the
            // first and flows[34] the last.
            emit(
                Tuple35(
                    it[offset + 0],
                    it[offset + 1],
                    it[offset + 2],
                    it[offset + 3],
                    it[offset + 4],
                    it[offset + 5],
                    it[offset + 6],
                    it[offset + 7],
                    it[offset + 8],
                    it[offset + 9],
                    it[offset + 10],
                    it[offset + 11],
                    it[offset + 12],
                    it[offset + 13],
                    it[offset + 14],
                    it[offset + 15],
                    it[offset + 16],
                    it[offset + 17],
                    it[offset + 18],
                    it[offset + 19],
                    it[offset + 20],
                    it[offset + 21],
                    it[offset + 22],
                    it[offset + 23],
                    it[offset + 24],
                    it[offset + 25],
                    it[offset + 26],
                    it[offset + 27],
                    it[offset + 28],
                    it[offset + 29],
                    it[offset + 30],
                    it[offset + 31],
                    it[offset + 32],
                    it[offset + 33],
                    it[offset + 34]
                )
            )
        }
    }
}
