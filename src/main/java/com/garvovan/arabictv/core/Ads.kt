package com.garvovan.arabictv.core

import android.app.Activity
import android.content.Context
import android.util.Log
import com.tapdaq.sdk.Tapdaq
import com.tapdaq.sdk.listeners.TMAdListener
import com.tapdaq.sdk.listeners.TMInitListener
import com.tapdaq.sdk.model.TMAdError

private const val TAG = "Ads"

/** Starts the ads SDK for this activity; onReady runs once it can serve ads. */
fun initAds(context: Context, onReady: () -> Unit) {
    Tapdaq.getInstance().initialize(context as Activity, object : TMInitListener() {
        override fun didInitialise() = onReady()
    })
}

/** Shows the rewarded video as soon as it has loaded. */
class RewardListener(private val activity: Activity) : TMAdListener() {
    override fun didLoad() = Tapdaq.getInstance().showRewardedVideo(activity, this)

    override fun didFailToLoad(error: TMAdError) {
        Log.w(TAG, "rewarded video: " + error.errorMessage)
    }
}

/** Shows the video as soon as it has loaded. */
class VideoListener(private val activity: Activity) : TMAdListener() {
    override fun didLoad() = Tapdaq.getInstance().showVideo(activity, this)

    override fun didFailToLoad(error: TMAdError) {
        Log.w(TAG, "video: " + error.errorMessage)
    }
}

/** The banner shows itself once loaded: only a failure is worth a line in the log. */
class BannerListener : TMAdListener() {
    override fun didFailToLoad(error: TMAdError) {
        Log.w(TAG, "banner: " + error.errorMessage)
    }
}
