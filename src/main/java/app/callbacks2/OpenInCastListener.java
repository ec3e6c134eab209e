/*
 * Sends a stream URL to one external cast app through a VIEW intent that carries the title, the
 * poster and a bundle with a User-Agent header, then hides the dialog that offered the choice.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dialogs.DialogUtils;
import media.ItemSource;

public final class OpenInCastListener implements View.OnClickListener {
    public final ExternalPlayerLauncher owner;
    public final String streamUrl;
    public final ItemSource item;
    public final Context context;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Context ctx = context;
        ExternalPlayerLauncher launcher = owner;
        launcher.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(streamUrl), "video/*");
        // setPackage pins the intent to that one app, so if it is not installed, startActivity
        // throws ActivityNotFoundException instead of showing a chooser.
        intent.setPackage("com.instantbits.cast.webvideo");
        ItemSource source = item;
        intent.putExtra("title", source.getTitle());
        intent.putExtra("poster", source.getPosterUrl());
        Bundle bundle = new Bundle();
        // The header bundle is filled from the settings reached through owner.callback.outer; the
        // same bundle is then put under two keys.
        DialogUtils.putHeader(launcher.callback.outer.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            // The cast app isn't installed, so its store page is opened instead.
            Intent intent8 = new Intent("android.intent.action.VIEW");
            android.support.v4.media.d_2.l("market://details?id=com.instantbits.cast.webvideo", intent8, ctx, intent8);
        }
        // The dialog is hidden on both the success path and the fallback path.
        dialog.hide();
    }

    public OpenInCastListener(ExternalPlayerLauncher owner, String streamUrl, ItemSource item, Context context, Dialog dialog) {
        this.owner = owner;
        this.streamUrl = streamUrl;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }
}
