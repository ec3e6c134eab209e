// Stand-in for Facebook Login (com.facebook.login): runs a login request and reports its result to a
// listener. Nothing answers a request here except what a test passes in.
package com.facebook.login;

public class LoginClient {
    public OnCompletedListener onCompletedListener;

    public interface OnCompletedListener {
        void onCompleted(Result result);
    }

    public void complete(Result result) {
        if (onCompletedListener != null) {
            onCompletedListener.onCompleted(result);
        }
    }

    public static class Request {
        public final String applicationId;

        public Request(String applicationId) {
            this.applicationId = applicationId;
        }
    }

    public static class Result {
        public enum Code { SUCCESS, CANCEL, ERROR }

        public final Request request;
        public final Code code;
        public final String token;
        public final String errorMessage;

        public Result(Request request, Code code, String token, String errorMessage) {
            this.request = request;
            this.code = code;
            this.token = token;
            this.errorMessage = errorMessage;
        }
    }
}
