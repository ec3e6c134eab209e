package filemanager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import engine.DownloadEngine;

/**
 * The download file manager's data: the files of the current folder (the downloads folder at
 * first), folders first, by name.
 */
public class FileManagerViewModel extends AndroidViewModel {

    public File currentDir;

    /** The listed files; post() hands a new listing over from any thread. */
    public static final class FileList extends MutableLiveData<ArrayList<File>> {
        public void post(ArrayList<File> files) {
            postValue(files);
        }
    }

    public final FileList fileList = new FileList();

    public FileManagerViewModel(@NonNull Application application) {
        super(application);
        currentDir = DownloadEngine.downloadsDir(application);
    }

    public ArrayList<File> listFiles() {
        File[] files = currentDir.listFiles();
        ArrayList<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        list.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        return list;
    }
}
