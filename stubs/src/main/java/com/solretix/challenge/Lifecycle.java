// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a selectable option row of a single- or multi-select challenge. Its tag is the option's value.
package com.solretix.challenge;

import android.content.Context;
import android.widget.FrameLayout;

public class Lifecycle extends FrameLayout {
    public Lifecycle(Context context) {
        super(context);
    }
}
