package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import android.content.Context;
import android.os.Environment;

import com.applovin.exoplayer2.ab_2;
import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import download.FileDownloader;
import net.lingala.zip4j.model.FileHeader;
import player.SubtitleController;
import subtitles.SubtitleTrack;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

/**
 * Stores two untyped references and an int and uses them in one of two ways. invoke forwards an
 * event time, an ab_2 media item and the int to a_2.e0. a, called with a downloaded zip file,
 * extracts one subtitle entry from it. For a, d must be a SubtitleController, e a list of
 * SubtitleTrack, and c an index into that list.
 */
public final class v_2 implements com.applovin.exoplayer2.l.p_2.a_2, FileDownloader.ContentListener {
      public final Object d;
      public final Object e;
      public final int c;

    public v_2(int index, Object first, Object second) {
        this.d = first;
        this.e = second;
        this.c = index;
    }

   @Override
   public final void invoke(Object param) {
      a_2.e0((b_2.a_2) this.d, (ab_2) this.e, c, (b_2) param);
   }

    @Override
    public final void a(File file) throws ZipException {
        SubtitleController subtitleController = (SubtitleController) this.d;
        List list = (List) this.e;
        int subsLanguage = this.c;
        subtitleController.getClass();

        Log.d("EasyPlexMainPlayer", "file download completed");
        ZipFile zipArchive = new ZipFile("subs.zip");
        String subZipPath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitleController.context;

        // Looks up an entry at the external-files path inside the archive opened by the relative
        // name subs.zip. If the entry exists, it is removed and nothing is extracted.
        FileHeader zipEntryResult = zipArchive.getFileHeader(context.getExternalFilesDir(subZipPath) + "/subs.zip");
        // Otherwise the track at index c chooses the output: srt, vtt and ssa tracks have their
        // named file extracted from the downloaded zip as 1.srt, 1.vtt or 1.ssa in the app's
        // external files directory. Any other format extracts nothing, and an index outside the
        // list throws IndexOutOfBoundsException.
        if (zipEntryResult != null) {
            zipArchive.removeFile(zipEntryResult);
        } else if ("srt".equals(((SubtitleTrack) list.get(subsLanguage)).getFormat())) {
            (new ZipFile(file)).extractFile(((SubtitleTrack) list.get(subsLanguage)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        } else if ("vtt".equals(((SubtitleTrack) list.get(subsLanguage)).getFormat())) {
            (new ZipFile(file)).extractFile(((SubtitleTrack) list.get(subsLanguage)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        } else if ("ssa".equals(((SubtitleTrack) list.get(subsLanguage)).getFormat())) {
            (new ZipFile(file)).extractFile(((SubtitleTrack) list.get(subsLanguage)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        }

    }

}
