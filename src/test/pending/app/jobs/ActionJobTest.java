package app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actions.ActionHandler;

@RunWith(RobolectricTestRunner.class)
public class ActionJobTest {

    /** Records what the job hands over and answers with the leftovers it is given. */
    static final class RecordingHandler implements ActionHandler {
        JsonObject body;
        String[] urls;
        String[] stored;
        String[] leftovers = new String[0];

        @Override
        public void processBody(JsonObject body) {
            this.body = body;
        }

        @Override
        public String[] processUrls(String[] urls) {
            this.urls = urls;
            return leftovers;
        }

        @Override
        public String[] processPending() {
            return leftovers;
        }

        @Override
        public void storeUrls(String[] urls) {
            this.stored = urls;
        }
    }

    private static Bundle extras(int mode) {
        return ActionJob.createActionInfo("{\"event\":\"play\",\"n\":2}", mode, 0, new String[] {"u1", "u2"}).extras;
    }

    @Test
    public void modeZeroSendsTheParsedBody() {
        RecordingHandler handler = new RecordingHandler();
        assertEquals(0, new ActionJob(handler).runJob(extras(0), null));
        assertEquals("play", handler.body.get("event").getAsString());
        assertEquals(2, handler.body.get("n").getAsInt());
    }

    @Test
    public void modeOneWritesBackLeftoverUrls() {
        RecordingHandler handler = new RecordingHandler();
        Bundle bundle = extras(1);
        assertEquals(0, new ActionJob(handler).runJob(bundle, null));
        assertArrayEquals(new String[] {"u1", "u2"}, handler.urls);

        handler.leftovers = new String[] {"u2"};
        assertEquals(2, new ActionJob(handler).runJob(bundle, null));
        assertArrayEquals(new String[] {"u2"}, bundle.getStringArray("extra_urls"));
    }

    @Test
    public void modeTwoSavesPendingLeftoversAndModeThreeStoresUrls() {
        RecordingHandler handler = new RecordingHandler();
        handler.leftovers = new String[] {"p1"};
        Bundle bundle = extras(2);
        assertEquals(2, new ActionJob(handler).runJob(bundle, null));
        assertArrayEquals(new String[] {"p1"}, bundle.getStringArray("extra_urls"));

        assertEquals(0, new ActionJob(handler).runJob(extras(3), null));
        assertArrayEquals(new String[] {"u1", "u2"}, handler.stored);
    }

    @Test
    public void missingModeDoesNothing() {
        RecordingHandler handler = new RecordingHandler();
        assertEquals(0, new ActionJob(handler).runJob(new Bundle(), null));
        assertNull(handler.body);
        assertNull(handler.urls);
        assertNull(handler.stored);
    }
}
