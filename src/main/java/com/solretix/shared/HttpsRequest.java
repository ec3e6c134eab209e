/*
 * Sends a POST request over HTTPS and routes the outcome to callbacks on the request object.
 * configure stores the URL, timeout and body, sets JSON headers and creates a pool of five
 * threads. PostTask opens the connection, copies headers and timeouts, and writes the body either
 * as raw bytes or as text. For a 200 response it reads the whole reply before calling onSuccess;
 * other status codes go to onHttpError, and caught I/O exceptions go to handleException with a
 * RequestError category. A close sequence chosen by that outcome then releases the connection and
 * streams, while static counters shared by every instance are updated along the way.
 */
package com.solretix.shared;

import androidx.appcompat.widget.CounterMath;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds the settings PostTask reads (url, headers, timeout, bodyFormat, body) and the connection
 * and streams it writes back, so the close sequences reach everything through this one object.
 */
public class HttpsRequest {
    // Branch counters: their parity selects between alternative code paths.
    public static int branchSeed;
    /**
     * Starts at 1 and is then set to (branchSeed + constant) % 128, which keeps it in 0..127 while
     * branchSeed is non-negative; with branchSeed 0, configure sets it to 77 and then to 11.
     */
    public static int branchState = 1;
    public String url;
    /**
     * Set by PostTask rather than configure, and left on the object after the task ends, so the
     * close sequences find them here.
     */
    public HttpsURLConnection connection;
    public DataOutputStream dataStream;
    public OutputStreamWriter writer;
    /**
     * Used for both the connect and read timeouts, in milliseconds as HttpURLConnection expects; 0
     * means waiting without limit.
     */
    public int timeout;
    /**
     * JOSE sends the bytes from joseBody through dataStream; any other value sends body as text
     * through writer.
     */
    public BodyFormat bodyFormat;
    public String body;
    public ExecutorService executor;
    /**
     * PostTask copies only Content-Type, Accept and, when present, charset onto the connection;
     * other keys here are not sent.
     */
    public HashMap<String, String> headers = new HashMap<>();

    /**
     * Must run before a PostTask uses this request, since it supplies the URL, body, timeout and
     * default headers. HashMap.put replaces any earlier Content-Type or Accept values, so repeated
     * calls leave the JSON headers in place.
     */
    public final void configure(int timeout, String url, String body) {
        branchState = (branchSeed + 0x4d) % 128;
        this.url = url;
        bodyFormat = BodyFormat.JSON;
        this.timeout = timeout;
        this.body = body;
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // Each call creates a new fixed pool of five threads and stores it in executor.
        this.executor = Executors.newFixedThreadPool(5);
        branchState = (branchSeed + 0xb) % 128;
    }

    /**
     * PostTask passes this result straight to DataOutputStream.write as the whole body for the
     * JOSE format.
     */
    public static byte[] joseBody(HttpsRequest request) {
        int seed = branchSeed;
        branchState = (seed + 13) % 128;
        branchState = (seed + 0x25) % 128;
        return null;
    }

