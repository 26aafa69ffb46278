package com.zhuinden.flowcombinetuplekt

import com.zhuinden.tupleskt.Tuple8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: a plain JVM test would load android-all's android.os.Build through the
// coroutines library and break the Robolectric tests that run after it in the same JVM.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CombineFlowsTest {
    private val states = List(8) { MutableStateFlow<Any?>(it) }
    private val flows = states.toTypedArray<Flow<Any?>>()

    @Test
    fun emitsATupleOfTheLatestValues() = runBlocking {
        assertEquals(Tuple8(0, 1, 2, 3, 4, 5, 6, 7), CombineTuple8Flow(flows).first())
        states[7].value = 70
        assertEquals(Tuple8(0, 1, 2, 3, 4, 5, 6, 70), CombineTuple8Flow(flows).first())
    }

    @Test
    fun theMapperGetsTheLatestValuesInFlowOrder() = runBlocking {
        states[0].value = 10
        val mapped = CombineAsState5Flow<Int, Int, Int, Int, Int, String>(arrayOf<Flow<*>>(*flows)) { a, b, c, d, e -> "$a,$b,$c,$d,$e" }
        assertEquals("10,1,2,3,4", mapped.first())
    }
}
