// Stands in for the newer Material library's (1.6+) com.google.android.material.bottomsheet.BottomSheetDragHandleView,
// which Material 1.2.1 here lacks: a drag handle that moves its bottom sheet between states when it is
// clicked through accessibility. Only the members the first commit uses.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

public class BottomSheetDragHandleView extends View {
    /** The behavior of the bottom sheet this handle moves. */
    public Behavior<View> c;
    /** Whether a click moves the sheet (an accessibility service is on and a sheet is attached). */
    public boolean e;
    /** Whether the sheet was last expanded, so that a click from another state expands it. */
    public boolean f;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** The sheet behavior with the newer library's query of the half-expanded stop. */
    public static class Behavior<V extends View> extends BottomSheetBehavior<V> {
        private boolean skipHalfExpandedStateWhenDragging;

        public boolean shouldSkipHalfExpandedStateWhenDragging() {
            return skipHalfExpandedStateWhenDragging;
        }
    }
}
