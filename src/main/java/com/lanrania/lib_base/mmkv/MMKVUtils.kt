/*
 * Thin wrappers over the default MMKV instance; each read returns defaultValue when the key has no
 * stored value.
 */
package com.lanrania.lib_base.mmkv

import com.tencent.mmkv.MMKV

/**
 * MMKV 默认存储的读写；MMKV.initialize 之后才能使用
 */
object MMKVUtils {
    fun get(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    fun get(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    fun save(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun save(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
