/*
 * One callback for each popup button: cancel, ad and VIP.
 */
package com.lanrania.module_ad_switch_manager.listener

/**
 * 弹窗按钮点击监听
 */
interface OnPopupClickButtonListener {
    fun onCancelClick()

    fun onAdClick()

    fun onVipClick()
}
