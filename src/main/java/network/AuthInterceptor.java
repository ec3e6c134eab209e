/*
 * Attaches the signed-in user's credentials to outgoing requests. The stored login is read again
 * on each call, so a token saved or cleared later takes effect on the next request without
 * rebuilding the client.
 */
package network;

import java.io.IOException;

import utils.AppConfig;

import managers.Settings2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.UserAgentProvider;

// Adds the auth headers to each request while a token is stored.
public final class AuthInterceptor implements Interceptor {
    public final Settings2 tokenStore;

    public AuthInterceptor(Settings2 tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder builder = realChain.request().newBuilder();

        // With no access token the request goes on unchanged, without any of the three headers;
        // header() replaces any earlier value of the same name.
        if (tokenStore.getLogin().getAccessToken() != null) {
            builder.header("Authorization", "Bearer " + tokenStore.getLogin().getAccessToken());
            builder.header("token", AppConfig.appToken);
            builder.header("User-Agent", UserAgentProvider.getUserAgent());
        }

        return realChain.proceed(builder.build());
    }
}
