package com.lanrania.moduledev.dialog

import android.app.Dialog
import android.content.Context

import com.lanrania.moduledev.databinding.DialogPrivacyAgreementBinding

/**
 * 隐私协议弹窗：同意回调 true，不同意回调 false，随后关闭
 */
class PrivacyAgreementDialog(context: Context) : Dialog(context) {
    private val binding = DialogPrivacyAgreementBinding.inflate(layoutInflater)
    private var listener: ((agree: Boolean) -> Unit)? = null

    init {
        setContentView(binding.root)
        // Only the two buttons close it, so back can't leave the splash without an answer.
        setCancelable(false)
        binding.confirm.setOnClickListener {
            listener?.invoke(true)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }
    }

    fun setListener(listener: (agree: Boolean) -> Unit): PrivacyAgreementDialog {
        this.listener = listener
        return this
    }
}
