// Stands in for the dependency provider of the Criteo publisher SDK (R8-renamed), which no registry
// serves: a_2 is its factory of one lazily made dependency.
package com.criteo.publisher;

public final class s_2 {

    private s_2() {
    }

    public interface a_2 {
        Object a();
    }
}
