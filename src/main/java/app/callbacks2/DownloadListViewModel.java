package app.callbacks2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import downloadmanager.VerifyChecksumHandler;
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
        engine = VerifyChecksumHandler.getInstance(application);
    }

    /** Reads the stored downloads on a worker and posts them to downloads. */
    public void refresh() {
        Single.fromCallable(engine::getDownloads)
                .subscribeOn(Schedulers.io())
                .subscribe(downloads::postValue, Throwable::printStackTrace);
    }
}
