/*
 * Maps every combined snapshot of latest values to a single emission by copying the first 25
 * values, in order, into an argument array and calling a FunctionN mapper, with
 * CombineStates25Flow passing it to combineInternal.
 */
package com.zhuinden.flowcombinetuplekt

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.FunctionN

class CombineStates25Transform(private val mapper: FunctionN<Any>) : suspend (FlowCollector<Any>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, values: Array<Any?>) {
        // With fewer than 25 values the copy throws ArrayIndexOutOfBoundsException, and with more
        // only indexes 0 to 24 are used.
        val args = arrayOfNulls<Any>(25)
        args[0] = values[0]
        args[1] = values[1]
        args[2] = values[2]
        args[3] = values[3]
        args[4] = values[4]
        args[5] = values[5]
        args[6] = values[6]
        args[7] = values[7]
        args[8] = values[8]
        args[9] = values[9]
        args[10] = values[10]
        args[11] = values[11]
        args[12] = values[12]
        args[13] = values[13]
        args[14] = values[14]
        args[15] = values[15]
        args[16] = values[16]
        args[17] = values[17]
        args[18] = values[18]
        args[19] = values[19]
        args[20] = values[20]
        args[21] = values[21]
        args[22] = values[22]
        args[23] = values[23]
        args[24] = values[24]
        // The value from flows[24] reaches the mapper as its last parameter, and whatever the
        // mapper returns is emitted before invoke returns.
        collector.emit(mapper(*args))
    }
}
