/*
 * Runs one deferred action on a single untyped target chosen by an integer kind, and casts the
 * target to the type that action needs. Branches pass the target to static helpers, notify
 * callbacks, relayout a view, reveal a details screen or reload the player. Kinds without a branch
 * of their own report result 0 to a result listener.
 */
package androidx.room

import android.view.View
import callbacks.ResultListener
import com.appodeal.ads.utils.q_2
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.login.widget.ToolTipPopup
import com.welredor.app.ui.moviedetails.MovieDetailsActivity
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import config.StreamDefaults
import app.ads.ItemListAdapter
import streams.StreamLink
import controller.PlayerActivityApi
import extractor.ActionCallback

/** Runnable that performs one of several deferred actions on [target], chosen by [kind]. */
class r_2(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The owning instance is not available here, so this action always fails.
                target as androidx.sqlite.db.SupportSQLiteStatement
                throw NullPointerException()
            }
            1 -> (target as q_2.b_2).onHandled()
            2 -> {
                target as ActionCallback.QualityCallback
                // Builds a one-link list labelled "Normal" with the default source and passes it
                // to onSuccess with false.
                val v = ArrayList<StreamLink>()
                val link = StreamLink()
                link.label = "Normal"
                link.source = StreamDefaults.SOURCE
                v.add(link)

                if (v.isEmpty()) {
                    target.onError()
                } else {
                    target.onSuccess(v, false)
                }
            }


            3 -> CodelessManager.a(target as String)
            4 -> FetchedAppSettingsManager.b(target as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            5 -> ToolTipPopup.b(target as ToolTipPopup)
            6 -> (target as View).requestLayout()
            8 -> {
                target as MovieDetailsActivity
                // Hides the loading view and shows the header, content and footer together, so the
                // details screen appears all at once.
                target.binding.loadingView.visibility = View.GONE
                target.binding.headerLayout.visibility = View.VISIBLE
                target.binding.contentLayout.visibility = View.VISIBLE
                target.binding.footerLayout.visibility = View.VISIBLE

            }
            // Reaches the adapter that owns this holder and signals completion through its
            // callback.
            9 -> (target as ItemListAdapter.ItemViewHolder).`this$0`.callback.onComplete()
            10 -> (target as PlayerActivityApi).reloadPlayer()
            11 -> PaymentButton.c(target as PaymentButton)
            // Kind 7 has no branch. Like negative kinds and kinds above 12, it goes to the final
            // branch, which needs the target to be a ResultListener.
            12 -> CryptoCurrencyQuoteCallback.c(target as Exception)
            else -> {

                (target as ResultListener).onResult(0)
            }

        }
    }
}
