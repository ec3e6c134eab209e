// Stand-in for the Appodeal SDK's server-to-server ad task: keeps the result it succeeded with.
package com.appodeal.ads.unified.tasks;

public class S2SAdTask {
    private Object result;
    private boolean succeeded;

    public void notifySuccess(Object result) {
        this.result = result;
        this.succeeded = true;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public Object getResult() {
        return result;
    }
}
