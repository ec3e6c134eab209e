/*
 * Routes a click to one of twenty-three behaviours chosen by the integer kind fixed at
 * construction, with target and payload carrying the objects that behaviour needs. Each branch
 * casts target and payload to the types it expects, so a listener built with a kind that does not
 * match its objects fails with a ClassCastException only when clicked. Most branches reach the
 * owning adapter, fragment or presenter through the holder's `this$0`. They then either start a
 * details, settings or player screen with the payload attached, or subscribe a repository lookup
 * on the io scheduler to an observer built from the holder. No state is kept between clicks beyond
 * the three constructor values.
 */
package app.ui.listeners

import app.ui.callbacks2.ContentAdapter
import app.ui.callbacks2.EpisodeAdapter2 as EpisodeCardAdapter
import app.ui.callbacks2.MediaListAdapter
import app.ui.callbacks2.MovieOpenObserver
import app.ui.callbacks2.PinnedAdapter
import app.ui.callbacks2.MediaListAdapter2 as SerieListAdapter
import app.animeui.AnimeAdapter as AnimeListAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.welredor.app.R
import com.welredor.app.ui.animes.AnimeDetailsActivity
import com.welredor.app.ui.base.BaseActivity
import com.welredor.app.ui.casts.CastDetailsActivity
import com.welredor.app.ui.moviedetails.MovieDetailsActivity
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer
import com.welredor.app.ui.player.activities.EmbedActivity
import com.welredor.app.ui.seriedetails.SerieDetailsActivity
import com.welredor.app.ui.settings.SettingsActivity
import com.welredor.app.ui.users.ProfileFragment
import com.welredor.app.ui.users.UserProfiles
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import credits.Credits
import db.PlaybackRequest
import details.DetailsFragment
import dialogs.DialogUtils
import downloads.DownloadItem
import utils.AppConfig
import helpers.NetworkUtils
import utils.ViewUtils
import picker.PhotoPickerBuilder
import pickersource.ImageSource
import app.ads.AdCheckObserver
import app.ads.EpisodeAdapter
import app.ads.QualityChoiceCallback as PlayerContext
import app.ads.PlayerMoviesAdapter
import app.ads.RatingFragment
import app.ads.RatingObserver
import items.ItemModel
import entities.SavedItem as CommentItem
import media.MediaItem3 as Media
import lists.CommentPresenter
import library.ContinueWatchingFragment
import mylist.ContinueWatchingObserver
import library.FavoritesFragment
import mylist.FavoritesObserver
import controller.PlayerActivityApi
import account.ProfileInfo
import extractor.ActionCallback
import cast.CastSection

