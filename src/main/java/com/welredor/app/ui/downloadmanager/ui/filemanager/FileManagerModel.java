/*
 * Keeps the listed File objects in files in the same order as the displayed names, so a row
 * position maps straight to its File.
 */
package com.welredor.app.ui.downloadmanager.ui.filemanager;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file manager's list rows (file names).
 */
public class FileManagerModel extends ArrayAdapter<String> {

    public final List<File> files = new ArrayList<>();

    public FileManagerModel(Context context) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
    }

    public void setItems(List<File> items) {
        files.clear();
        files.addAll(items);
        clear();
        // A directory gets a trailing slash, so a folder named Movies shows as "Movies/"; clear
        // and each add notify the list.
        for (File file : items) {
            add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
    }
}
