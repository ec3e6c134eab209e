package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public abstract class b0_2 implements CoroutineScope {
    @NotNull
    public abstract Lifecycle a();

    @NotNull
    public final void b(@NotNull Function2 block) {
        // Launches block in this scope; it runs once the lifecycle is at least CREATED.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PausingDispatcherKt.whenCreated(a(), block, (Continuation) continuation));
    }

}
