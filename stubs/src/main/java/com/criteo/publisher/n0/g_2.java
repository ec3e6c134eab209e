// Stands in for a dependency class of the Criteo publisher SDK (R8-renamed), which no registry
// serves; the first commit only creates it through its factory.
package com.criteo.publisher.n0;

public final class g_2 {
}
