package androidx.lifecycle;

import coroutines.ScopeLaunchers;
import coroutines.TaskScope;

import functions.TwoArgFunction;

import org.jetbrains.annotations.NotNull;

public abstract class b0_2 implements TaskScope {
    @NotNull
    public abstract v_2 a();

    @NotNull
    public final void b(@NotNull TwoArgFunction block) {
        // Launches block in this scope, wrapped in a0_2 together with the scope itself.
        ScopeLaunchers.launch(this, null, null, new a0_2(this,block,null), 3);
    }

}
