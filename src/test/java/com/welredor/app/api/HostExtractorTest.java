/*
 * Feeds host URLs on the test backend to ActionCallback and records what it reports through the
 * QualityCallback: each successful resolve appends its link list to results, and each failure
 * increments errors. resolve waits until either count moves, so the tests can then check that
 * exactly one outcome arrived. A video page yields all its qualities in a single call, a direct
 * link yields one entry labelled by its q parameter, and unknown ids end in onError.
 */
package com.welredor.app.api;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import extractor.ActionCallback;
import streams.StreamLink;
import com.welredor.app.TestBackend;

/**
 * The host-link extractor against the stand-in's host resolvers (hosts/video and hosts/direct).
 */
@RunWith(RobolectricTestRunner.class)
public class HostExtractorTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * One entry per onQualitiesLoaded call; a size above one would mean the extractor reported
     * more than once.
     */
    private final List<ArrayList<StreamLink>> results = new ArrayList<>();
    private int errors;

    /** A receiver that knows the result under one of its other names. */
    private final ActionCallback.QualityCallback receiver = new ActionCallback.QualityCallback() {
        @Override
        public void onQualitiesLoaded(ArrayList<StreamLink> links, boolean multipleQualities) {
            results.add(links);
        }

        @Override
        public void onError() {
            errors++;
        }
    };

    private void resolve(String path) throws InterruptedException {
        // A fresh extractor is made for each resolve, while the receiver and the result lists
        // belong to the test instance.
        ActionCallback extractor = new ActionCallback(RuntimeEnvironment.getApplication());
        extractor.callback = receiver;
        // The path is joined to the backend's base URL as it stands.
        extractor.resolve(backend.server().baseUrl() + path);
        TestBackend.await(() -> results.size() + errors > 0);
    }

    @Test
    public void videoPageGivesAllItsStreamsOnce() throws Exception {
        resolve("hosts/video/h1");

        // Exactly one result shows that both streams arrived in a single callback rather than one
        // callback per quality.
        assertEquals(1, results.size());
        assertEquals(0, errors);
        ArrayList<StreamLink> links = results.get(0);
        assertEquals(2, links.size());
        assertEquals("Normal", links.get(0).label);
        assertEquals("https://videos.example.org/hosted/h1-720.mp4", links.get(0).url);
        assertEquals("https://videos.example.org/hosted/h1-360.mp4", links.get(1).url);
    }

    @Test
    public void unknownVideoEndsInError() throws Exception {
        resolve("hosts/video/none");

        assertEquals(0, results.size());
        assertEquals(1, errors);
    }

    @Test
    public void directLinkIsLabelledByItsQuality() throws Exception {
        resolve("hosts/direct/h1?q=360p");

        assertEquals(1, results.get(0).size());
        assertEquals("360p", results.get(0).get(0).label);
        assertEquals("https://videos.example.org/hosted/h1-360.mp4", results.get(0).get(0).url);
    }

    @Test
    public void emptyDirectLinkEndsInError() throws Exception {
        resolve("hosts/direct/none?q=360p");

        assertEquals(0, results.size());
        assertEquals(1, errors);
    }
}
