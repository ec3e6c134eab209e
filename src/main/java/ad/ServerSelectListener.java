/*
 * Turns a tap on a server row into playback. The row index selects one of the movie's videos. The
 * video's non-empty video and subtitle URLs are stored in AppConfig's static fields, and the
 * video's type fields then choose an embed page, an external player, casting, a proxy or direct
 * play. The other kinds just pass the tap through.
 */
package ad;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import media.MediaItem3;
import utils.AppConfig;

/**
 * Dialog item listener. Kind 0 plays the chosen video (server) of a MediaItem3; other kinds
 * forward to DeletePaymentMethodDialogFactory.b with a PaymentMethod payload.
 */
public final class ServerSelectListener implements DialogInterface.OnClickListener {

    private final Object owner;
    /**
     * Holds a MediaItem3 for kind 0 and a PaymentMethod otherwise; each is cast from this
     * Parcelable field.
     */
    private final Parcelable payload;
    private final int kind;

    public ServerSelectListener(Object owner, Parcelable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {

            case 0:
                final MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                final MediaItem3 mediaItem = (MediaItem3) payload;
                // which indexes the movie's videos, the rows of the server list.
                if(mediaItem.getVideos().get(which).getVideoUrl() != null && !mediaItem.getVideos().get(which).getVideoUrl().isEmpty())
                    AppConfig.lastVideoUrl = mediaItem.getVideos().get(which).getVideoUrl();
                // A null or empty URL leaves the earlier stored value in AppConfig untouched.
                if(mediaItem.getVideos().get(which).getSubtitleUrl() != null && !mediaItem.getVideos().get(which).getSubtitleUrl().isEmpty())
                    AppConfig.lastSubtitleUrl = mediaItem.getVideos().get(which).getSubtitleUrl();

                // Checked first: source type 1 opens EmbedActivity with the link as the "link"
                // extra, so a video that is also marked external still opens embedded.
                if (mediaItem.getVideos().get(which).getSourceType() == 1) {
                    String url = mediaItem.getVideos().get(which).getLink();
                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", url);
                    activity.startActivity(intent);
                } else if (mediaItem.getVideos().get(which).getExternalType() == 1) {
                    activity.playExternal(mediaItem, which, mediaItem.getVideos().get(which));
                } else {
                    // A connected cast session casts the link whatever the cast mode is. Otherwise
                    // cast mode 1 in the config routes playback through the proxy, and any other
                    // value plays directly.
                    if (activity.castSession != null && activity.castSession.isConnected()) {

                        activity.castItem(mediaItem,mediaItem.getVideos().get(which).getLink());
                    } else if (activity.repository.getConfig().getCastMode() == 1) {

                        String url = mediaItem.getVideos().get(which).getLink();
                        activity.playItemViaProxy(which, mediaItem, mediaItem.getVideos().get(which), url);
                    } else {

                        String url = mediaItem.getVideos().get(which).getLink();
                        activity.playItemDirect(which, mediaItem, mediaItem.getVideos().get(which), url);
                    }
                }
                break;
            default:
                // Passes the dialog and row index through unchanged.
                DeletePaymentMethodDialogFactory.b((DeletePaymentMethodDialogFactory) owner, (PaymentMethod) payload, dialog, which);
                break;
        }
    }
}
