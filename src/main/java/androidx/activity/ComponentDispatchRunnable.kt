/*
 * Runs one of several deferred actions on a stored target, picked by the integer kind fixed at
 * construction, so one Runnable class can be posted for many unrelated call sites. run() casts
 * target to the type that kind expects, so a target of another type throws ClassCastException.
 * Kinds 0 through 18 have their own branches, and any other value falls to the
 * FrameMetricsAggregator reset. The object keeps only its two fields, so running it again repeats
 * its branch unless the target records the work as done, as kind 0 does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.activity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomTrackingLiveData
import com.appodeal.ads.utils.ExchangeAd
import com.facebook.internal.FileLruCache
import com.google.android.exoplayer2.source.CompositeMediaSource
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.load.LoadOperationState
import screens.SwipeRefreshScreen
import utils.ViewUtils
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ComponentDispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            // Runs the stored d at most once: d is cleared after it runs, so a later run of this
            // object finds null and does nothing. If it.run() throws, d stays set.
            0 -> (target as OneShotRunnable).let { r ->
                r.d?.let {
                    it.run()
                    r.d = null
                }
            }
            1 -> (target as ProcessLifecycleOwner).let { o ->
                androidx.lifecycle.ProcessLifecycleDispatch.dispatchPauseIfNeeded(o)
                // ON_STOP needs no started activity and ON_PAUSE sent, which the pause step marks
                // before sending ON_PAUSE.
                androidx.lifecycle.ProcessLifecycleDispatch.dispatchStopIfNeeded(o)
            }
            // Each run creates a new executor with no core threads and at most one worker.
            // writeProfile runs on that worker, off the calling thread, and the worker ends once
            // idle because keep-alive is zero.
            2 -> (target as Context).let { c ->
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                    .execute { androidx.profileinstaller.ProfileInstaller.writeProfile(c) }
            }
            3 -> (target as j5.i_2).a = true
            4 -> {
                j_2.f(target)
                // The captured instance is null here, so this branch always fails
                throw NullPointerException()
            }
            5 -> (target as RoomTrackingLiveData<*>).apply {
                val isActive = hasActiveObservers()
                // compareAndSet lets only the first invalidation since the flag was last cleared
                // schedule a refresh, and further runs change nothing while it is true. With no
                // active observer the flag still flips, but nothing is queued.
                if (invalid.compareAndSet(false, true)) {
                    if (isActive) {
                        (if (inTransaction) database.transactionExecutor else database.queryExecutor).execute(refreshRunnable)
                    }
                }
            }
            6 -> com.applovin.exoplayer2.ui.d_2.a(target as com.applovin.exoplayer2.ui.d_2)
            7 -> com.appodeal.ads.l_2.a(target as com.appodeal.ads.l_2)
            8 -> ExchangeAd.b(target as ExchangeAd)
            9 -> com.appodeal.ads.utils.x_2.e(target as com.appodeal.ads.utils.x_2)
            10 -> FileLruCache.b(target as Array<File>)
            11 -> {
                target as CompositeMediaSource<*>
                throw NullPointerException()
            }
            12 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()
            13 -> (target as SwipeRefreshScreen).binding.swipeRefreshLayout.isRefreshing = false
            14 -> ViewUtils.updateActivity(target as Activity, false, 5000)
            15 -> com.ironsource.mediationsdk.testSuite.a_2.b(target as com.ironsource.mediationsdk.testSuite.a_2)
            16 -> PayPalSnappingRecyclerView.m(target as PayPalSnappingRecyclerView)
            17 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            18 -> LoadOperationState.a(target as LoadOperationState)
            else -> (target as androidx.core.app.FrameMetricsAggregator).reset()
        }
    }
}
