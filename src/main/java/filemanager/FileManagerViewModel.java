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

    public final MutableLiveData<ArrayList<File>> fileList = new MutableLiveData<>();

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
