// Stand-in for the Vungle 6 SDK's network response (its internal network.Response): the status of
// an answered request.
package network;

public final class ApiResponse {
    public final RawResponse rawResponse;

    public ApiResponse(int code) {
        this.rawResponse = new RawResponse(code);
    }

    public static final class RawResponse {
        public final int code;

        RawResponse(int code) {
            this.code = code;
        }
    }
}
