/*
 * The launch screen gates startup on privacy consent and then decides between showing a splash ad
 * and going straight to the main screen. On first launch a privacy dialog either stores agreement
 * and continues or finishes the activity; later launches continue at once. Continuing initialises
 * third-party SDKs, then requests the ad switch config for the net channel. Without a config, or
 * with ads disabled, the flow jumps directly; otherwise it builds an AdConfig, initialises the ad
 * SDK and shows the splash ad. canJump ties every jump to the resumed state, so a request that
 * arrives while the activity is in the background is held until it resumes.
 */
package com.lanrania.moduledev

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.prirador.chillax.presentation.MainActivity
import com.lanrania.lib_base.channel.ChannelUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.lib_base_ad.AdConfig
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.lanrania.module_ad_switch_manager.AdSwitchManger
import com.lanrania.moduledev.databinding.ActivitySplashLayoutBinding
import com.lanrania.moduledev.dialog.PrivacyAgreementDialog

import kotlinx.coroutines.launch

/**
 * 启动页
 */
class SplashActivity : AppCompatActivity() {
    /**
     * This is true while resumed, or once a jump was requested in the background; onPause clears
     * it.
     */
    private var canJump = false
    private val binding by lazy { ActivitySplashLayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //第一次打开界面
        if (!MMKVUtils.get("FIRST_SHOW_PRIVACY", false)) {
            PrivacyAgreementDialog(this).setListener { agree ->
                if (agree) {
                    MMKVUtils.save("FIRST_SHOW_PRIVACY", true)
                    MsApplication.context?.initThirdSdk()
                    initAdSdk()
                } else {
                    finish()
                }
            }.show()
        } else {
            MsApplication.context?.initThirdSdk()
            initAdSdk()
        }
    }

    private fun initAdSdk() {
        AdSwitchConfigUtils.request(
            ChannelUtils.getNetChannel().toString()
        ) {
            // The config is read only after the request callback, and null means no config was
            // obtained.
            val adConfigEntity = AdSwitchConfigUtils.adConfigEntity
            if (adConfigEntity == null) {
                jumpMainActivity()
            } else {
                // 未开启广告
                if (adConfigEntity.ad_config.status == 0) {
                    jumpMainActivity()
                    return@request
                }
                val adConfig = AdConfig().apply {
                    adAppId = adConfigEntity.ad_config.ad_app_id
                    splashId = adConfigEntity.ad_config.open_screen
                    interactionId = adConfigEntity.ad_config.new_insert_half_screen
                    bannerId = adConfigEntity.ad_config.banner
                    rewardVideoId = adConfigEntity.ad_config.incentive_video
                    fullScreenVideoId = adConfigEntity.ad_config.new_insert_full_screen
                    informationFlowId = adConfigEntity.ad_config.information
                    // 穿山甲广告渠道
                    csjUseMediation = adConfigEntity.ad_config.ad_channel == 2
                }

                AdSwitchManger.initAdSdkV3(
                    application,
                    false,
                    1,
                    adConfig
                ) {
                    // The coroutine runs in lifecycleScope, so it is cancelled if this activity is
                    // destroyed.
                    lifecycleScope.launch {
                        AdShowHelper.loadSplashAd(
                            this@SplashActivity, binding.adContainer, "splash_page_splash_ad"
                        ) {
                            jumpMainActivity()
                        }
                    }
                }
            }
        }
    }


    /**
     * 返回本页面时若已可跳转则进入主页面
     */
    override fun onResume() {
        super.onResume()
        // Trace: a jump requested while paused set canJump to true, so resuming performs it.
        // Otherwise canJump is false here and only becomes true, which lets later requests jump
        // immediately.
        if (canJump) {
            jumpMainActivity()
        }
        canJump = true
    }

    override fun onPause() {
        super.onPause()
        canJump = false
    }

    /**
     * 防止多次跳转
     */
    private fun jumpMainActivity() {
        // When the activity is not resumed, the request is recorded as canJump = true, and the
        // next onResume performs the jump.
        if (!canJump) {
            canJump = true
            return
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The back key is ignored, so during splash the only exits are the jump or refusing the
     * privacy dialog.
     */
    override fun onBackPressed() {}
}
