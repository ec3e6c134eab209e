package network;

import java.io.IOException;

import http.MediaTypes;

import okhttp3.MediaType;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptHeaderInterceptor implements Interceptor {
    public final int mode;

    /**
     * mode is fixed at construction; any value other than 0 takes the default branch.
     */
    public AcceptHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Every mode asks for JSON responses.
        switch (mode) {
            case 0:
                {
                    Interceptor.Chain realChain = chain;
                    Request.Builder builder = realChain.request().newBuilder();
                    // The header is set on a builder copied from realChain.request(), and the rebuilt
                    // request is what goes on down the chain.
                    builder.header("Accept", "application/json");
                    return realChain.proceed(builder.build());
                }
            default:
                {
                    MediaType mediaType = MediaTypes.mediaType;
                    Interceptor.Chain realChain = chain;
                    Request.Builder builder = realChain.request().newBuilder();
                    builder.header("Accept", "application/json");
                    return realChain.proceed(builder.build());
                }
        }
    }
}
