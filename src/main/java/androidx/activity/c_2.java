package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Reports the held activity fully drawn each time invoke runs.
 */
public final class c_2 implements Function0 {
    public final ComponentActivity c;

    public c_2(ComponentActivity activity) {
        super();
        this.c = activity;
    }

    @Override
    public final Object invoke() {
        this.c.reportFullyDrawn();
        return kotlin.Unit.INSTANCE;
    }
}
