// Stand-in for the Vungle 6 SDK's service locator (R8 name v0_2): the placement store (e) and the
// reconfigure listener (f) that app.jobs.JobCreatorImpl builds jobs with. It lives in the app's
// sources, not in stubs/, because the listener type is app.jobs.ReconfigureJob's.
package com.vungle.warren;

import app.jobs.ReconfigureJob;

public final class v0_2 {
    public static final v1_2 e = new v1_2();
    public static final ReconfigureJob.ReconfigureListener f = new ReconfigureJob.ReconfigureListener() {
    };

    private v0_2() {
    }
}
