package app.callbacks;

import android.util.Log;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import app.dialog.ObserverDispatcher;
import app.model.media.LatestEpisode;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The server's resume record of the series' last episode: shown like the local one
 * (ObserverDispatcher kind 2: bar and time left for this episode on this device).
 */
public final class ResumeObserver implements Observer<Object> {
    private final SerieDetailsActivity activity;
    private final LatestEpisode episode;

    public ResumeObserver(SerieDetailsActivity activity, LatestEpisode episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object progress) {
        new ObserverDispatcher(2, activity, episode).onChanged(progress);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ResumeObserver", "resume record not loaded", e);
    }

    @Override
    public void onComplete() {
    }
}
