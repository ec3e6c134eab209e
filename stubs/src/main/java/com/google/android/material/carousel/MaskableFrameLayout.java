// The Material Components 1.8+ MaskableFrameLayout, which the Material 1.2.1 used here lacks: a
// FrameLayout whose draw step a(layout, canvas) draws its children onto the canvas.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
