// Stand-in for the Vungle 6 SDK's API client: there is no ad server, so a report sent with j()
// is accepted (status 200) without any network request. A test makes the next request fail with
// an IOException via VungleApiClient.failNextRequest(true).
package com.vungle.warren;

import com.google.gson.JsonObject;
import java.io.IOException;
import network.ApiResponse;

public class VungleApiClient {
    private static boolean failRequest;

    /** Makes the next executed request throw an IOException. */
    public static synchronized void failNextRequest(boolean fail) {
        failRequest = fail;
    }

    private static synchronized boolean takeRequestFailure() {
        boolean fail = failRequest;
        failRequest = false;
        return fail;
    }

    /** A request to send one report. */
    public Call j(final JsonObject report) {
        return () -> {
            if (takeRequestFailure()) {
                throw new IOException("Report could not be sent");
            }
            return new ApiResponse(200);
        };
    }

    /** The delay a response asks for before a retry; the stand-in never asks for one. */
    public static long f(ApiResponse response) {
        return 0L;
    }

    public interface Call {
        ApiResponse execute() throws IOException;
    }
}
