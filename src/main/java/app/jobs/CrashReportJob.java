/*
 * Sends saved crash log files when crash reporting is enabled. It lists the files in the
 * CrashLogManager's file store directory that pass the "_crash" filter, sorts them with
 * FileComparator, keeps at most maxCrashFiles of them and hands them to the manager's sender.
 * Every path ends by calling onCrashJobDone and returning 0.
 */
package app.jobs;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

import logging.CrashLogManager;
import logging.FileComparator;
import logging.SuffixFileFilter;

public final class CrashReportJob implements JobTask {

  public static final int classTag = 0;
  public final CrashLogManager crashReporter;

  public CrashReportJob(CrashLogManager crashReporter) {
    this.crashReporter = crashReporter;
  }

  @Override
  public final int runJob(Bundle bundle, JobCallback jobCallback) {
    final CrashLogManager crashReporter = this.crashReporter;
    File[] listFiles = null;
    if(!crashReporter.crashReportEnabled.get()) {
      Log.d("f", "Crash report disabled, no need to send crash log files.");
    } else {
      final int value = crashReporter.maxCrashFiles.get();
      final File directory = crashReporter.fileStore.directory;
      boolean hasDirectory = true;
      // A null or nonexistent directory leaves listFiles null, and the later checks treat that the
      // same as finding no files.
      if (directory == null || !directory.exists()) {
        hasDirectory = false;
      }
      if (!hasDirectory) {
        listFiles = null;
      } else {
        listFiles = directory.listFiles(new SuffixFileFilter("_crash"));
      }
      if (listFiles != null && listFiles.length != 0) {
        Arrays.sort(listFiles, new FileComparator());
        // Truncation happens after sorting, so the comparator decides which files are kept. With 7
        // files and a limit of 5, only the first 5 in sorted order are sent, and a limit of 0
        // leaves none to send.
        listFiles = (File[])Arrays.copyOfRange(listFiles, 0, Math.min(listFiles.length, value));
      }
      if (listFiles != null && listFiles.length != 0) {
        crashReporter.sender.sendCrashLogs(listFiles);
      } else {
        Log.d("f", "No need to send empty crash log files.");
      }
    }
    crashReporter.onCrashJobDone();
    return 0;
  }
}
