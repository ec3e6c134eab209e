/*
 * Routes callbacks from many platform and library listener interfaces to one target object, so a
 * single class can stand in wherever any of those listeners is needed. Each callback casts the
 * target to the type that callback expects and then works on it or forwards the call to it.
 * Callbacks that ignore the kind always perform the same action, while onActivityResult, accept
 * and run use the kind to choose a case. Any kind they do not match falls to their last branch.
 * The creator must pair each target with the matching listener role and kind, because a target of
 * the wrong type fails with ClassCastException at the first callback.
 */
package app.callbacks2

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.f1_2
import androidx.preference.Preference

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer
import com.google.android.exoplayer2.ext.av1.Gav1Decoder
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.welredor.app.R
import com.welredor.app.ui.animes.AnimeDetailsActivity
import com.welredor.app.ui.devices.DeviceList
import com.welredor.app.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity
import com.welredor.app.ui.viewmodels.NetworksViewModel
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.paymentsheet.PaymentOptionResult
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.utils.BMError
import io.sentry.SentryLevel
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.ScopeCallback

import java.io.File

import org.json.JSONException

import app.ui.listeners.EpisodeListAdapter
import app.ui.callbacks2.DetailFragment
import entities.MediaEntity

import dialogs.ClipboardDialog
import dialogs.PermissionDeniedDialog
import fetch.StreamFetchFragment
import downloads.StreamRouter
import functions.CompletionListener
import functions.ValueConsumer
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener as CommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContent
import listeners.ActionListener
import logging.Logger
import androidx.core.app.ActivityCompat
import androidx.core.os.CancellationSignal as CancelSignal
import viewcompat.ContentPayload
import viewcompat.ViewContentCompat
import androidx.webkit.JavaScriptReplyProxy as ReplyProxy
import androidx.webkit.WebMessageCompat as WebMessage
import androidx.webkit.WebViewCompat as WebViewMessaging

/**
 * One callback object serving many listener interfaces. [target] is the object the callback
 * works on; where one method serves several cases, [kind] selects the behaviour.
 */
