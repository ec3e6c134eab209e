// Stand-in for the Unity Ads SDK's web view bridge invocation: the results of the calls it made.
package com.unity3d.services.core.webview.bridge;

import java.util.ArrayList;
import java.util.List;

public class Invocation {
    private final List<Object[]> responses = new ArrayList<>();

    public void setInvocationResponse(Object... response) {
        responses.add(response);
    }

    public List<Object[]> getResponses() {
        return responses;
    }
}
