/*
 * Captures a kind, a target and a boolean flag. accept receives the list of selected downloads,
 * converts the DownloadTask list to id strings and asks the presenter's VerifyChecksumHandler to
 * delete them, with flag passed as deleteFiles. invoke uses kind to either pass the flag to a_2.O
 * or report an is-playing change to an AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import app.callbacks2.ChatInitializer;
import downloads.DownloadsPresenter;
import downloadmodel.DownloadTask;
import downloadmanager.VerifyChecksumHandler;
import consumer.ActionListener;

public final class j_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        ListenerSet.Event,
        ActionListener {

    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void accept(Object obj) {
        ChatInitializer chatInitializer;
        List list;
        DownloadsPresenter presenter;
        DownloadTask[] tasks;
        VerifyChecksumHandler verifyChecksumHandler;
        String[] idStrings;
        chatInitializer = (ChatInitializer) this.target;
        list = (List) obj;
        presenter = chatInitializer.presenter;
        presenter.getClass();
        // toArray throws an ArrayStoreException if the list holds anything other than
        // DownloadTask.
        tasks = (DownloadTask[]) list.toArray(new DownloadTask[0]);
        verifyChecksumHandler = presenter.manager;
        verifyChecksumHandler.getClass();
        idStrings = new String[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            DownloadTask task;
            task = tasks[i];
            // A null task leaves a null id at the same index, so the id array keeps the list's
            // length and order; for example [t1, null] gives [id1, null].
            if (task != null) {
                idStrings[i] = task.id.toString();
            }
        }
        String[] ids = idStrings;
        boolean deleteFiles = this.flag;
        verifyChecksumHandler.delete(ids, deleteFiles);
    }

    @Override
    public final void invoke(Object o1) {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object target = this.target;
        switch (kind) {
            case 0:
                a_2.O((b_2.a_2) target, flag, (b_2) o1);
                return;
            default:
                ((AnalyticsListener) o1).onIsPlayingChanged((AnalyticsListener.EventTime) target, flag);
                return;
        }
    }

    public j_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
