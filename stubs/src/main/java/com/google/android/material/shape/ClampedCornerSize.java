// The Material Components 1.4+ ClampedCornerSize, which the Material 1.2.1 used here lacks: a fixed
// corner size that never exceeds half of the shorter side of the bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ClampedCornerSize implements CornerSize {

    private final float target;

    public ClampedCornerSize(float target) {
        this.target = target;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.min(target, Math.min(bounds.width(), bounds.height()) / 2f);
    }
}
