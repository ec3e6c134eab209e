package network;

import java.io.IOException;

import utils.AppConfig;

import managers.Settings2;

import qo.d0_2;
import qo.g0_2;
import qo.y_2;

import util.UserAgentProvider;

import vo.g_2;

// Adds the auth headers to each request while a token is stored.
public final class AuthInterceptor implements y_2 {
    public final Settings2 tokenStore;

    public AuthInterceptor(Settings2 tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public final g0_2 intercept(y_2.a_2 chain) throws IOException {
        g_2 realChain = (g_2) chain;
        d0_2.a_2 builder = new d0_2.a_2(realChain.e);

        // The Authorization, token and User-Agent headers are all added only when an access token
        // is stored; otherwise the request goes on without any of them.
        if (tokenStore.getLogin().getAccessToken() != null) {
            builder.a("Authorization", "Bearer " + tokenStore.getLogin().getAccessToken());
            builder.a("token", AppConfig.appToken);
            builder.a("User-Agent", UserAgentProvider.getUserAgent());
        }

        return realChain.a(builder.b());
    }
}
