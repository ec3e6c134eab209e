/*
 * Packages one action into job extras and later replays it. createActionInfo stores an action
 * code, a JSON body and a URL array in a bundle under tag "a". runJob reads the same three keys
 * back and dispatches to the ActionHandler. Each action code selects exactly one branch, so the
 * keys that are written and the keys that are read must stay in step.
 */
package app.jobs;

import android.os.Bundle;

import actions.ActionHandler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class ActionJob implements JobTask
{
    public static final int classTag = 0;
    public final ActionHandler actionHandler;

    public ActionJob(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /**
     * actionExtra selects the branch runJob takes: 0 for the body, 1 or 3 for the URLs, and 2 for
     * pending work. The job is non-recurring, has a 2000 ms interval, allows up to 5 retries and
     * uses the caller's backoff value.
     */
    public static JobInfo createActionInfo(String extraBody, int actionExtra, int backoff, String[] extraUrls) {
        Bundle bundle = new Bundle();
        bundle.putInt("action_extra", actionExtra);
        bundle.putString("extra_body", extraBody);
        bundle.putStringArray("extra_urls", extraUrls);

        JobInfo jobInfo = new JobInfo("a");
        jobInfo.recurring = false;
        jobInfo.extras = bundle;
        jobInfo.intervalMillis = 2000;
        jobInfo.networkType = 1;
        jobInfo.backoffPolicy = backoff;
        jobInfo.retryLimit = 5;

        return jobInfo;
    }

    @Override
    public final int runJob(Bundle bundle, JobCallback jobCallback) {
        char c = 0;
        // A missing key yields -1, which matches no branch, so the job returns 0 without calling
        // the handler.
        final int actionExtra = bundle.getInt("action_extra", -1);

        ActionHandler actionHandler = this.actionHandler;
        String extraBody = bundle.getString("extra_body");
        if (actionExtra == 0) {
            final Gson gson = new Gson();
            // The body must parse to a JSON object, because getAsJsonObject throws for arrays and
            // primitives.
            final JsonElement elem = gson.fromJson(extraBody, JsonElement.class);
            c = 0;
            actionHandler.processBody(elem.getAsJsonObject());
            c = 0;
        }

        if (actionExtra == 1) {
            final ActionHandler actionHandler2 = actionHandler;
            c = 0;
            final String[] stringArray = bundle.getStringArray("extra_urls");
            if (stringArray != null) {
                c = 0;
                // Leftover URLs from processUrls are written back into the same bundle, and the
                // result becomes 2. An empty leftover array keeps the result at 0.
                final String[] remaining = actionHandler2.processUrls(stringArray);
                if (remaining.length != 0) {
                    c = 0;
                    bundle.putStringArray("extra_urls", remaining);
                    c = 2;
                }
            }
        }

        if (actionExtra == 2) {
            final String[] array = actionHandler.processPending();
            if (array.length != 0) {
                c = 0;
                bundle.putStringArray("extra_urls", array);
                c = 2;
            }
        }

        if (actionExtra == 3) {
            final ActionHandler actionHandler3 = this.actionHandler;
            c = 0;
            final String[] stringArray2 = bundle.getStringArray("extra_urls");
            if (stringArray2 != null) {
                c = 0;
                actionHandler3.storeUrls(stringArray2);
            }
        }
        return c;
    }
}
