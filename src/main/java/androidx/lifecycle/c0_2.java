/*
 * A one-shot coroutine body that attaches the lifecycle scope as an observer of its own lifecycle,
 * or cancels the coroutine scope's job when the lifecycle is already destroyed. create copies the
 * body with the launching scope stored in p, and invoke runs that copy at once. The body never
 * suspends and always returns Unit.
 */
package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class c0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p;
    public final LifecycleCoroutineScopeImpl q;

    @Override
    public final Object invoke(Object scope, Object continuation) { return ((c0_2)(Object)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineScope scope;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
            scope = (CoroutineScope)this.p;
            // Lifecycle states are ordered DESTROYED before INITIALIZED, so this test fails only
            // for DESTROYED.
            if (q.getLifecycle$lifecycle_runtime_ktx_release().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                this.q.getLifecycle$lifecycle_runtime_ktx_release().addObserver(this.q);
            } else {
                // Cancelling with a null cause ends the scope's job without a specific exception.
                JobKt.cancel(scope.getCoroutineContext(), null);
            }
            return Unit.INSTANCE;
    }

    public c0_2(LifecycleCoroutineScopeImpl obj1, Continuation<? super c0_2> continuation2) {
        super(2, (Continuation)continuation2);
        this.q = obj1;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object object, @NotNull Continuation<?> continuation2) {
        c0_2 coroutine = new c0_2(this.q, (Continuation)continuation2);
        // Each call gets its own copy, so p is never shared between runs.
        coroutine.p = object;
        return (Continuation<Unit>)(Continuation)coroutine;
    }
}
