/*
 * Tests SendReportsJob against a store of JSON reports and an API client whose answer the test
 * fixes. Reports the server accepts are not sent again. Refused ones stay and are sent again only
 * when the extras from createReportsInfo(true) are passed, not with an empty bundle. An I/O
 * failure returns 2 and gives every report the same mark as a refused one.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.p_2;
import com.vungle.warren.persistence.a_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class SendReportsJobTest {

    /** An API client whose server answers every report with the given status. */
    static final class AnsweringClient extends VungleApiClient {
        final int status;
        final List<JsonObject> sent = new ArrayList<>();

        AnsweringClient(int status) {
            this.status = status;
        }

        @Override
        public Call j(JsonObject report) {
            return () -> {
                sent.add(report);
                return new ApiResponse(status);
            };
        }
    }

    private static p_2 report(a_2 store, String id) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        p_2 report = new p_2(body);
        store.w(report);
        return report;
    }

    private static Bundle sendAll() {
        return SendReportsJob.createReportsInfo(true).extras;
    }

    @After
    public void clearFailure() {
        // The fail flag is static, so it is reset after each test; otherwise one test's forced
        // failure would reach the next.
        VungleApiClient.failNextRequest(false);
    }

    @Test
    public void acceptedReportsAreDeleted() throws Exception {
        a_2 store = new a_2();
        report(store, "r1");
        report(store, "r2");
        AnsweringClient client = new AnsweringClient(200);
        assertEquals(0, new SendReportsJob(client, store).runJob(sendAll(), null));
        assertEquals(2, client.sent.size());
        assertEquals(0, new SendReportsJob(client, store).runJob(sendAll(), null));
        // The second run sends nothing new: the two reports answered with 200 are not picked up
        // again.
        assertEquals(2, client.sent.size());
    }

    @Test
    public void refusedReportsAreKeptAsFailedAndSkippedByTheUnsentQuery() throws Exception {
        a_2 store = new a_2();
        p_2 report = report(store, "r1");
        AnsweringClient client = new AnsweringClient(500);
        assertEquals(0, new SendReportsJob(client, store).runJob(sendAll(), null));
        assertEquals(3, report.a);
        // An empty bundle sends nothing more, so the count stays at 1.
        assertEquals(0, new SendReportsJob(client, store).runJob(new Bundle(), null));
        assertEquals(1, client.sent.size());
        assertEquals(0, new SendReportsJob(client, store).runJob(sendAll(), null));
        assertEquals(2, client.sent.size());
    }

    @Test
    public void anIoErrorMarksEveryReportFailedAndAsksForARetry() throws Exception {
        a_2 store = new a_2();
        p_2 first = report(store, "r1");
        p_2 second = report(store, "r2");
        VungleApiClient.failNextRequest(true);
        assertEquals(2, new SendReportsJob(new VungleApiClient(), store).runJob(sendAll(), null));
        assertEquals(3, first.a);
        assertEquals(3, second.a);
    }
}
