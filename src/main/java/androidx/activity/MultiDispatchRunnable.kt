@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.activity

import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.appcompat.widget.b2_2
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.firebase.installations.FirebaseInstallations
import com.welredor.app.R
import com.welredor.app.ui.animes.AnimeDetailsActivity
import com.welredor.app.ui.base.BaseActivity
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import overlay.OverlayDismissListener

/**
 * The kind picks the action run() performs, and target must be the type that branch casts to, or
 * run() throws ClassCastException.
 */
class MultiDispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateOptionsMenu()
            1 -> (target as b2_2).a()
            2 -> j0.o_2.a(target as j0.o_2)
            // The bar stays up at least 500 ms after it was shown, then goes away; a second hide
            // does not post the delayed hide again.
            3 -> (target as ContentLoadingProgressBar).hide()
            4 -> (target as androidx.emoji2.text.l_2.b_2).apply {
                synchronized(d) {
                    // This return leaves run() entirely when h is null.
                    if (h == null) return
                }
                try {
                    val result = d()
                    if (result.e == 2) {
                        synchronized(d) {}
                    }
                    if (result.e != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + result.e + ")")
                    }
                    // Each a(...) call is paired with b() in a finally block, so both close even
                    // when opening or parsing throws.
                    val requestedMetadata = try {
                        i3.p_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = d3.i_2.a.b(a, arrayOf(result), 0)
                        val byteBuffer = d3.q_2.e(a, result.a)
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            i3.p_2.a_2.a("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(byteBuffer))
                        } finally {
                            i3.p_2.a_2.b()
                        }
                    } finally {
                        i3.p_2.a_2.b()
                    }

                    synchronized(d) {
                        h?.b(requestedMetadata)
                    }

                    b()
                } catch (t: Throwable) {
                    synchronized(d) {
                        h?.a(t)
                    }
                    b()
                }
            }
            5 -> (target as androidx.room.MultiInstanceInvalidationClient).apply {
                try {
                    val service = this.service
                    if (service != null) {
                        // Skipped when g is null; a RemoteException is only logged, never
                        // rethrown.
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
                binding.loadingLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
            12 -> (target as BaseActivity).run {
                // setSingleTime lets the Cast overlay appear at most once.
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
