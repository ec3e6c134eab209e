package details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.File;

import entity.DownloadInfo;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import md5.Md5Calculator;

/**
 * A download's details: the MD5 of its file, calculated on request into info.
 */
public class DetailsViewModel extends AndroidViewModel {

    public final DetailsInfo info = new DetailsInfo();

    public DetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /** The MD5 of the download's file, calculated on a worker; info shows it is running. */
    public Single<String> calculateHash(DownloadInfo download) {
        info.hashState = DetailsInfo.HashState.CALCULATING;
        info.notifyPropertyChanged(12);
        return Single.fromCallable(() -> Md5Calculator.md5(new File(download.dirPath, download.fileName)))
                .subscribeOn(Schedulers.io());
    }
}
