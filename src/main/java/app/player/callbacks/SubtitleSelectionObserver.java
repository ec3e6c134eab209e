package app.player.callbacks;

import android.annotation.SuppressLint;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import subtitles.SubtitleTrack;
import observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a cancelable subtitle picker from a fetched subtitle list.
 */
public final class SubtitleSelectionObserver implements CallbackWrapper {

    public final EasyPlexMainPlayer player;

    public SubtitleSelectionObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext(Object obj) {
        List subtitles = (List) obj;
        ArrayList processed = new ArrayList<>();
        for (SubtitleTrack subtitleTrack : (List<SubtitleTrack>) subtitles) {
            // Only zipped srt tracks with a URL and an id are kept. Each adds two entries: first a
            // copy built from source id, language, label and URL, then the original.
            if (!processed.contains(subtitleTrack) && subtitleTrack.getUrl() != null && subtitleTrack.getType() != null && !subtitleTrack.getType().isEmpty() && Objects.equals(subtitleTrack.getType(), "srt") && subtitleTrack.getZip() != null && subtitleTrack.getZip().equals("1") && subtitleTrack.getId() != null) {
                processed.add(new SubtitleTrack(subtitleTrack.getSourceId(), subtitleTrack.getLang(), subtitleTrack.getLabel(), subtitleTrack.getUrl()));
                processed.add(subtitleTrack);
            }
        }
        // labels[i] comes from processed.get(i), so a clicked index maps straight into the same
        // list.
        String[] labels = new String[processed.size()];
        for (int i = 0; i < processed.size(); i++) {
            labels[i] = ((SubtitleTrack) processed.get(i)).getLabel();
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(labels, new SubtitleChoiceListener(this, processed));
        builder.show();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) { }

    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }
}
