// Stand-in for the Vungle 6 SDK's placement store (R8 name v1_2): the known placement ids.
package com.vungle.warren;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public class v1_2 {
    private final Collection<String> placements;

    public v1_2(String... placementIds) {
        this.placements = new LinkedHashSet<>(Arrays.asList(placementIds));
    }

    public Collection<String> a() {
        return Collections.unmodifiableCollection(placements);
    }
}
