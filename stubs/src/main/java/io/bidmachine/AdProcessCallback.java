// Stand-in for the BidMachine SDK: events of an ad's life.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface AdProcessCallback {
    void processLoadFail(BMError error);

    void processShown();

    void processExpired();
}
