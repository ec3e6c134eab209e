package com.solretix.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpsRequestTest {

    /** Records what the request hands to its owner. */
    static final class RecordingRequest extends HttpsRequest {
        /**
         * These fields stay null or 0 until a callback sets them, so a test can tell which path
         * ran.
         */
        String response;
        int httpError;
        RequestError error;

        @Override
        public void onSuccess(String response) {
            this.response = response;
        }

        @Override
        public void onHttpError(int responseCode) {
            this.httpError = responseCode;
        }

        @Override
        public void handleException(IOException e, RequestError type) {
            this.error = type;
        }
    }

    private HttpsServer server;
    private SSLSocketFactory previousFactory;
    /**
     * These are AtomicReferences because the handler writes them on the server's thread and the
     * test reads them on its own.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    private final AtomicReference<String> contentType = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // A self-signed certificate for 127.0.0.1, made by the JDK's keytool for this test only.
        File dir = Files.createTempDirectory("https-test").toFile();
        File keystore = new File(dir, "server.p12");
        char[] password = "changeit".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "1",
                "-storetype", "PKCS12", "-keystore", keystore.getPath(),
                "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        // Reading keytool's merged output to the end keeps it from blocking on a full pipe before
        // waitFor.
        keytool.getInputStream().readAllBytes();
        // A nonzero exit fails here, before loading a keystore that may not have been written.
        assertEquals(0, keytool.waitFor());

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        // Port 0 lets the system choose a free port; url reads the chosen port back.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/ok", exchange -> {
            received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Content type, accept and method are joined into one string so one assertion checks
            // all three.
            contentType.set(exchange.getRequestHeaders().getFirst("Content-Type") + "|"
                    + exchange.getRequestHeaders().getFirst("Accept") + "|" + exchange.getRequestMethod());
            // The body has a CRLF and no final newline, so the test can show how the response's
            // lines are rebuilt.
            byte[] body = "{\"ok\":true}\r\nsecond".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();

        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // This default is global to the JVM, which is why stopServer restores the earlier factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        server.stop(0);
    }

    private String url(String path) {
        return "https://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static RecordingRequest post(String url) {
        RecordingRequest request = new RecordingRequest();
        request.configure(5000, url, "{\"threeDSServerTransID\":\"t-1\"}");
        // The request's own executor is shut down and the task is run directly. So every callback
        // has already run when post returns.
        request.executor.shutdown();
        new HttpsRequest.PostTask(request).run();
        return request;
    }

    @Test
    public void postsJsonAndReadsTheResponseOn200() {
        RecordingRequest request = post(url("/ok"));
        assertEquals("{\"threeDSServerTransID\":\"t-1\"}", received.get());
        assertEquals("application/json|application/json|POST", contentType.get());
        // Each line read is rejoined with a following \n: the CRLF becomes \n, and a newline is
        // added at the end.
        assertEquals("{\"ok\":true}\nsecond\n", request.response);
        assertNull(request.error);
    }

    @Test
    public void otherStatusGoesToOnHttpError() {
        RecordingRequest request = post(url("/missing"));
        assertEquals(404, request.httpError);
        // On a status other than 200, no response reaches onSuccess, so response stays null.
        assertNull(request.response);
    }

    @Test
    public void malformedUrlAndRefusedConnectionAreReportedByType() throws IOException {
        // An unknown URL scheme is reported as MALFORMED_URL_EXCEPTION.
        assertEquals(RequestError.MALFORMED_URL_EXCEPTION, post("nothing://x").error);
        int port;
        // Binds a free loopback port and closes it at once, so the connection that follows is
        // refused and reported as IO_EXCEPTION.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertEquals(RequestError.IO_EXCEPTION, post("https://127.0.0.1:" + port + "/").error);
    }
}
