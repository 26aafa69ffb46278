package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * A stand-in for Tencent's MMKV, whose native library does not load on the JVM: the members
 * lib_base calls, kept in a properties file in the app's files dir so values outlive restarts.
 */
class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun encode(key: String, value: Boolean): Boolean = put(key, value)

    fun encode(key: String, value: Long): Boolean = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long =
        values.getProperty(key)?.toLong() ?: defaultValue

    private fun put(key: String, value: Any): Boolean {
        values.setProperty(key, value.toString())
        file.outputStream().use { values.store(it, null) }
        return true
    }

    companion object {
        private var default: MMKV? = null

        /**
         * Opens the default store under the files dir of context, reading what an earlier run
         * saved; returns the store's directory.
         */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            default = MMKV(File(dir, "mmkv.default"))
            return dir.path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = checkNotNull(default) { "MMKV.initialize was not called" }
    }
}
