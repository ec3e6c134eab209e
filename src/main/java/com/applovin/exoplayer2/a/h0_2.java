/*
 * Captures a b_2.a_2 owner and an int index. When invoked with a b_2, it passes all three to a_2.X
 * for kind 0 and to a_2.Z for any other kind.
 */
package com.applovin.exoplayer2.a;

public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final b_2.a_2 owner;
    public final int index;

    public h0_2(b_2.a_2 owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        b_2.a_2 owner = this.owner;
        int index = this.index;
        switch (kind) {
            default: {
                a_2.Z(owner, index, (b_2) object);
                break;
            }
            case 0: {
                a_2.X(owner, index, (b_2) object);
            }
        }
    }
}
