package app.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.View;

import dialogs.DialogUtils;

import media.ItemSource;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final ExternalPlayerLauncher owner;
    public final String url;
    public final ItemSource item;
    public final Context context;
    public final Dialog dialog;

    public MxPlayerClickListener(ExternalPlayerLauncher externalPlayerLauncher, String str, ItemSource itemSource, Context context, Dialog dialog) {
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
        Context ctx = this.context;
        Dialog dialog = this.dialog;
        Intent mxPlayerIntent = new Intent(Intent.ACTION_VIEW);
        // Combined with setPackage, this limits resolution to that one app. If it is not
        // installed, startActivity throws ActivityNotFoundException.
        mxPlayerIntent.setDataAndType(Uri.parse(videoUrl), "video/*");
        mxPlayerIntent.setPackage("com.mxtech.videoplayer.ad");
        ItemSource item = this.item;
        mxPlayerIntent.putExtra("title", item.getTitle());
        mxPlayerIntent.putExtra("poster", item.getPoster());
        Bundle headers = new Bundle();
        // The header value is read from presenter.outer.host.
        String userAgent = externalPlayerLauncher.presenter.outer.host;
        DialogUtils.putUserAgentHeader(userAgent, headers, "User-Agent");
        // The same bundle is attached under both keys, so a receiver reading either key gets the
        // header.
        mxPlayerIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mxPlayerIntent.putExtra("headers", headers);
        mxPlayerIntent.putExtra("secure_uri", true);
        try {
            ctx.startActivity(mxPlayerIntent);
            // Reached only if startActivity succeeds, so the dialog stays open on the fallback
            // path.
            dialog.hide();
        } catch (ActivityNotFoundException exception) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
            String playStoreUrl = "market://details?id=com.mxtech.videoplayer.ad";
            // On this path the dialog is left showing.
            d_2.l(playStoreUrl, playStoreIntent, ctx, playStoreIntent);
        }
    }
}
