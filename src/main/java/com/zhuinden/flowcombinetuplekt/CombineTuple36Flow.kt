/*
 * Turns an array of untyped flows into one flow of Tuple36 values. collect gives the array to the
 * coroutines library's combineInternal, which holds on to each flow's latest value, and the
 * transform builds a tuple from every snapshot. The suppression at the top allows the call to
 * combineInternal, which the library keeps internal. The result is typed Any?, so every element
 * needs a cast by the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple36
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Emits a Tuple36 of the latest values whenever any of the 36 flows emits.
class CombineTuple36Flow(private val flows: Array<Flow<Any?>>) : Flow<Any?> {
    /**
     * Opt-in marker matching the internal coroutines API that the body relies on.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The factory yields a fresh array of length flows.size for each snapshot, slot k holding
        // the newest value of flows[k]. If the array has fewer than 36 flows the reads below
        // throw; additional flows after the 36th are combined yet dropped from the tuple.
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            val offset = 0
            // Since offset is 0, flows[k] supplies the (k+1)th argument; for example, flows[35]
            // becomes the thirty-sixth.
            emit(
                Tuple36(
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
                    it[offset + 34],
                    it[offset + 35]
                )
            )
        }
    }
}
