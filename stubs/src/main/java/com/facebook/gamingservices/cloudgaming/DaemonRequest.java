// Stand-in for the Facebook Android SDK (com.facebook.gamingservices.cloudgaming): a request to the
// cloud-gaming daemon, which does not exist here.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
