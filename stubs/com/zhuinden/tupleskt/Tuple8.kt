package com.zhuinden.tupleskt

/**
 * A stand-in for tuples-kt's Tuple8 (not served by any registry): 8 values, compared by value.
 */
data class Tuple8<T1, T2, T3, T4, T5, T6, T7, T8>(
    val t1: T1,
    val t2: T2,
    val t3: T3,
    val t4: T4,
    val t5: T5,
    val t6: T6,
    val t7: T7,
    val t8: T8
)
