// Stand-in for the Appodeal SDK: told the resolved ad parameters.
package com.appodeal.ads.unified.tasks;

public interface AdParamsResolverCallback<T> {
    void onResolve(T params);
}
