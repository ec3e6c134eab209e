/*
 * Sends Volley requests through a real request queue and collects their outcomes in two lists
 * filled by the success and error listeners. answer() waits until either list grows, fails on any
 * error and consumes the oldest answer. The search answer must therefore be read before the
 * convert request is added, and the convert request reuses the key of the search answer's second
 * mp4 entry.
 */
package com.welredor.app.api;

import static org.junit.Assert.assertEquals;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welredor.app.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.converter.ConvertRequest;
import app.converter.SearchRequest;

/**
 * The converter's search and convert requests reach the converter at the app's configured
 * address, and the converted download link comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterRequestTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private RequestQueue queue;
    private final List<String> answers = new ArrayList<>();
    private final List<Object> failures = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping the queue ends its worker threads, so they do not outlive the test.
        queue.stop();
    }

    private JsonObject answer() throws InterruptedException {
        TestBackend.await(() -> answers.size() + failures.size() > 0);
        assertEquals(0, failures.size());
        // remove(0) consumes the answer, so the next answer() call waits for the convert reply
        // instead of returning the search result again.
        return new Gson().fromJson(answers.remove(0), JsonObject.class);
    }

    @Test
    public void searchThenConvertGivesTheDownloadLink() throws Exception {
        queue.add(new SearchRequest(answers::add, failures::add, "harbour"));
        JsonObject found = answer();
        assertEquals("h1", found.get("vid").getAsString());
        JsonObject mp4 = found.getAsJsonObject("links").getAsJsonObject("mp4");
        assertEquals(2, mp4.size());
        JsonObject second = mp4.getAsJsonObject("2");
        assertEquals("360p", second.get("q").getAsString());

        // The 360p entry's key together with the video id selects which file the converter links
        // to.
        queue.add(new ConvertRequest(answers::add, failures::add, second.get("k").getAsString(), "h1"));
        assertEquals("https://videos.example.org/hosted/h1-360.mp4", answer().get("dlink").getAsString());
    }
}
