// Stands in for the dependency provider of the Criteo publisher SDK (R8-renamed), which no registry
// serves: a_2 is its factory of one lazily made dependency; n1 makes the SDK's worker thread pool.
package com.criteo.publisher;

public final class s_2 {

    private s_2() {
    }

    public static Object n1() {
        return java.util.concurrent.Executors.newCachedThreadPool();
    }

    public interface a_2 {
        Object a();
    }
}
