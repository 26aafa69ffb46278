/*
 * Combines an untyped array of flows into one flow of Tuple34 values. collect hands the array to
 * the coroutines library's combineInternal, which keeps the newest value from each flow, and the
 * transform turns each snapshot into a tuple. The suppression is needed so this file may reference
 * combineInternal, which the library does not expose. Elements are typed Any?, so callers cast
 * them back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple34
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Emits a Tuple34 of the latest values whenever any of the 34 flows emits.
class CombineTuple34Flow(private val flows: Array<Flow<Any?>>) : Flow<Any?> {
    /**
     * Opt-in marker for the internal coroutines API that the body depends on.
     */
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new array sized to flows.size is built per snapshot, slot k carrying the newest value
        // of flows[k]. The array must hold at least 34 flows or the indexing below throws, and
        // flows past the 34th are collected but ignored.
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) {
            val offset = 0
            // With offset fixed at 0, index 33 reads flows[33] into the final tuple argument.
            emit(
                Tuple34(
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
                    it[offset + 33]
                )
            )
        }
    }
}
