/*
 * Runs the download engine end to end against a loopback HTTP server that serves a fixed body at
 * /file.txt and a 404 at /missing. Every test starts from cleared static instances, then drives
 * either FetchLinkViewModel or VerifyChecksumHandler directly. Blocking waits run on one worker
 * thread through off. The Robolectric main looper is idled by hand so posted values land before
 * they are read. The tests cover link metadata, checksum success and failure, deletion with and
 * without the file, typed fetch errors, and the downloads list UI.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.core.exception.HttpException;
import com.welredor.app.ui.downloadmanager.core.model.StatusCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;

import app.callbacks2.ChatInitializer;
import app.callbacks2.DownloadListFragment;
import app.codec.AppUtils;
import downloadmanager.VerifyChecksumHandler;
import downloads.StreamRouter;
import fetch.StreamFetchFragment;
import downloads.FetchLinkViewModel;
import entity.DownloadInfo;
import md5.Md5Calculator;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    /**
     * The length of this payload is sent as Content-Length. That is why the fetch test can expect
     * totalBytes to equal BODY.length, which is 15 for "hello downloads".
     */
    static final byte[] BODY = "hello downloads".getBytes(StandardCharsets.UTF_8);

    HttpServer server;
    String base;
    Application app;
    /**
     * A single worker thread runs the blocking calls (addDownload plus await) off the test thread.
     * tearDown uses shutdownNow so a task that is still waiting does not outlive the test.
     */
    final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears static instances left by an earlier test, so the next use in this test does not
        // pick up an object built against a previous Application.
        VerifyChecksumHandler.instance = null;
        AppUtils.INSTANCE.setDownloadManager(null);
        playback.PlaybackRepository.instance = null;
        // Port 0 asks the system for a free port, and backlog 0 takes the system default. Binding
        // to loopback keeps the server local to the machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file.txt", exchange -> {
            // A positive length makes the response fixed-length, so the client reads exactly
            // BODY.length bytes.
            exchange.sendResponseHeaders(200, BODY.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends no body. close then ends the exchange, because no response
            // stream is written.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The base address is built from the bound address, because the real port is only known
        // after start when port 0 was requested.
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
        worker.shutdownNow();
    }

    <T> T off(Callable<T> call) throws Exception {
        // Submits the call to the worker and blocks until it finishes. An exception thrown inside
        // the call reaches the test wrapped in an ExecutionException.
        return worker.submit(call).get();
    }

    FetchLinkViewModel.FetchState fetch(FetchLinkViewModel model, String url) throws Exception {
        model.params.url = url;
        // Waits for the background fetch to finish. The following idle then delivers anything it
        // posted to the main thread, so getValue returns this fetch's state rather than a stale
        // one.
        model.fetchLink().get();
        shadowOf(Looper.getMainLooper()).idle();
        return model.fetchState.getValue();
    }

    @Test
    public void addByLinkWritesFileUnderAppStorageAndListsIt() throws Exception {
        FetchLinkViewModel model = new FetchLinkViewModel(app);
        FetchLinkViewModel.FetchState state = fetch(model, base + "/file.txt");
        assertEquals(FetchLinkViewModel.Status.FETCHED, state.status);
        // The file name comes from the last path segment of the URL, and totalBytes comes from the
        // Content-Length header sent above.
        assertEquals("file.txt", model.params.fileName);
        assertEquals(BODY.length, model.params.totalBytes);

        // Computes the MD5 of a temporary copy of BODY, so the expected checksum matches what the
        // server delivers and verification should pass.
        model.params.checksum = Md5Calculator.md5(writeTemp(BODY));
        DownloadInfo info = off(() -> {
            DownloadInfo added = model.addDownload();
            // Reads VerifyChecksumHandler.instance after addDownload. setUp cleared it, so this
            // relies on addDownload having set it again.
            VerifyChecksumHandler.instance.await(added.id);
            return added;
        });
        assertEquals(StatusCode.STATUS_SUCCESS, info.statusCode);
        File file = new File(info.dirPath, info.fileName);
        // The file must sit under the parent of the app's external files directory, which is
        // app-specific storage.
        assertTrue(file.getAbsolutePath().startsWith(app.getExternalFilesDir(null).getParent()));
        assertEquals(new String(BODY, StandardCharsets.UTF_8),
                new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        List<DownloadInfo> listed = off(() -> VerifyChecksumHandler.instance.getDownloads());
        DownloadInfo stored = null;
        // Scans the stored list for the returned id. A later match overwrites an earlier one, and
        // stored stays null if the id is absent.
        for (DownloadInfo each : listed) {
            if (each.id.equals(info.id)) {
                stored = each;
            }
        }
        assertNotNull(stored);
        assertEquals(StatusCode.STATUS_SUCCESS, stored.statusCode);
        assertEquals("file.txt", stored.fileName);
    }

    @Test
    public void wrongChecksumMarksTheDownload() throws Exception {
        VerifyChecksumHandler engine = VerifyChecksumHandler.getInstance(app);
        DownloadInfo info = off(() -> {
            // Adds the download with a checksum the served body does not match. Once await
            // returns, the download carries STATUS_CHECKSUM_ERROR and the error_verify_checksum
            // message.
            DownloadInfo added = engine.addDownload(base + "/file.txt", "bad.txt", -1, "00112233445566778899aabbccddeeff", null);
            engine.await(added.id);
            return added;
        });
        assertEquals(StatusCode.STATUS_CHECKSUM_ERROR, info.statusCode);
        assertEquals(app.getString(R.string.error_verify_checksum), info.statusMessage);
    }

    @Test
    public void deleteKeepsOrRemovesTheFile() throws Exception {
        VerifyChecksumHandler engine = VerifyChecksumHandler.getInstance(app);
        DownloadInfo kept = off(() -> {
            DownloadInfo a = engine.addDownload(base + "/file.txt", "kept.txt", -1, null, null);
            engine.await(a.id);
            return a;
        });
        DownloadInfo removed = off(() -> {
            DownloadInfo b = engine.addDownload(base + "/file.txt", "removed.txt", -1, null, null);
            engine.await(b.id);
            return b;
        });
        // Both deletions return futures, and get waits on each. The one passed false must leave
        // its file on disk, while the one passed true must remove it.
        engine.delete(new String[]{kept.id.toString()}, false).get();
        engine.deleteDownloads(new String[]{removed.id.toString()}, true).get();
        assertTrue(new File(kept.dirPath, kept.fileName).exists());
        assertFalse(new File(removed.dirPath, removed.fileName).exists());
        // Neither id may remain in the stored list, whichever way its file was handled.
        List<DownloadInfo> listed = off(engine::getDownloads);
        for (DownloadInfo info : listed) {
            assertFalse(info.id.equals(kept.id) || info.id.equals(removed.id));
        }
    }

    @Test
    public void fetchErrorsAreTyped() throws Exception {
        FetchLinkViewModel model = new FetchLinkViewModel(app);
        // A 404 from the server becomes an ERROR state whose error is an HttpException carrying
        // responseCode 404.
        FetchLinkViewModel.FetchState http = fetch(model, base + "/missing");
        assertEquals(FetchLinkViewModel.Status.ERROR, http.status);
        assertTrue(http.error instanceof HttpException);
        assertEquals(404, ((HttpException) http.error).responseCode);

        // Text that does not parse as a URL is reported as a MalformedURLException.
        FetchLinkViewModel.FetchState malformed = fetch(model, "not a link");
        assertTrue(malformed.error instanceof java.net.MalformedURLException);

        // The server is stopped and its port reused, so the connection is refused and surfaces as
        // a ConnectException with a message. tearDown stops the server again.
        int port = server.getAddress().getPort();
        server.stop(0);
        FetchLinkViewModel.FetchState refused = fetch(model, "http://127.0.0.1:" + port + "/file.txt");
        assertTrue(refused.error instanceof java.net.ConnectException);
        assertNotNull(refused.error.getMessage());
    }

    @Test
    public void downloadsTabListsDownloadsAndOpensAddDialog() throws Exception {
        VerifyChecksumHandler engine = VerifyChecksumHandler.getInstance(app);
        // Finishes one download before the activity exists, so the list has a row to show.
        off(() -> {
            DownloadInfo added = engine.addDownload(base + "/file.txt", "listed.txt", -1, null, null);
            engine.await(added.id);
            return null;
        });
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        StreamRouter router = new StreamRouter();
        // commitNow attaches the router synchronously, so its child fragments can be looked up on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, router, "router").commitNow();
        ChatInitializer list = (ChatInitializer) router.getChildFragmentManager()
                .findFragmentByTag(DownloadListFragment.class.getSimpleName());
        // The ListView is taken as the first child of the list fragment's root view.
        ListView rows = (ListView) ((android.view.ViewGroup) list.getView()).getChildAt(0);
        // Polls up to 50 times, 20 ms apart (about one second in total), idling the looper each
        // time until the adapter has rows.
        for (int i = 0; i < 50 && rows.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean shown = false;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // A row is matched by its toString, which must read "listed.txt (200)". Any matching
            // row sets shown.
            shown |= rows.getAdapter().getItem(i).toString().equals("listed.txt (200)");
        }
        assertTrue(shown);

        // The add action must show a dialog tagged add_download_dialog. A non-null layoutLink
        // shows that its view was inflated.
        router.addDownload();
        shadowOf(Looper.getMainLooper()).idle();
        StreamFetchFragment dialog = (StreamFetchFragment) router.getChildFragmentManager().findFragmentByTag("add_download_dialog");
        assertNotNull(dialog.binding.layoutLink);
        controller.pause().stop().destroy();
    }

    /**
     * Writes the bytes to a temporary file, because Md5Calculator.md5 takes a File.
     */
    File writeTemp(byte[] bytes) throws Exception {
        File file = File.createTempFile("body", ".txt");
        java.nio.file.Files.write(file.toPath(), bytes);
        return file;
    }
}