class MultiCallback(val target: Any, val kind: Int)
    : ActivityResultCallback<Any?>
    , CommitContentListener
    , CancelSignal.OnCancelListener
    , FileDownloadTask.Callback
    , ListenerSet.Event<AnalyticsListener>
    , DecoderOutputBuffer.Owner<DecoderOutputBuffer>
    , Continuation<Any?, Any?>
    , NativeAd.OnNativeAdLoadedListener
    , CompletionListener
    , DeviceList.Callback
    , ActionListener<Any?>
    , Preference.OnPreferenceClickListener
    , ValueConsumer<Any?>
    , AdapterItemClickListener
    , SnappingRecyclerView.OnViewDismissedListener
    , WebViewMessaging.WebMessageListener
    , Executable<AdProcessCallback>
    , io.sentry.util.HintUtils.SentryConsumer<Any?>
    , ScopeCallback
 {
    // Inserts IME-committed content into the target view: it asks for the URI read grant when the
    // IME offered one, packs the content into a ClipData-based payload and reports whether the
    // view consumed all of it.
    override fun onCommitContent(inputContent: InputContent, i: Int, bundle: Bundle?): Boolean {
        val inputContentInfo = inputContent
        val inputContentCompat = inputContentInfo

        val implementationCompatFlags = i
        val flags = implementationCompatFlags
        // The cast happens before any work, so a target that is not a View throws here, even when
        // the commit carries no permission flag.
        val targetView = target as View
        val sourceFlags = flags
        var result = bundle
        // bit 1: the IME granted read permission on the content URI
        val needsPermission = Build.VERSION.SDK_INT >= 25 && sourceFlags and 1 != 0

        if (needsPermission) {
            try {
                inputContentCompat.requestPermission()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception)
                // When the read grant cannot be obtained, the commit is reported as not handled
                // and no payload is built or delivered.
                return false
            }

            val inputContentInfoCompatImpl = inputContentCompat
            val eventToProcess = result

            // This cast is reached only when needsPermission is true, which requires SDK 25 or
            // newer.
            val inputContentInfo1 = inputContentInfoCompatImpl.unwrap() as InputContentInfo

            // The bundle is copied instead of edited in place, so the caller's extras stay
            // unchanged, and a null bundle becomes a fresh empty one.
            val bundledExtras = if (eventToProcess == null) Bundle() else Bundle(eventToProcess)
            bundledExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo1)
            result = bundledExtras
        }

        val mContentInfoCompat = inputContentCompat
        // The clip carries the content description and a single item holding the content URI, and
        // the link URI travels separately on the payload.
        val clip = ClipData(mContentInfoCompat.description, ClipData.Item(mContentInfoCompat.getContentUri()))


        val isApi31 = Build.VERSION.SDK_INT >= 31

        // The builder is chosen by API level, and both branches get the same clip and source
        // value, so only the builder type differs.
        val payload1: ContentPayload.Builder = if (isApi31) {
            ContentPayload.Api31Builder(clip, 2)
        } else {
            ContentPayload.CompatBuilder(clip, 2)
        }

        payload1.setLinkUri(mContentInfoCompat.getLinkUri())
        // The extras are the caller's bundle when no grant was needed, or the copy holding the
        // unwrapped content info after a grant.
        payload1.setExtras(result)

        val builtPayload = payload1
        val clipboardPayload = builtPayload

        val finalClipboardPayload = clipboardPayload.build()
        val payload = ViewContentCompat.performReceiveContent(targetView, finalClipboardPayload)
        val finalResult: Boolean

        // The commit counts as handled only when performReceiveContent returns null, and any
        // non-null return makes this method return false.
        finalResult = payload == null

        return finalResult
    }

    override fun onDismissed(view: View?, direction: Int) {
        PayPalSnappingRecyclerView.c(target as PayPalSnappingRecyclerView, view, direction)
    }

    override fun run(scope: Scope) {
        scope.setTransaction(target as ITransaction)
    }

    // Completion step for a remote-config task: the result is true only for a successful task, and
    // only a successful task changes any state.
    override fun then(task: Task<Any?>): Any? {
        val configUpdate = task

        val firebaseRemoteConfig = target as FirebaseRemoteConfig


        var isUpdateSuccessful = false


        val configUpdateTask = configUpdate

        // For a failed task the method returns false at once, without touching the client or the
        // experiments.
        if (configUpdateTask.isSuccessful) {
          val configCacheClient = firebaseRemoteConfig.d

          // The assignment runs while holding the client's own lock, and the field is set to an
          // already completed task whose value is null.
          synchronized(configCacheClient) {

            configCacheClient.c = Tasks.forResult(null)
          }

          configCacheClient.b.a()

          val fetchedConfigs = configUpdate.result

          // A successful task with a null result only logs an error, but the method still returns
          // true.
          if (fetchedConfigs != null) {
            val latestFetchedConfigs = fetchedConfigs as ConfigContainer

            val updatedFetchedConfigs = latestFetchedConfigs.d

            val abtExperiments = firebaseRemoteConfig.b
            // Experiment handling runs only when b is non-null, and otherwise the fetched configs
            // are not read.
            if (abtExperiments != null) {

              try {

                val jsonArray = FirebaseRemoteConfig.c(updatedFetchedConfigs)

                val experiments = jsonArray


                val experimentsArray = experiments

                abtExperiments.b(experimentsArray)
              } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
              } catch (e: AbtException) {
                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
              }
            }
          } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
          }

          isUpdateSuccessful = true
        }
        return isUpdateSuccessful
    }

    @Throws(JSONException::class)
    override fun onPostMessage(webView: WebView, portMessage: WebMessage, uri: Uri, isMainFrame: Boolean, jsReplyProxy: ReplyProxy) {
        (target as WebViewBridgeInterface).onHandleInvocation(webView, portMessage, uri, isMainFrame, jsReplyProxy)
    }

    override fun onItemClicked(str: String?) {
        PayPalCountryPickerBody.a(target as PayPalCountryPickerBody, str)
    }

    // The kind picks the target role: 0 handles a permission result, 1 forwards a result, and any
    // other value goes to the flow controller.
    override fun onActivityResult(result: Any?) {

        when (kind) {
            0 -> {
                val fragment = target as StreamRouter
                // For kind 0 the result must be a Boolean, and true, meaning granted, leads to no
                // action.
                val status = result as Boolean
                if (!status) {
                    val activity = fragment.requireActivity()
                    // The dialog is shown only when the platform says a rationale should be shown
                    // for the write-storage permission, and not when that check returns false.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        val childFragmentManager = fragment.childFragmentManager
                        // Checking the tag first keeps a second dialog from being stacked on one
                        // that is already attached.
                        if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                            fragment.permDeniedDialog = PermissionDeniedDialog.newInstance()
                            val transaction = childFragmentManager.beginTransaction()
                            // Container id 0 adds the dialog fragment without placing it in any
                            // view container of the fragment.
                            transaction.add(0, fragment.permDeniedDialog, "perm_denied_dialog")
                            transaction.commit()
                        }
                    }
                }
            }
            1 -> {
                GooglePayPaymentMethodLauncher.b(
                    target as GooglePayPaymentMethodLauncher.ResultCallback,
                    result as GooglePayPaymentMethodLauncher.Result
                )
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so the result must be a
                // PaymentOptionResult.
                val flowController = target as DefaultFlowController
                flowController.onPaymentOptionResult(result as PaymentOptionResult)
            }
        }
    }

    // Clears all WebView cookies when the preference is clicked, then confirms with a short
    // snackbar, and returns true so the click counts as handled.
    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as BrowserSettingsFragment
        val cookieManager = CookieManager.getInstance()
        // Passing null means no callback is told when the removal ends, and flush is then asked to
        // write the cookie store to storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        // The duration -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show()
        return true
    }

    override fun onCancel() {
        (target as f1_2.b_2).a()
    }

    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        ModelManager.TaskHandler.Companion.a(target as List<ModelManager.TaskHandler>, file)
    }

    // Only video output buffers are accepted, and any other buffer type throws on the cast.
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        (target as Gav1Decoder).releaseOutputBuffer(outputBuffer as VideoDecoderOutputBuffer)
    }

    override fun execute(callback: AdProcessCallback) {
        io.bidmachine.b_2.c_2.b(target as BMError, callback)
    }


    // Shows a freshly loaded native ad in the activity's ad container, replacing any earlier ad.
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = target as AnimeDetailsActivity
        // An ad that arrives after the activity is leaving, or while it is being recreated, is
        // destroyed at once and not shown.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        // The previous ad is destroyed before its field is overwritten, so that only one loaded ad
        // is kept by the activity.
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd!!.destroy()
        }
        activity.admobNativeAd = nativeAd
        // The layout is inflated with a null root, and the view is attached later by addView.
        val adView = activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
        adView.setMediaView(adView.findViewById(R.id.ad_media))
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
        adView.setBodyView(adView.findViewById(R.id.ad_body))
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
        adView.setIconView(adView.findViewById(R.id.ad_app_icon))
        adView.setPriceView(adView.findViewById(R.id.ad_price))
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
        adView.setStoreView(adView.findViewById(R.id.ad_store))
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent)
        // Missing optional text assets use INVISIBLE, so they keep their space in the layout.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        // Unlike the other assets, a missing icon uses GONE, so its space collapses.
        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        // The ad is bound only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
        // Clearing the container first keeps exactly one ad view in it after each load.
        activity.binding.adViewContainer.removeAllViews()
        activity.binding.adViewContainer.addView(adView)
    }


    // Reports a player release to each listener it is called for, using the event time held as the
    // target.
    override fun invoke(listener: AnalyticsListener) {
        val eventTime = target as AnalyticsListener.EventTime
        listener.onPlayerReleased(eventTime)
    }

    // The kind picks the role: 10 applies clipboard dialog text, 11 reacts to a preference key, 16
    // logs an error, and any other value waits for a flush.
    override fun accept(value: Any) {

        when (kind) {

            10 -> {
                val fragment = target as StreamFetchFragment
                val result = value as ClipboardDialog.Result
                val text = result.text
                // Tags other than the three below are ignored, and null or empty text leaves the
                // parameters unchanged.
                when (result.tag) {
                    "checksum_clipboard_dialog" -> if (!TextUtils.isEmpty(text)) {
                        val params = fragment.viewModel.params
                        params.checksum = text
                        params.notifyPropertyChanged(1)
                    }
                    "referer_clipboard_dialog" -> if (!TextUtils.isEmpty(text)) {
                        val params = fragment.viewModel.params
                        params.referer = text
                        params.notifyPropertyChanged(17)
                    }
                    "url_clipboard_dialog" -> if (!TextUtils.isEmpty(text)) {
                        val params = fragment.viewModel.params
                        params.url = text
                        params.notifyPropertyChanged(26)
                        // The URL is read back from the parameters after it is set, and only a
                        // non-empty URL can start a fetch.
                        if (!TextUtils.isEmpty(fragment.viewModel.params.url)) {
                            val settings = fragment.viewModel.settings
                            val key = settings.appContext.getString(R.string.pref_key_auto_connect)
                            // When the auto-connect preference has never been stored, it counts as
                            // true, so a pasted URL starts a fetch by default.
                            if (settings.prefs.getBoolean(key, true)) {
                                fragment.startFetch()
                            }
                        }
                    }
                }
            }

            11 -> {
                val fragment = target as StreamRouter
                val key = value as String
                // Only a change to the hide-menu-icon key rebuilds the options menu, and other
                // keys are ignored.
                if (key == fragment.getString(R.string.pref_key_browser_hide_menu_icon)) {
                    fragment.requireActivity().invalidateOptionsMenu()
                }
            }

            16 -> {
                // The target is only cast, which checks its type, and the logged text is the error
                // message appended to the prefix.
                target as NetworksViewModel
                val error = value as Throwable
                Logger.instance.log("In onError()%s", error.message)
            }

            else -> {
                val sender = target as io.sentry.ILogger
                val hint = value as io.sentry.hints.Flushable
                // A false from waitFlush counts as a timeout and is logged as a warning, while
                // true logs nothing.
                if (!hint.waitFlush()) {
                    sender.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
                }
            }

        }
    }

    // The kind picks which repository write to make: 8 uses an adapter's item, 13 a fragment's
    // pending item, 14 the player's item with its current media, and any other value the episode
    // activity's item.
    override fun run() {
        when (kind) {
            8 -> {
                val adapter = (target as EpisodeListAdapter.ChoiceListener).adapter
                adapter.repository.add(adapter.item)
            }
            13 -> {
                val adapter = (target as DetailFragment.DetailSourceListener).fragment
                val repository = adapter.apiService
                // The entity takes its id, TMDB id, title and poster path from the pending item,
                // with the type fixed to "anime" and the last field null.
                val item = adapter.pendingItem.let { MediaEntity(it.getId(), it.getTmdbId(), "anime", it.getTitle(), it.getPosterPath(), null) }
                repository.dao.insert(item)
            }
            14 -> {
                val player = target as EasyPlexMainPlayer
                player.repository.add(player.item, player.currentMedia)
            }
            else -> {
                // Every kind other than 8, 13 and 14 lands here, so the target must be an
                // EpisodeDetailsActivity.
                val activity = target as EpisodeDetailsActivity
                activity.repository.add(activity.item)
            }
        }
    }

}
