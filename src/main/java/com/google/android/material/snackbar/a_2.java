package com.google.android.material.snackbar;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welredor.app.R;

import dialogs.DialogUtils;
import dispatch.KindClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import network.ApiClient;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The app's click listener kept under this name: kind picks what a tap does with target and item.
 */
public final class a_2 extends KindClickListener {
    public a_2(int kind, Object target, Object item) {
        super(kind, target, item);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // The anime details screen's report button.
                showReportDialog((Activity) target, (MediaItem3) item);
                break;
            case 4: {
                // The home profile panel's subscription row: the settings screen, where the
                // subscription is shown and managed.
                android.content.Context context = view.getContext();
                context.startActivity(new android.content.Intent(context, com.welredor.app.ui.settings.SettingsActivity.class));
                break;
            }
            case 6: {
                // The action button of a genre's episode row: the details screen of the episode's
                // anime, once its details are loaded.
                app.ui.callbacks2.EpisodeAdapter.EpisodeViewHolder holder = (app.ui.callbacks2.EpisodeAdapter.EpisodeViewHolder) target;
                holder.adapter.repository.getMediaDetails(((models.MediaItem2) item).getParentId())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new app.ui.callbacks2.AnimeOpenObserver(holder));
                break;
            }
            case 8: {
                // A popular cast member of the home screen: the cast member's details screen.
                android.content.Context context = view.getContext();
                android.content.Intent intent = new android.content.Intent(context, com.welredor.app.ui.casts.CastDetailsActivity.class);
                intent.putExtra("cast", (credits.CastMember) item);
                context.startActivity(intent);
                break;
            }
            case 9: {
                // A top-ten anime row opens the anime details screen with the title.
                app.ui.callbacks2.TopTenAdapter adapter = ((app.ui.callbacks2.TopTenAdapter.ViewHolder) target).adapter;
                android.content.Intent intent = new android.content.Intent(adapter.context, com.welredor.app.ui.animes.AnimeDetailsActivity.class);
                intent.putExtra("movie", (MediaItem3) item);
                adapter.context.startActivity(intent);
                break;
            }
            case 15:
                // The series details screen's play button goes through the watch gate (premium,
                // subscription and watch-ads checks) of DialogActionListener mode 3.
                new app.dialog.DialogActionListener(3, target, item, null).onClick(view);
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }

    /**
     * The full-screen report dialog with the title's poster and name: the typed text is sent with
     * the name, and the answer closes the dialog. Back and outside taps do not close it.
     */
    static void showReportDialog(Activity activity, MediaItem3 media) {
        String title = media.getName();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = android.support.v4.media.a_2.g(0, dialog.getWindow());
        DialogUtils.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText text = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        ViewUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), media.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            if (text.getText() == null) {
                return;
            }
            ApiClient.get(activity).apiService.reportMedia(new SettingsManager(activity).getSettings().code, title, text.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response != null) {
                            dialog.dismiss();
                            Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                        }
                    }, error -> Log.e("ReportDialog", "report not sent", error));
        });
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
