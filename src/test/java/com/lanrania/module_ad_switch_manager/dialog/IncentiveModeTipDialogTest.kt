package com.lanrania.module_ad_switch_manager.dialog

import android.app.Activity
import android.view.View

import com.lanrania.module_ad_switch_manager.databinding.DialogIncentiveModeTipBinding
import com.lanrania.module_ad_switch_manager.listener.OnPopupClickButtonListener

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IncentiveModeTipDialogTest {
    private val clicks = mutableListOf<String>()

    private fun show(needVip: Boolean) = IncentiveModeTipDialog(
        Robolectric.buildActivity(Activity::class.java).setup().get(), needVip, 3, true
    ).apply {
        setOnPopupClickButtonListener(object : OnPopupClickButtonListener {
            override fun onCancelClick() { clicks += "cancel" }
            override fun onAdClick() { clicks += "ad" }
            override fun onVipClick() { clicks += "vip" }
        })
        show()
    }

    @Test
    fun withoutVipOnlyTheAdButtonShowsWithTheFreeCount() {
        val dialog = show(needVip = false)
        val binding = dialog.binding!!
        assertEquals(View.GONE, binding.tvVip.visibility)
        assertTrue(binding.tvAd.text.contains("3"))
        binding.tvAd.performClick()
        assertEquals(listOf("ad"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withVipEachButtonReachesTheListenerAndCloses() {
        val buttons = listOf<(DialogIncentiveModeTipBinding) -> View>({ it.ivClose }, { it.tvAd }, { it.tvVip })
        for (button in buttons) {
            val dialog = show(needVip = true)
            assertEquals(View.VISIBLE, dialog.binding!!.tvVip.visibility)
            button(dialog.binding!!).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("cancel", "ad", "vip"), clicks)
    }
}
