/*
 * Robolectric tests that show IncentiveModeTipDialog on a fresh activity, with and without the VIP
 * option. They check which buttons appear and that each visible button fits the screen. They also
 * check that every click reaches the listener and closes the dialog. Each dialog's listener
 * appends a label to the shared clicks list, so a test can assert the order of clicks across
 * several dialogs.
 */
package com.lanrania.module_ad_switch_manager.dialog

import android.app.Activity
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IncentiveModeTipDialogTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val clicks = mutableListOf<String>()

    /**
     * The 3 is the count the ad button's text is checked for. The main looper is idled after show
     * so the dialog is laid out before any view is measured.
     */
    private fun show(needVip: Boolean) = IncentiveModeTipDialog(
        Robolectric.buildActivity(Activity::class.java).setup().get(), needVip, 3, true
    ).apply {
        setOnPopupClickButtonListener(object : OnPopupClickButtonListener {
            override fun onCancelClick() { clicks += "cancel" }
            override fun onAdClick() { clicks += "ad" }
            override fun onVipClick() { clicks += "vip" }
        })
        show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The card keeps the layout's 300dp and each shown button lies inside the screen. */
    private fun assertLaidOutOnScreen(binding: DialogIncentiveModeTipBinding) {
        val metrics = binding.root.resources.displayMetrics
        // The card width is 300dp converted to pixels at the current density.
        assertEquals((300 * metrics.density).toInt(), binding.root.width)
        for (button in listOf(binding.tvAd, binding.tvVip).filter { it.visibility == View.VISIBLE }) {
            val at = IntArray(2).also { button.getLocationOnScreen(it) }
            // Wider than half the card: at density 2 the card is 600px, so each button must be
            // over 300px wide and have some height.
            assertTrue(button.width > binding.root.width / 2 && button.height > 0)
            // The button's top must be at y 0 or lower down the screen, and its bottom within
            // heightPixels.
            assertTrue(at[1] >= 0 && at[1] + button.height <= metrics.heightPixels)
        }
    }

    @Test
    fun withoutVipOnlyTheAdButtonShowsWithTheFreeCount() {
        val dialog = show(needVip = false)
        val binding = dialog.binding!!
        assertEquals(View.GONE, binding.tvVip.visibility)
        assertTrue(binding.tvAd.text.contains("3"))
        assertLaidOutOnScreen(binding)
        binding.tvAd.performClick()
        assertEquals(listOf("ad"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withVipEachButtonReachesTheListenerAndCloses() {
        // Each pass shows a new dialog, so every button is clicked on an open one; the list order
        // yields cancel, ad, vip.
        val buttons = listOf<(DialogIncentiveModeTipBinding) -> View>({ it.ivClose }, { it.tvAd }, { it.tvVip })
        for (button in buttons) {
            val dialog = show(needVip = true)
            assertEquals(View.VISIBLE, dialog.binding!!.tvVip.visibility)
            assertLaidOutOnScreen(dialog.binding!!)
            button(dialog.binding!!).performClick()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("cancel", "ad", "vip"), clicks)
    }
}
