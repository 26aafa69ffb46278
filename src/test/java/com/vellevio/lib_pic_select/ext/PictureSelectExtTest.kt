/*
 * Checks that selectPic on a FragmentActivity starts PictureSelector's supporter activity. The
 * config must be image-only, capped at the given maximum and using the shared Glide engine. A
 * result fed to the config's listener must reach the caller's block unchanged.
 */
package com.vellevio.lib_pic_select.ext

import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.vellevio.lib_pic_select.GlideEngine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PictureSelectExtTest {
    @Test
    fun selectPicOpensTheImageGalleryAndHandsThePickToTheBlock() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: List<LocalMedia>? = null
        // PictureSelector drops a call within 600 ms of boot time as a double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.selectPic(1, 3) { picked = it }

        // This is the intent Robolectric recorded; no gallery screen is actually launched.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component?.className)
        // selectPic leaves its settings in the SelectorProviders singleton, so the test reads them
        // there.
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(SelectMimeType.ofImage(), config.chooseMode)
        assertEquals(3, config.maxSelectNum)
        // assertSame only passes if createGlideEngine returns one shared instance on every call.
        assertSame(GlideEngine.createGlideEngine(), config.imageEngine)

        // The gallery hands its pick back through the listener selectPic registered.
        val result = arrayListOf(LocalMedia())
        config.onResultCallListener.onResult(result)
        // Same identity, so the list reaches the block as is, not copied.
        assertSame(result, picked)
    }
}
