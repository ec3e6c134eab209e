/*
 * Runs one deferred UI or library action on a stored target, chosen by the integer kind given at
 * construction, so a single Runnable type can serve many call sites. run() casts target to the
 * type the kind expects, and a mismatched target throws ClassCastException. Kinds 8 and 9 have no
 * branch of their own. Like any value below 0 or above 14, they reach the final else and need an
 * io.bidmachine.b_2 target. Branches that change views must run on the thread that owns those
 * views.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.activity

import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.appcompat.widget.TooltipHideDispatch
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.firebase.installations.FirebaseInstallations
import com.welredor.app.R
import com.welredor.app.ui.animes.AnimeDetailsActivity
import com.welredor.app.ui.base.BaseActivity
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import overlay.OverlayDismissListener

class MultiDispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            1 -> TooltipHideDispatch.hide(target)
            2 -> j0.o_2.a(target as j0.o_2)
            // The bar stays up at least 500 ms after it was shown, then goes away; a second hide
            // does not post the delayed hide again.
            3 -> (target as ContentLoadingProgressBar).hide()
            4 -> (target as androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader).apply {
                // Every access to mCallback in this branch holds mLock. The null check comes
                // first, so no font work starts once the callback is null.
                synchronized(mLock) {
                    // This return leaves run() entirely when mCallback is null.
                    if (mCallback == null) return
                }
                try {
                    val result = retrieveFontInfo()
                    if (result.resultCode == 2) {
                        synchronized(mLock) {}
                    }
                    // Any code other than 0 becomes an exception that the catch below handles. For
                    // example, resultCode 1 gives "fetchFonts result is not OK. (1)", which is
                    // passed to onFailed.
                    if (result.resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + result.resultCode + ")")
                    }
                    // Each beginSection(...) is paired with endSection() in a finally block, so both close even
                    // when opening or parsing throws.
                    val requestedMetadata = try {
                        androidx.core.os.TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(mContext, null, arrayOf(result), 0)
                        val byteBuffer = androidx.core.graphics.TypefaceCompatUtil.mmap(mContext, null, result.uri)
                        // A missing typeface or an unmapped font file fails the load through the
                        // outer catch.
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            androidx.core.os.TraceCompat.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.MetadataRepo.create(typeface, byteBuffer)
                        } finally {
                            androidx.core.os.TraceCompat.endSection()
                        }
                    } finally {
                        androidx.core.os.TraceCompat.endSection()
                    }

                    synchronized(mLock) {
                        // The lock was released during loading, so mCallback is read again here.
                        // If it is now null, the loaded metadata is dropped.
                        mCallback?.onLoaded(requestedMetadata)
                    }

                    cleanUp()
                } catch (t: Throwable) {
                    synchronized(mLock) {
                        mCallback?.onFailed(t)
                    }
                    cleanUp()
                }
            }
            5 -> (target as androidx.room.MultiInstanceInvalidationClient).apply {
                try {
                    val service = this.service
                    if (service != null) {
                        // The callback is registered first, and the observer is added only after
                        // registration succeeds. A RemoteException skips addObserver, and a null
                        // service does nothing at all.
                        clientId = service.registerCallback(this.callback, name)
                        invalidationTracker.addObserver(observer)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            6 -> com.applovin.exoplayer2.a.a_2.b0(target as com.applovin.exoplayer2.a.a_2)
            7 -> com.appodeal.ads.utils.p_2.a_2.a(target as com.appodeal.ads.utils.p_2.a_2)
            10 -> (target as FirebaseInstallations).b(false)
            11 -> (target as AnimeDetailsActivity).run {
                // Both visibilities change in the same run, so after it the loading layout is gone
                // and the content is shown.
                binding.loadingLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
            12 -> (target as BaseActivity).run {
                // The overlay is stored in introductoryOverlay before show() and points at
                // castMenuItem. setSingleTime limits it to being shown once.
                introductoryOverlay = IntroductoryOverlay.Builder(this, castMenuItem)
                    .setTitleText(getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.main_color)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(OverlayDismissListener(this, 0))
                    .build()
                introductoryOverlay?.show()
            }
            13 -> b_2.b.b(target as b_2.b)
            14 -> CheckoutAnimationSequence.a(target as CheckoutAnimationSequence)
            else -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
        }
    }
}
