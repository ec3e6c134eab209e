package androidx.activity;

import functions.NoArgFunction;

/**
 * Calls ComponentActivity.i on the held activity each time invoke runs.
 */
public final class c_2 implements NoArgFunction {
    public final ComponentActivity c;

    public c_2(ComponentActivity activity) {
        super();
        this.c = activity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.i(this.c);
    }
}
