/*
 * Supplies a saved-state Bundle for one of two owners, chosen by the int given at construction.
 * With 0, it writes a ComponentActivity's activity-result registry into a new Bundle. Any other
 * value treats the object as a SavedStateHandle and returns y0_2.a's result.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.y0_2;

public final class d_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public d_2(Object component, int componentActivity) {
        super();
        this.a = componentActivity;
        this.b = component;
    }

    @Override
    public final Bundle saveState() {
        int i = this.a;
        Object obj3 = this.b;
        switch (i) {
            case 0:
                Bundle outState = new Bundle();
                ((ComponentActivity)obj3).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            default:
                return y0_2.a((androidx.lifecycle.SavedStateHandle)obj3);
        }
    }
}
