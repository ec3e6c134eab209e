// Stand-in for the Vungle 6 SDK's repository (R8 name a_2): keeps the ad reports in memory and
// runs its queries on its own executor (field b).
package com.vungle.warren.persistence;

import com.vungle.warren.model.p_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
    public final ExecutorService b = Executors.newSingleThreadExecutor();
    private final List<p_2> reports = new ArrayList<>();

    /** Deletes a report. */
    public synchronized void f(p_2 report) throws DatabaseHelper.DBException {
        reports.remove(report);
    }

    /** Saves (adds or keeps) a report. */
    public synchronized void w(p_2 report) throws DatabaseHelper.DBException {
        if (!reports.contains(report)) {
            reports.add(report);
        }
    }

    synchronized List<p_2> reports(boolean includeFailed) {
        List<p_2> result = new ArrayList<>();
        for (p_2 report : reports) {
            if (includeFailed || report.a != p_2.FAILED) {
                result.add(report);
            }
        }
        return result;
    }
}