    /**
     * Receives the exceptions PostTask catches while sending, and any thrown while closing,
     * together with the category that describes them.
     */
    public void handleException(IOException e, RequestError type) {
        int step = branchSeed + 0x49;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Receives the response body with every line ending in a single newline, including the last
     * one.
     */
    public void onSuccess(String response) {
        throw null;
    }

    /**
     * With branchSeed 10 this sets branchState to 91.
     */
    public void advanceState() {
        branchState = (branchSeed + 81) % 128;
    }

    /**
     * Called for every status code other than exactly 200, so another 2xx code such as 201 also
     * lands here.
     */
    public void onHttpError(int responseCode) {
        throw null;
    }

    /** Posts the request body and hands the response to the owning request. */
    public static final class PostTask implements Runnable {
        // Branch counters: their parity selects between the close sequences below.
        public static int branchCounter;
        public static int branchToggle = 1;
        /**
         * Shared with the caller: the task stores the connection and streams in this request's
         * fields, so running two tasks on one request at the same time would overwrite each
         * other's resources.
         */
        public final HttpsRequest request;

        public PostTask(HttpsRequest request) {
            this.request = request;
        }

        @Override
        public final void run() {
            HttpsRequest request = this.request;
            // Declared outside the try so the close sequences after it can see them; failureType
            // stays null when nothing was caught, which selects closeAfterSuccess.
            BufferedReader reader = null;
            RequestError failureType = null;
            try {
                try {
                    // An invalid URL throws MalformedURLException here. A URL whose connection is
                    // not an HttpsURLConnection, such as a plain http one, fails the cast with
                    // ClassCastException, which skips the IOException handlers and reaches the
                    // outer Throwable handler.
                    request.connection = (HttpsURLConnection) new URL(request.url).openConnection();
                    // setRequestMethod can throw ProtocolException, which the first catch below
                    // maps to PROTOCOL_EXCEPTION.
                    request.connection.setRequestMethod("POST");
                    request.connection.setDoOutput(true);
                    request.connection.setRequestProperty("Content-Type", request.headers.get("Content-Type"));
                    request.connection.setRequestProperty("Accept", request.headers.get("Accept"));
                    request.connection.setReadTimeout(request.timeout);
                    request.connection.setConnectTimeout(request.timeout);
                    // charset is optional; configure never sets it, so it is sent only when a
                    // caller has added it to headers.
                    if (request.headers.containsKey("charset")) {
                        branchToggle = (branchCounter + 0x4f) % 128;
                        request.connection.setRequestProperty("charset", request.headers.get("charset"));
                        branchToggle = (branchCounter + 0x4b) % 128;
                    }
                    // getOutputStream connects if needed; a connect timeout here surfaces as
                    // SocketTimeoutException and any other network error as IOException.
                    if (request.bodyFormat == BodyFormat.JOSE) {
                        DataOutputStream stream = request.dataStream = new DataOutputStream(request.connection.getOutputStream());
                        stream.write(HttpsRequest.joseBody(request));
                        request.dataStream.flush();
                    } else {
                        // OutputStreamWriter without an explicit charset encodes the body with the
                        // platform default charset.
                        request.writer = new OutputStreamWriter(request.connection.getOutputStream());
                        request.writer.write(request.body);
                        request.writer.flush();
                        branchToggle = (branchCounter + 0x2d) % 128;
                    }
                    // getResponseCode sends the request and reads the status line;
                    // HttpURLConnection caches the code, so the second call below does not contact
                    // the server again.
                    if (request.connection.getResponseCode() == 200) {
                        reader = new BufferedReader(new InputStreamReader(request.connection.getInputStream()));
                        StringBuilder builder = new StringBuilder();
                        branchToggle = (branchCounter + 0x55) % 128;
                        // readLine removes line terminators, so a newline is appended after each
                        // line; a reply of "a\r\nb" becomes "a\nb\n" before onSuccess sees it.
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                request.onSuccess(builder.toString());
                                branchToggle = (branchCounter + 5) % 128;
                                break;
                            }
                            branchCounter = (branchToggle + 0x33) % 128;
                            builder.append(line);
                            builder.append("\n");
                            branchCounter = (branchToggle + 0x23) % 128;
                        }
                    } else {
                        request.onHttpError(request.connection.getResponseCode());
                    }
                } catch (ProtocolException e) {
                    failureType = RequestError.PROTOCOL_EXCEPTION;
                    request.handleException(e, failureType);
                } catch (MalformedURLException e) {
                    failureType = RequestError.MALFORMED_URL_EXCEPTION;
                    request.handleException(e, failureType);
                } catch (SocketTimeoutException e) {
                    failureType = RequestError.SOCKET_TIMEOUT_EXCEPTION;
                    request.handleException(e, failureType);
                } catch (IOException e) {
                    failureType = RequestError.IO_EXCEPTION;
                    request.handleException(e, failureType);
                }
            } catch (Throwable failure) {
                closeAfterFailure(request, reader);
                throw failure;
            }
            // One close sequence runs per outcome; each reports true when a data stream existed
            // and was closed.
            boolean streamClosed;
            if (failureType == null) {
                streamClosed = closeAfterSuccess(request, reader);
            } else if (failureType == RequestError.PROTOCOL_EXCEPTION) {
                streamClosed = closeAfterProtocolError(request, reader);
            } else if (failureType == RequestError.MALFORMED_URL_EXCEPTION) {
                streamClosed = closeAfterMalformedUrl(request, reader);
            } else if (failureType == RequestError.SOCKET_TIMEOUT_EXCEPTION) {
                streamClosed = closeAfterTimeout(request, reader);
            } else {
                streamClosed = closeAfterIoError(request, reader);
            }
            if (streamClosed) {
                return;
            }
            // Reached only when no data stream was present, as on the text-body path or when the
            // request failed before writing.
            branchCounter = (branchToggle + 0x21) % 128;
        }

