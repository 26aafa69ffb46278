package com.rz.lib_user

import com.lanrania.lib_base.mmkv.MMKVUtils

import java.util.UUID

/**
 * 用户信息：本机的匿名用户
 */
object UserInfoManger {
    /** This install's anonymous user id; 0 until init has run. */
    var userId = 0L
        private set

    /**
     * Loads the saved user id, or makes and saves one on the first run.
     */
    fun init() {
        userId = MMKVUtils.get("USER_ID", 0L)
        if (userId == 0L) {
            userId = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
            MMKVUtils.save("USER_ID", userId)
        }
    }
}
