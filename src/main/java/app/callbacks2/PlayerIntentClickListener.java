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

import dialogs.DialogUtils;

import media.ItemSource;

public final class PlayerIntentClickListener implements View.OnClickListener {
    // Selects which action this listener performs; every action launches the same player here.
    public final int type;
    public final ExternalPlayerLauncher owner;
    public final String url;
    public final ItemSource item;
    public final Context context;
    public final Dialog dialog;

    /**
     * The type is stored but has no effect on the click.
     */
    public PlayerIntentClickListener(ExternalPlayerLauncher externalPlayerLauncher, String str, ItemSource itemSource, Context context, Dialog dialog, int i) {
        this.type = i;
        this.owner = externalPlayerLauncher;
        this.url = str;
        this.item = itemSource;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        ExternalPlayerLauncher externalPlayerLauncher = this.owner;
        String videoUrl = this.url;
        ItemSource item = this.item;
        Context ctx = this.context;
        Dialog dialog = this.dialog;
        Intent mxPlayerIntent = new Intent(Intent.ACTION_VIEW);
        mxPlayerIntent.setDataAndType(Uri.parse(videoUrl), "video/*");
        mxPlayerIntent.setPackage("com.instantbits.cast.webvideo");
        mxPlayerIntent.putExtra("title", item.getTitle());
        // The bundle returned by a_2.d after it receives the intent and poster becomes the header
        // bundle.
        Bundle headers = a_2.d(mxPlayerIntent, "poster", item.getPoster());
        String userAgent = externalPlayerLauncher.presenter.outer.host;
        DialogUtils.putUserAgentHeader(userAgent, headers, "User-Agent");
        mxPlayerIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mxPlayerIntent.putExtra("headers", headers);
        // The same bundle goes under two header keys so either key carries the User-Agent.
        mxPlayerIntent.putExtra("secure_uri", true);
        try {
            // Throws ActivityNotFoundException when the package is not installed, which sends
            // control to the store fallback.
            ctx.startActivity(mxPlayerIntent);
        } catch (ActivityNotFoundException exception) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
            String playStoreUrl = "market://details?id=com.instantbits.cast.webvideo";
            d_2.l(playStoreUrl, playStoreIntent, ctx, playStoreIntent);
        }
        // Runs after either the launch or the fallback, so the dialog closes even when the player
        // was missing.
        dialog.hide();
    }
}
