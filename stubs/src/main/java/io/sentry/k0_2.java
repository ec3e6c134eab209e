// Stands in for Sentry's JsonObjectDeserializer, whose NextValue step interface is package-private in
// io.sentry:sentry and so cannot be implemented from the app: b_2 reads one value from a JSON reader.
package io.sentry;

import java.io.IOException;

public final class k0_2 {
    private k0_2() {
    }

    public interface b_2 {
        Object h() throws IOException;
    }
}
