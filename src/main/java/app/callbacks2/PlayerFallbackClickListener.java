package app.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.support.v4.media.a_2;
import android.view.View;

import app.ui.callbacks2.DetailFragment;

import dialogs.DialogUtils;

import media.ItemSource;
import media.MediaItem3;

import utils.ViewUtils;

public final class PlayerFallbackClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int type;
    public final Object target;
    public final String url;
    public final MediaItem3 item;
    public final Object context;
    public final Dialog dialog;

    /**
     * For type 0, obj must be an ExternalPlayerLauncher and obj2 a Context. For other types, obj
     * must be a DetailSourceListener and obj2 is never read.
     */
    public PlayerFallbackClickListener(Object obj, String str, MediaItem3 mediaItem3, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.url = str;
        this.item = mediaItem3;
        this.context = obj2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent;
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                ExternalPlayerLauncher externalPlayerLauncher = (ExternalPlayerLauncher) obj;
                String uri = this.url;
                Dialog dialog = this.dialog;
                MediaItem3 videoItem = this.item;
                Context context = (Context) this.context;
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(uri), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", videoItem.getTitle());
                String str = "poster";
                // The headers bundle is whatever a_2.d returns after receiving the intent and
                // poster. The User-Agent is added to it next.
                Bundle headers = a_2.d(intent, str, videoItem.getPoster());
                String userAgent = externalPlayerLauncher.presenter.outer.host;
                DialogUtils.putUserAgentHeader(userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                // Both header keys share one bundle, so a receiver reading either key sees the
                // header.
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hidden only after a successful start; the store fallback below leaves the
                    // dialog open.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    String str2 = "market://details?id=org.videolan.vlc";
                    // This intent is reused as both arguments of d_2.l.
                    d_2.l(str2, intent, context, intent);
                }
                return;
            }

            // Covers every nonzero type; the Context cast is never attempted here.
            default: {
                DetailFragment detailFragment = ((DetailFragment.DetailSourceListener) obj).outer;
                String url = this.url;
                // Uses the fragment's context and activityContext, with the stored URL and
                // MediaItem3.
                ViewUtils.playSource(detailFragment.context, url, this.item, detailFragment.activityContext);
                this.dialog.hide();
                return;
            }
        }
    }
}
