package utils;

import android.content.Context;

/** Opens a stream row in an outside player. */
public final class ItemClickDispatcher {
    private ItemClickDispatcher() {
    }

    public static void startExternalPlayer(Context context, String link, Object episode, Object settingsManager) {
        ViewUtils.playLinkExternally(context, link, episode, settingsManager);
    }
}