        /** Returns true when the data stream was present and closed. */
        private boolean closeAfterSuccess(HttpsRequest request, BufferedReader reader) {
            // Resources are released in a fixed order: connection, reader, writer, then data
            // stream. A failed close is reported as IO_EXCEPTION and the next resource is still
            // closed.
            HttpURLConnection connection = request.connection;
            if (connection != null) {
                int mixed = CounterMath.combine(branchCounter, 19, 1, 1);
                branchToggle = mixed % 128;
                if (mixed % 2 == 0) {
                    connection.disconnect();
                    throw null;
                }
                connection.disconnect();
            }
            // reader is null when the status was not 200, because only the 200 path opens it.
            if (reader != null) {
                int step = branchToggle + 43;
                branchCounter = step % 128;
                try {
                    if (step % 2 == 0) {
                        reader.close();
                    } else {
                        reader.close();
                        int fault = 77 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            // writer is set only on the text-body path and dataStream only on the JOSE path, so
            // for one run at most one of them is present.
            Writer writer = request.writer;
            if (writer != null) {
                branchToggle = (branchCounter + 0x5b) % 128;
                try {
                    writer.close();
                    branchToggle = (branchCounter + 0x67) % 128;
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            OutputStream stream = request.dataStream;
            if (stream != null) {
                branchCounter = (branchToggle + 81) % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
                // Returns true even when closing the stream failed, since the value reports that a
                // stream was present.
                return true;
            }
            return false;
        }

        /**
         * Runs after a general IOException, in the same order as closeAfterSuccess; the writer or
         * stream may be missing if the failure came before they were opened.
         */
        private boolean closeAfterIoError(HttpsRequest request, BufferedReader reader) {
            HttpURLConnection connection = request.connection;
            if (connection != null) {
                connection.disconnect();
                branchCounter = (branchToggle + 0x65) % 128;
            }
            if (reader != null) {
                branchToggle = (branchCounter + 3) % 128;
                try {
                    reader.close();
                    branchToggle = (branchCounter + 0x6f) % 128;
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            Writer writer = request.writer;
            if (writer != null) {
                int step = branchCounter + 0x25;
                branchToggle = step % 128;
                try {
                    if (step % 2 != 0) {
                        writer.close();
                    } else {
                        writer.close();
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            OutputStream stream = request.dataStream;
            if (stream == null) {
                return false;
            }
            branchToggle = (branchCounter + 0x1b) % 128;
            try {
                stream.close();
            } catch (IOException e) {
                request.handleException(e, RequestError.IO_EXCEPTION);
                // The stream counts as handled once it has been found, so a failed close still
                // returns true.
                return true;
            }
            branchToggle = (branchCounter + 0x25) % 128;
            return true;
        }

        /**
         * Runs after a connect or read timeout; the reader is null when the timeout hit before the
         * 200 branch opened it.
         */
        private boolean closeAfterTimeout(HttpsRequest request, BufferedReader reader) {
            HttpURLConnection connection = request.connection;
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                branchCounter = (branchToggle + 0x21) % 128;
                try {
                    reader.close();
                    branchToggle = (branchCounter + 0x31) % 128;
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            Writer writer = request.writer;
            if (writer != null) {
                branchToggle = (branchCounter + 0x1d) % 128;
                try {
                    writer.close();
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            OutputStream stream = request.dataStream;
            if (stream != null) {
                int step = branchToggle + 0x4f;
                branchCounter = step % 128;
                try {
                    if (step % 2 == 0) {
                        stream.close();
                    } else {
                        stream.close();
                        int fault = 12 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
                return true;
            }
            return false;
        }

        /**
         * Runs after a MalformedURLException, which is raised before this run opens a connection
         * or any stream, so the checks below find null unless the fields still hold objects from
         * an earlier run.
         */
        private boolean closeAfterMalformedUrl(HttpsRequest request, BufferedReader reader) {
            HttpURLConnection connection = request.connection;
            if (connection != null) {
                connection.disconnect();
                branchToggle = (branchCounter + 0x79) % 128;
            }
            if (reader != null) {
                int step = branchCounter + 29;
                branchToggle = step % 128;
                try {
                    if (step % 2 != 0) {
                        reader.close();
                    } else {
                        reader.close();
                        int fault = 82 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            Writer writer = request.writer;
            if (writer != null) {
                branchToggle = (branchCounter + 63) % 128;
                try {
                    writer.close();
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            OutputStream stream = request.dataStream;
            if (stream != null) {
                int step = branchCounter + 0x43;
                branchToggle = step % 128;
                try {
                    if (step % 2 != 0) {
                        stream.close();
                    } else {
                        stream.close();
                        int fault = 79 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
                return true;
            }
            return false;
        }

        /**
         * Runs after a ProtocolException from setRequestMethod, before any stream is opened in
         * this run.
         */
        private boolean closeAfterProtocolError(HttpsRequest request, BufferedReader reader) {
            HttpURLConnection connection = request.connection;
            if (connection != null) {
                connection.disconnect();
                branchCounter = (branchToggle + 0x6f) % 128;
            }
            if (reader != null) {
                int step = branchToggle + 0x25;
                branchCounter = step % 128;
                try {
                    if (step % 2 == 0) {
                        reader.close();
                    } else {
                        reader.close();
                        int fault = 98 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            Writer writer = request.writer;
            if (writer != null) {
                int step = branchToggle + 0x11;
                branchCounter = step % 128;
                try {
                    if (step % 2 == 0) {
                        writer.close();
                    } else {
                        writer.close();
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            OutputStream stream = request.dataStream;
            if (stream != null) {
                int step = branchCounter + 0x35;
                branchToggle = step % 128;
                try {
                    if (step % 2 != 0) {
                        stream.close();
                    } else {
                        stream.close();
                        throw null;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
                return true;
            }
            return false;
        }

        /**
         * Used by the outer Throwable handler and returns nothing, since the caller rethrows the
         * original failure right after this cleanup.
         */
        private void closeAfterFailure(HttpsRequest request, BufferedReader reader) {
            HttpURLConnection connection = request.connection;
            if (connection != null) {
                connection.disconnect();
                branchToggle = (branchCounter + 0x6f) % 128;
            }
            if (reader != null) {
                int step = branchCounter + 37;
                branchToggle = step % 128;
                try {
                    if (step % 2 != 0) {
                        reader.close();
                    } else {
                        reader.close();
                        int fault = 57 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            Writer writer = request.writer;
            if (writer != null) {
                int step = branchCounter + 3;
                branchToggle = step % 128;
                try {
                    if (step % 2 != 0) {
                        writer.close();
                    } else {
                        writer.close();
                        int fault = 40 / 0;
                    }
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
            OutputStream stream = request.dataStream;
            if (stream != null) {
                branchToggle = (branchCounter + 0x2b) % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    request.handleException(e, RequestError.IO_EXCEPTION);
                }
            }
        }
    }
}
