package network;

import java.io.IOException;

import http.MediaTypes;

import qo.b0_2;
import qo.d0_2;
import qo.g0_2;
import qo.y_2;

import vo.g_2;

public final class AcceptHeaderInterceptor implements y_2 {
    public final int mode;

    /**
     * mode is fixed at construction; any value other than 0 takes the default branch.
     */
    public AcceptHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final g0_2 intercept(y_2.a_2 chain) throws IOException {
        // Every mode asks for JSON responses.
        switch (mode) {
            case 0:
                {
                    g_2 realChain = (g_2) chain;
                    d0_2.a_2 builder = new d0_2.a_2(realChain.e);
                    // The header is set on a builder copied from realChain.e, and the rebuilt
                    // request is what goes on down the chain.
                    builder.a("Accept", "application/json");
                    return realChain.a(builder.b());
                }
            default:
                {
                    b0_2 mediaType = MediaTypes.mediaType;
                    g_2 realChain = (g_2) chain;
                    d0_2.a_2 builder = new d0_2.a_2(realChain.e);
                    builder.a("Accept", "application/json");
                    return realChain.a(builder.b());
                }
        }
    }
}
