/*
 * A LinearLayout whose plain addView(View) drops the child, so children are added only through
 * addSelectableView. That method attaches a SelectionClickListener built from this layout and the
 * child before adding the child. Both methods also update the static fields id and selectedIndex,
 * each computed from the other modulo 128.
 */
package com.solretix.challenge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class setHighlightColor extends LinearLayout {
    public static int id ;
    public static int selectedIndex = 1;
    public int currentIndex = -1;

    public setHighlightColor(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Direct additions are ignored; children are added through addSelectableView
    @Override
    public final void addView(View view) {
        int current = selectedIndex;
        int i = current | 0x6f;
        int i1 = i << 1;
        int i2 = -(~(current & 0x6f) & i);
        // Reduces to selectedIndex+111; with the initial value 1, id becomes 112.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        id = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void addSelectableView(Lifecycle vChild) {
        int current = id;
        int i = (current ^ 0x3b) + ((current & 0x3b) << 1);
        selectedIndex = i % 128;
        int i1 = i % 2;
        if (vChild instanceof Lifecycle) {
            vChild.setOnClickListener(new SelectionClickListener(this,vChild));
            int next = id;
            int i2 = next & 1;
            int i3 = next ^ 1 | i2;
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            selectedIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        // The superclass version is called because this class's own addView(View) discards the
        // view.
        super.addView(vChild);
        int last = selectedIndex;
        int i2 = last & 0x49;
        // Simplifies to selectedIndex+73; if the result is odd, NullPointerException is thrown
        // after the child was already added. Example: id 0 on entry sets selectedIndex to 59, then
        // to 1, then id to 74, which is even.
        int i3 = i2 - ~-(-(last ^ 0x49 | i2)) - 1;
        id = i3 % 128;
        if ((i3 % 2 != 0 ? 58 : 88) == 58) {
            throw null;
        }
    }


}
