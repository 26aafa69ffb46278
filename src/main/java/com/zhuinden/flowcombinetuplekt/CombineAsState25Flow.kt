/*
 * Combines an array of flows into one flow: collection hands the flows to the library's internal
 * combine routine, which keeps the latest value of each source, and every combination it produces
 * is spread as 25 arguments into the mapper, whose result is emitted. The suppression lets this
 * package call that internal function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.jvm.functions.FunctionN

class CombineAsState25Flow(
    @JvmField
    val flows: Array<Flow<Any?>>,
    @JvmField
    val mapper: FunctionN<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The flows array needs at least 25 entries or reading it[24] throws; entries past index
        // 24 still trigger emissions, but their values never reach the mapper.
        collector.combineInternal(
            flows,
            arrayFactory = { arrayOfNulls(flows.size) },
            transform = {
                // copy the latest values into a fixed-size argument array for the mapper
                val data = arrayOfNulls<Any?>(25)
                data[0] = it[0]
                data[1] = it[1]
                data[2] = it[2]
                data[3] = it[3]
                data[4] = it[4]
                data[5] = it[5]
                data[6] = it[6]
                data[7] = it[7]
                data[8] = it[8]
                data[9] = it[9]
                data[10] = it[10]
                data[11] = it[11]
                data[12] = it[12]
                data[13] = it[13]
                data[14] = it[14]
                data[15] = it[15]
                data[16] = it[16]
                data[17] = it[17]
                data[18] = it[18]
                data[19] = it[19]
                data[20] = it[20]
                data[21] = it[21]
                data[22] = it[22]
                data[23] = it[23]
                data[24] = it[24]
                emit(mapper(*data))
            }
        )
    }
}
