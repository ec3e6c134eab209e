// Stand-in for the Vungle 6 SDK's ad request (R8 name k_2): the placement (field d) to load.
package com.vungle.warren;

import java.io.Serializable;

public class k_2 implements Serializable {
    public final String d;

    public k_2(String placementId) {
        this.d = placementId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && d.equals(((k_2) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }
}
