package app.callbacks2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import engine.DownloadEngine;
import entity.DownloadInfo;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The downloads list's data: the engine and the downloads it stores.
 */
public class DownloadListViewModel extends AndroidViewModel {

    public final DownloadEngine engine;

    public final MutableLiveData<List<DownloadInfo>> downloads = new MutableLiveData<>();

    public DownloadListViewModel(@NonNull Application application) {
        super(application);
        // The app-wide download manager (AppUtils keeps one) owns the engine.
        engine = app.codec.AppUtils.INSTANCE.getDownloadManager(application).engine;
    }

    /** Reads the stored downloads on a worker and posts them to downloads. */
    public void refresh() {
        Single.fromCallable(engine::getDownloads)
                .subscribeOn(Schedulers.io())
                .subscribe(downloads::postValue, Throwable::printStackTrace);
    }
}
