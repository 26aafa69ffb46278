/*
 * Adds FragmentActivity extensions that open the PictureSelector gallery for images or for videos,
 * limited to between minSelect and maxSelect items, with Glide as the image loader. Chosen items
 * are handed to the caller's block and then written to the debug log.
 */
package com.vellevio.lib_pic_select.ext

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.vellevio.lib_pic_select.GlideEngine

/**
 * todo MIME：多媒体互联网邮件类型
 */
fun FragmentActivity.selectPic(minSelect: Int, maxSelect: Int, block:(result:ArrayList<LocalMedia>)->Unit){
    PictureSelector.create(this)
            //todo 挑选图片
            .openGallery(SelectMimeType.ofImage())
            //todo 最小选择数量
            .setMinSelectNum(minSelect)
            //todo 最大选择数量
            .setMaxSelectNum(maxSelect)
            //todo Glide 图片加载引擎
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Runs from the result callback after the gallery closes, not when selectPic
                    // returns, so callers must react inside block.
                    block.invoke(result)
                    LogUtils.d("用户选中返回的数据：$result")
                }

                // Cancel is ignored: block is never invoked, so callers get no signal.
                override fun onCancel() {
                }
            })
}

/**
 * todo MIME：多媒体互联网邮件类型
 */
fun FragmentActivity.selectVideo(minSelect:Int, maxSelect:Int, block:(result:ArrayList<LocalMedia>)->Unit){
    // Same chain as selectPic, differing only in filtering the gallery to video.
    PictureSelector.create(this)
        //todo 挑选视频
        .openGallery(SelectMimeType.ofVideo())
        //todo 最小选择数量
        .setMinSelectNum(minSelect)
        //todo 最大选择数量
        .setMaxSelectNum(maxSelect)
        //todo Glide 图片加载引擎
        .setImageEngine(GlideEngine.createGlideEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                block(result)
                LogUtils.d("用户选中返回的数据：$result")
            }

            // As with images, cancelling leaves block uncalled.
            override fun onCancel() {
            }
        })
}