/**
 * kind selects the branch; target is usually a view holder, activity or context, and payload is
 * the item, dialog or download the click acts on. Kinds 0 to 21 are handled explicitly; any other
 * value, negatives included, falls to the final branch, which expects a String target.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) { when (kind) {
        // Passes the anime screen's own settingsManager along with the media and the fixed type
        // label "anime".
        0 -> ViewUtils.handleMediaAction(
            target as AnimeDetailsActivity,
            payload as Media,
            target.settingsManager,
            "anime"
        )
        1 -> {
            // Opens the anime details screen for this row with the media under the "movie" extra,
            // the same key the movie and series branches use.
            val holder = target as AnimeListAdapter.AnimeViewHolder
            val item = payload as Media
            val adapter = holder.`this$0`
            val intent = Intent(adapter.context, AnimeDetailsActivity::class.java)
            intent.putExtra("movie", item)
            adapter.context.startActivity(intent)
        }
        2 -> {
            // Opens settings from the adapter's context, then dismisses the dialog given as
            // payload.
            val choice = target as EpisodeListAdapter.ChoiceListener
            val dialog = payload as Dialog
            val adapter = choice.`this$0`
            adapter.context.startActivity(Intent(adapter.context, SettingsActivity::class.java))
            dialog.dismiss()
        }
        3 -> {
            val context = target as CastDetailsActivity
            val credits = payload as Credits
            // A non-null id opens a VIEW intent on facebook.com/<id>; a null id shows a short
            // toast instead. The getter is read twice, once for the check and once for the URL.
            if (credits.getFacebookId() != null) {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/${credits.getFacebookId()}")
                    )
                )
            } else {
                Toast.makeText(context, "No Facebook Found", Toast.LENGTH_SHORT).show()
            }
        }
        4 -> {
            // Movie rows open MovieDetailsActivity; kind 7 sends the same Media type to
            // SerieDetailsActivity, and kinds 1 and 8 use AnimeDetailsActivity.
            val holder = target as MediaListAdapter.RowViewHolder
            val item = payload as Media
            val adapter = holder.`this$0`
            val intent = Intent(adapter.context, MovieDetailsActivity::class.java)
            intent.putExtra("movie", item)
            adapter.context.startActivity(intent)
        }
        5 -> {
            val holder = target as EpisodeCardAdapter.EpisodeAdapterHolder
            val item = payload as ItemModel
            val adapter = holder.`this$0`
            // The item id becomes a string by appending "", and it is looked up together with the
            // settings code. The io-scheduled source passes through d_2.i before
            // MovieOpenObserver, built on this holder, subscribes to it.
            android.support.v4.media.d_2.i(
                adapter.repository.getDetailsByCode(
                    item.getItemId().toString() + "",
                    adapter.settingsManager.getSettings().code
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            )
                .subscribe(MovieOpenObserver(holder))
        }
        6 -> {
            val holder = target as ContentAdapter.ItemHolder
            val item = payload as Media
            val adapter = holder.`this$0`
            val intent = Intent(adapter.context, MovieDetailsActivity::class.java)
            intent.putExtra("movie", item)
            adapter.context.startActivity(intent)
        }
        7 -> {
            val holder = target as SerieListAdapter.MediaViewHolder
            val item = payload as Media
            val adapter = holder.`this$0`
            val intent = Intent(adapter.context, SerieDetailsActivity::class.java)
            intent.putExtra("movie", item)
            adapter.context.startActivity(intent)
        }
        8 -> {
            val holder = target as PinnedAdapter.PinnedViewHolder
            val item = payload as Media
            val adapter = holder.`this$0`
            val intent = Intent(adapter.context, AnimeDetailsActivity::class.java)
            intent.putExtra("movie", item)
            adapter.context.startActivity(intent)
        }
        9 -> {
            val holder = target as DetailsFragment.DetailsViewHolder
            val download = payload as DownloadItem
            val fragment = holder.`this$0`
            // Streams the download's link for the fragment's media, using the fragment's context
            // and settings manager.
            ViewUtils.startStreaming(
                fragment.context,
                download.getLink(),
                fragment.media,
                fragment.settingsManager,
                null,
                false
            )
        }
        10 -> {
            // The target is cast to Context but must really be an Activity, because it is finished
            // below. It is still used as the context for the new details screen after finish().
            val context = target as Context
            val item = payload as Media
            (context as Activity).finish()
            val intent = Intent(context, MovieDetailsActivity::class.java)
            intent.putExtra("movie", item)
            context.startActivity(intent)
        }
        11 -> {
            val holder = target as ContinueWatchingFragment.ContinueWatchingHolder
            val item = payload as Media
            // Details are fetched by id alone on the io scheduler and delivered on the main thread
            // to ContinueWatchingObserver, which receives the holder rather than the item.
            holder.`this$0`.repository.getDetails(item.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ContinueWatchingObserver(holder))
        }
        12 -> {
            val holder = target as FavoritesFragment.FavoritesHolder
            val item = payload as Media
            val fragment = holder.`this$0`
            // Unlike kind 11, this lookup also sends the settings code; results arrive on the main
            // thread in FavoritesObserver.
            fragment.repository.getDetailsByCode(item.getId(), fragment.settingsManager.getSettings().code).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(FavoritesObserver(holder))
        }
        13 -> {
            val holder = target as CommentPresenter.CommentPresenterHolder
            val comment = payload as CommentItem
            val presenter = holder.`this$0`
            val dialog = Dialog(presenter.context)
            // rawDialog holds the window layout parameters that are edited below and later passed
            // to setAttributes.
            val rawDialog = android.support.v4.media.a_2.g(
                0,
                android.support.v4.media.a_2.f(
                    dialog,
                    1,
                    R.layout.dialog_remove_movie_from_history,
                    false
                )
            )
            DialogUtils.applyLayout(dialog, rawDialog)
            rawDialog.gravity = Gravity.BOTTOM
            // -1 is MATCH_PARENT in WindowManager.LayoutParams, so the dialog fills the screen in
            // both directions while its gravity is the bottom.
            rawDialog.width = -1
            rawDialog.height = -1
            val title = dialog.findViewById<TextView>(R.id.movietitle)!!
            val textOverview = dialog.findViewById<TextView>(R.id.text_overview_label)!!
            title.setText(comment.getTitle())
            // For a title T the text is the first string, a space, T, then the second string, with
            // no separator added before the second string.
            textOverview.setText(
                presenter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) +
                    " " +
                    comment.getTitle() +
                    presenter.context.getString(R.string.from_your_history)
            )
            // Confirming delegates to MultiActionClickListener with the holder, comment, dialog
            // and action 2; cancelling uses DialogDismissClickListener with code 12.
            dialog.findViewById<View>(R.id.view_delete_from_history)!!
                .setOnClickListener(MultiActionClickListener(holder, comment, dialog, 2))
            dialog.findViewById<View>(R.id.text_view_cancel)!!
                .setOnClickListener(DialogDismissClickListener(dialog, 12))
            dialog.show()
            // The edited parameters are written to the window only after show().
            dialog.window!!.setAttributes(rawDialog)
            DialogUtils.bindClose(
                dialog,
                8,
                dialog.findViewById(R.id.bt_close),
                rawDialog
            )
        }
        14 -> {
            val holder = target as PlayerMoviesAdapter.MovieViewHolder
            val item = payload as Media
            val adapter = holder.`this$0`
            // Uses the adapter's download repository rather than a details repository;
            // AdCheckObserver receives both holder and item on the main thread.
            adapter.downloadRepository.getDetails(item.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AdCheckObserver(holder, item))
        }
        15 -> {
            val holder = target as EpisodeAdapter.EpisodeViewHolder
            val item = payload as DownloadItem
            val playMode = item.getEmbed()
            val adapter = holder.`this$0`
            // Embed wins: an item with embed 1 opens EmbedActivity even if needsResolve is also 1.
            // Only when embed is not 1 and needsResolve is 1 is the link resolved. Every other
            // item replaces the current playback directly.
            if (playMode == 1) {
                val url = item.getLink()
                val intent = Intent(adapter.context, EmbedActivity::class.java)
                intent.putExtra("link", url)
                adapter.context.startActivity(intent)
            } else if (item.getNeedsResolve() == 1) {
                // ActionCallback.token and config are set on the class, not on this callback, so
                // they persist for later callbacks. When the condition below fails, the token
                // keeps whatever value it already had.
                val callback = ActionCallback(adapter.context)
                if (adapter.preferences.getSettings().getResolverToken() != null &&
                    !androidx.appcompat.widget.m1_2.m(adapter.preferences)
                ) {
                    ActionCallback.token = adapter.preferences.getSettings().getResolverToken()
                }
                ActionCallback.config = AppConfig.resolverConfig
                // The listener is attached before resolve(), so the outcome is delivered to a
                // callback built from this holder and item.
                callback.listener = PlayerContext(holder, item)
                callback.resolve(item.getLink())
            } else {
                // This branch requires the adapter's context to be the player activity; any other
                // context throws a ClassCastException here.
                val sub = (adapter.context as EasyPlexMainPlayer).getPlayerController() as
                    PlayerActivityApi
                // The new request copies the current player state (title, episode, intro and
                // subtitle) and swaps in only this item's link, server, HLS flag and DRM values.
                val req = PlaybackRequest.create(
                    sub.getMediaId(),
                    sub.getSeasonId(),
                    item.getServer(),
                    sub.getMediaType(),
                    sub.getMediaName(),
                    item.getLink(),
                    sub.getMediaCover(),
                    null,
                    sub.getMediaNumber(),
                    sub.getSeasonName(),
                    sub.getCurrentEpisodeId(),
                    null,
                    sub.getEpisodeName(),
                    sub.getSeasonNumber(),
                    null,
                    sub.getSource(),
                    sub.getPremium(),
                    item.getHls(),
                    sub.getBackdrop(),
                    sub.getSerieId(),
                    sub.introStart.get(),
                    sub.getIntroEnd(),
                    sub.getCurrentSubtitle(),
                    sub.getCurrentStreamType(),
                    sub.voteAverage.get(),
                    item.getDrmUuid(),
                    item.getDrmLicenseUri(),
                    item.getDrm()
                )
                // The request is stored on the adapter before the player loads it. The adapter's
                // listener, cast to the same player activity type, is then notified that the
                // server changed.
                adapter.request = req
                (adapter.context as EasyPlexMainPlayer).loadPlayback(req)
                (adapter.listener as EasyPlexMainPlayer).onServerChanged()
            }
        }
        16 -> {
            val holder = target as RatingFragment.RatingHolder
            val item = payload as Media
            val fragment = holder.`this$0`
            // Follows the same lookup shape as kind 5, keyed by the media id string and the
            // settings code, with RatingObserver receiving the holder.
            android.support.v4.media.d_2.i(
                fragment.repository.getDetailsByCode(
                    item.getId().toString() + "",
                    fragment.settingsManager.getSettings().code
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            )
                .subscribe(RatingObserver(holder))
        }
        17 -> {
            val holder = target as CastSection.CastSectionHandler
            val dialog = payload as Dialog
            val section = holder.`this$0`
            // Does the same as kinds 2 and 19: opens settings, then dismisses the payload dialog.
            section.context.startActivity(Intent(section.context, SettingsActivity::class.java))
            dialog.dismiss()
        }
        18 -> {
            val activity = target as SerieDetailsActivity
            val item = payload as Media
            val player = item.getPlayer()
            val title = item.getTitle()
            val thumb = item.getThumb()
            val icon = item.getIcon()
            // wifi_check defaults to false, so the wifi-required dialog appears only when that
            // preference is on and the connection is mobile. Otherwise the preview starts with the
            // item's player, title, thumb and icon.
            if (activity.sharedPreferences.getBoolean("wifi_check", false) &&
                NetworkUtils.isMobileConnection(activity)
            ) {
                DialogUtils.showWifiRequired(activity)
            } else {
                ViewUtils.startPreview(
                    activity,
                    player,
                    title,
                    thumb,
                    activity.settingsManager,
                    icon
                )
            }
        }
        19 -> {
            val context = target as SerieDetailsActivity
            val dialog = payload as Dialog
            context.startActivity(Intent(context, SettingsActivity::class.java))
            dialog.dismiss()
        }
        20 -> {
            val holder = target as ProfileFragment.ProfileHolder
            val profile = payload as ProfileInfo
            val fragment = holder.`this$0`
            // Comparing true == c treats a null value like false, so an unset edit mode selects
            // the profile instead of opening the picker.
            if (true == fragment.viewModel.editMode.c) {
                val activity = fragment.context as UserProfiles
                // Picker limits are gallery only, PNG/JPG/JPEG files, at most 1080 by 1920,
                // cropped to a 1:1 ratio.
                val picker = PhotoPickerBuilder(activity)
                picker.cropEnabled = true
                picker.source = ImageSource.GALLERY
                picker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                picker.maxWidth = 1080
                picker.maxHeight = 1920
                picker.aspectX = 1.0f
                picker.aspectY = 1.0f
                picker.cropEnabled = true
                picker.launch()
            } else {
                val adManager = fragment.adManager
                val id = profile.getId()
                // Selecting a profile saves its id, name and avatar under profile_id, profile_name
                // and profile_avatar. It then opens BaseActivity and finishes the profile chooser,
                // so back navigation does not return to it.
                adManager.editor.putInt("profile_id", id).commit()
                adManager.editor.putString(
                    "profile_name",
                    profile.getName()
                ).commit()
                adManager.editor.putString(
                    "profile_avatar",
                    profile.getAvatar()
                ).commit()
                adManager.editor.apply()
                fragment.context.startActivity(
                    Intent(fragment.context, BaseActivity::class.java)
                )
                (fragment.context as UserProfiles).finish()
            }
        }
        // Kind 21 forwards the offer holder, its card model and the clicked view to
        // OfferViewHolder.c.
        21 -> OfferViewHolder.c(
            target as OfferViewHolder,
            payload as CardUiModel.OfferCardUiModel,
            view
        )
        else -> PayPalPoliciesAndRightsLinkView.a(
            target as String,
            payload as PayPalPoliciesAndRightsLinkView,
            view
        )
    } }
}
