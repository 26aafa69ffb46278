/*
 * Inflates each listed generated view binding once through Robolectric, so a layout that has lost
 * a view its binding expects fails the test. Each class is reached by reflection through the
 * static inflate(LayoutInflater) method that view binding generates, which lets one loop cover
 * both app and library bindings without a separate call per class.
 */
package com.lanrania.moduledev.databinding

import android.view.LayoutInflater

import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding

import com.lanrania.module_ad_switch_manager.databinding.DialogIncentiveModeTipBinding

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsViews() {
        // One inflater from the application context serves every binding; none of the layouts is
        // attached to a parent.
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        // The list mixes this module's bindings with one from the ad switch manager library. The
        // invoke receiver is null because inflate is static, and the cast to ViewBinding fails if
        // a class returns anything else.
        listOf(
            ActivitySplashLayoutBinding::class, DialogPrivacyAgreementBinding::class,
            DialogIncentiveModeTipBinding::class,
            JunkComLanraniaZmbzUiBjmjlp15ActivityIpsmgc2Binding::class,
            JunkComLanraniaZmbzUiBjmjlp15ActivityQevztb1Binding::class,
            JunkComLanraniaZmbzUiBjmjlp15ActivityYowjja0Binding::class,
            JunkComLanraniaZmbzUiCehwio14ActivityGeyhbc2Binding::class,
            JunkComLanraniaZmbzUiYvkotb1ActivityBzmmtc2Binding::class,
            JunkComLanraniaZmbzUiYvkotb1ActivityCdcdra0Binding::class,
            JunkComLanraniaZmbzUiYvkotb1ActivityVjqcsb1Binding::class,
            JunkComLanraniaZmbzUiZiesqh7ActivityFlgbvc2Binding::class,
            JunkComLanraniaZmbzUiZiesqh7ActivityKtqwya0Binding::class,
            JunkComLanraniaZmbzUiZiesqh7ActivityYunhjb1Binding::class,
            JunkComLanraniaZmbzUiZpammm12ActivityGshqga0Binding::class,
            JunkComLanraniaZmbzUiZpammm12ActivityIfgjpc2Binding::class,
            JunkComLanraniaZmbzUiZpammm12ActivityVzbajb1Binding::class
        ).forEach {
            // bind() throws when a view is missing, so a returned binding has found them all.
            it.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
        }
    }
}
