/*
 * Runs one deferred action chosen by an integer kind from two untyped slots. Most kinds cast the
 * slots and pass them to a static helper or callback on a player, login, ad, checkout or bidding
 * class. Kind 8 picks a local subtitle file from a list of entries and rebuilds the player's media
 * request from the player controller's current state. It then reloads the media and refreshes the
 * controls and the subtitle. Kinds above 10 and negative kinds all go to the show-completion
 * handler.
 */
package androidx.room

import android.net.Uri
import android.os.Bundle
import androidx.activity.j_2
import com.applovin.exoplayer2.d.g_2
import com.applovin.exoplayer2.m.n_2
import com.appodeal.ads.n5_2
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.login.LoginLogger
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer
import com.paypal.pyplcheckout.data.api.callbacks.AddShippingAddressCallback
import com.paypal.pyplcheckout.data.model.pojo.AddShippingAddressResponse
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import db.PlaybackRequest
import controller.PlayerActivityApi
import entries.JsonEntry
import utils.ViewUtils

/** Runnable that performs one of several deferred actions, chosen by [kind]. */
class p_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Puts the text in the second slot. For example, p_2("id", task, 3) gives kind 3, first = task
     * and second = "id", which is the order branch 3 reads them in.
     */
    constructor(text: String?, first: Any?, kind: Int) : this(kind, first, text)

    override fun run() {
        when (kind) {
            0 -> {
                // The owning instance is not available here, so this action always fails.
                j_2.f(first)
                throw NullPointerException()
            }

            1 -> g_2.a_2.f(first as g_2.a_2, second as g_2)

            2 -> n_2.a_2.h(first as n_2.a_2, second as com.applovin.exoplayer2.m.o_2)

            3 -> n5_2.a(second as String, first as Runnable)

            4 -> ViewOnClickListener.a(second as String, first as String)

            5 -> LoginLogger.a(first as LoginLogger, second as Bundle)

            6 -> LoginButton.b(second as String, first as LoginButton)

            7 -> {
                val dispatcher = first as DrmSessionEventListener.EventDispatcher
                val void = second as DrmSessionEventListener
                // Fires the keys-loaded callback with the window index and media period id held by
                // the dispatcher.
                void.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }

            8 -> {
                val task = first as EasyPlexMainPlayer.PlayerSubtitleTask
                val void = second as List<JsonEntry>
                // Only the first entry is used. An empty list throws IndexOutOfBoundsException
                // here, before any player state changes.
                val type = void[0].getType()
                val player = task.`this$0`
                // The downloaded subtitle file is named after its format.
                if (type != null && !void[0].getType().isEmpty() && void[0].getType() == "ass") {
                    player.subtitlePath = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.ass"
                } else if (void[0].getType() != null && !void[0].getType().isEmpty() &&
                    void[0].getType() == "vtt"
                ) {
                    player.subtitlePath = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.vtt"
                } else {
                    // Matching is exact and case-sensitive, so a type of "ASS", "srt", null or
                    // empty all end on the 1.srt path.
                    player.subtitlePath = "file:///storage/emulated/0/Android/data/" + player.packageName +
                        "/files/data/1.srt"
                }
                val mediaId = (player.getPlayerController() as PlayerActivityApi).getMediaId()
                val mediaName = (player.getPlayerController() as PlayerActivityApi).getMediaName()
                val mediaType = (player.getPlayerController() as PlayerActivityApi).getMediaType()
                val seasonNumber = java.lang.String.valueOf(
                    (player.getPlayerController() as PlayerActivityApi).getSeasonNumber()
                )
                val poster = (player.getPlayerController() as PlayerActivityApi).getMediaPoster()
                val episodeNumber = java.lang.String.valueOf(
                    (player.getPlayerController() as PlayerActivityApi).getEpisodeNumber()
                )
                val subtitleUrl = void[0].getUrl()
                // The chosen local path is parsed back into a Uri and described. String.valueOf
                // turns a null description into the text "null".
                val uriInfo = java.lang.String.valueOf(
                    ViewUtils.describeUri(player, Uri.parse(player.subtitlePath))
                )
                val episodeId = (player.getPlayerController() as PlayerActivityApi).getEpisodeId()
                val status = (player.getPlayerController() as PlayerActivityApi).mediaState.value
                // The arguments are positional, so each controller value, the described path and
                // the remote subtitle URL must stay in these slots; the nulls fill slots this
                // action does not supply.
                player.mediaRequest = PlaybackRequest.create(
                    mediaId,
                    null,
                    null,
                    mediaType,
                    mediaName,
                    (player.getPlayerController() as PlayerActivityApi).getStreamUrl(),
                    poster,
                    uriInfo,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (player.getPlayerController() as PlayerActivityApi).getPremium(),
                    status,
                    (player.getPlayerController() as PlayerActivityApi).getExternalId(),
                    (player.getPlayerController() as PlayerActivityApi).getSerieId(),
                    (player.getPlayerController() as PlayerActivityApi).seasonState.value,
                    (player.getPlayerController() as PlayerActivityApi).episodeState.value,
                    subtitleUrl,
                    null,
                    (player.getPlayerController() as PlayerActivityApi).qualityState.value,
                    (player.getPlayerController() as PlayerActivityApi).getMediaLink(),
                    (player.getPlayerController() as PlayerActivityApi).getMediaKind(),
                    (player.getPlayerController() as PlayerActivityApi).sourceState.value
                )
                // The new request is stored on the player before it is loaded. After that the
                // controller is told the media is loaded, the controls are refreshed, and the
                // subtitle URL is set last.
                player.loadMedia(player.mediaRequest)
                (player.getPlayerController() as PlayerActivityApi).onMediaLoaded()
                player.playerControls.update()
                val controller = player.getPlayerController()
                // This is the same first-entry URL that went into the request as the subtitle URL.
                val url = void[0].getUrl()
                (controller as PlayerActivityApi).setSubtitle(url)
            }

            9 -> AddShippingAddressCallback.a(first as AddShippingAddressCallback, second as AddShippingAddressResponse)

            // Kind 10 is the last explicit kind. Every later kind, and any negative kind, casts
            // its slots for the show-completion handler.
            10 -> BiddingBaseManager.c(first as BiddingBaseManager, second as BiddingSignals)

            else -> ShowOperationState.a(first as ShowOperationState, second as UnityAds.UnityAdsShowCompletionState)
        }
    }
}
