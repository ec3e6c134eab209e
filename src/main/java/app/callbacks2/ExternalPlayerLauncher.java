package app.callbacks2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileUriExposedException;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.io.File;

import dialogs.DialogUtils;
import entities.MediaEntity;
import media.ItemSource;
import utils.ViewUtils;

/**
 * Plays a row of the app's downloads list: when the title of the download arrives from the local
 * media table, the players installed for the downloaded file are offered. presenter and callback
 * are the same play request, under the names the player buttons read.
 */
public class ExternalPlayerLauncher implements Observer<MediaEntity> {

    public final ChatConfig.PlayRequestCallback callback;

    public final ChatConfig.PlayRequestCallback presenter;

    public final ChatConfig.PlayRequestCallback holder;

    public final Context context;

    public final ChoiceItem choice;

    public ExternalPlayerLauncher(ChatConfig.PlayRequestCallback callback, Context context, ChoiceItem choice) {
        this.callback = callback;
        this.presenter = callback;
        this.holder = callback;
        this.context = context;
        this.choice = choice;
    }

    @Override
    public void onChanged(MediaEntity media) {
        String title = media != null ? media.getTitle() : choice.download.title;
        String poster = media != null ? media.getPosterPath() : null;
        String url = Uri.fromFile(new File(choice.download.path)).toString();
        launchWithData(new ItemSource(title, poster, url), url);
    }

    /** Offers the players installed for the file (with its title, poster and User-Agent). */
    public void launchWithData(ItemSource item, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", item.getTitle());
        intent.putExtra("poster", item.getPoster());
        Bundle headers = new Bundle();
        DialogUtils.putUserAgentHeader(presenter.outer.host, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(intent, item.getTitle()));
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            playWithSource(item, item.getTitle());
        }
    }

    /** Plays the item in the app's own player. */
    public void playWithSource(ItemSource item, String caption) {
        ViewUtils.startPlayer(context, item.videoUrl, item, callback.outer.settings, caption, false);
    }

    /** Opens the item's address in a browser. */
    public void playInBrowser(ItemSource item, String caption) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.videoUrl));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, caption, Toast.LENGTH_SHORT).show();
        }
    }
}
