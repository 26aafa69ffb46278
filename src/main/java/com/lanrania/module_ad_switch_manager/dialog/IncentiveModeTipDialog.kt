/*
 * Shows an incentive-mode prompt that offers an ad-watch unlock and, optionally, a VIP unlock,
 * with its texts chosen from the constructor flags. onCreate inflates and configures the layout
 * once. Each of the three buttons reports to the optional listener and then dismisses, and
 * dismissal drops the binding. Register the listener before the user can tap, because a tap with
 * no listener only dismisses.
 */
package com.lanrania.module_ad_switch_manager.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.lanrania.module_ad_switch_manager.R
import com.lanrania.module_ad_switch_manager.databinding.DialogIncentiveModeTipBinding
import com.lanrania.module_ad_switch_manager.listener.OnPopupClickButtonListener

/**
 * @description 激励模式-提示弹窗
 */
class IncentiveModeTipDialog(
    context: Context,
    private val needVip: Boolean, //是否需要vip权益解锁
    private val incentiveFreeTimes: Int,
    private val firstClick: Boolean //是否首次点击
) :
    Dialog(context, R.style.StylePopupDialog) {
    /**
     * Callers can read this but not set it; it is null before onCreate and again after the dialog
     * is dismissed.
     */
    var binding: DialogIncentiveModeTipBinding? = null
        private set
    private var onPopupClickButtonListener: OnPopupClickButtonListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogIncentiveModeTipBinding.inflate(
            layoutInflater
        )
        binding?.let {
            setContentView(it.root)
            // Without VIP the VIP button is hidden, and the ad button gets the gradient background
            // and a label that embeds incentiveFreeTimes (for example, 3 puts the number 3 in the
            // text).
            if (!needVip) {
                it.tvVip.visibility = View.GONE
                it.tvAd.setBackgroundResource(R.drawable.shape_btn_gradient1)
                it.tvAd.text = "观看广告：获取${incentiveFreeTimes}次免费体验次数"
                // The title is replaced only on a first click; otherwise the layout's default
                // title stays.
                if (firstClick) {
                    it.tvTitle.text = "完成观看广告可立即解锁功能，快来免费体验吧"
                }
            } else {
                if (firstClick) {
                    it.tvTitle.text = "完成观看广告可立即解锁功能，获得${incentiveFreeTimes}次免费体验次数"
                }
            }
            it.ivClose.setOnClickListener {
                onPopupClickButtonListener?.onCancelClick()
                dismiss()
            }
            it.tvAd.setOnClickListener {
                onPopupClickButtonListener?.onAdClick()
                dismiss()
            }
            it.tvVip.setOnClickListener {
                onPopupClickButtonListener?.onVipClick()
                dismiss()
            }
            // Outside taps do nothing, but the back key can still dismiss without any listener
            // callback.
            setCanceledOnTouchOutside(false)
            setOnDismissListener {
                binding = null
            }
        }
    }

    /**
     * 设置弹窗按钮点击监听
     */
    fun setOnPopupClickButtonListener(listener: OnPopupClickButtonListener) {
        this.onPopupClickButtonListener = listener
    }
}
