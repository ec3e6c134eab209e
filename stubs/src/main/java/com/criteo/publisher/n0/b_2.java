// Stands in for a dependency class of the Criteo publisher SDK (R8-renamed), which no registry
// serves; the first commit only creates its nested f_2 through its factory.
package com.criteo.publisher.n0;

public final class b_2 {

    private b_2() {
    }

    public static final class f_2 {
    }
}
