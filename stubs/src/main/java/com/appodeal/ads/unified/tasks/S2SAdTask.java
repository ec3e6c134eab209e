// Stand-in for the Appodeal SDK's server-to-server ad task: the stand-in has no ad server waiting
// for its result.
package com.appodeal.ads.unified.tasks;

public class S2SAdTask {
    public void notifySuccess(Object result) {
    }
}
