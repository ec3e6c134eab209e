package androidx.lifecycle;

import continuations.DebugInfo;
import continuations.SuspendBlock;

import core.NoValue;
import core.Results;

import coroutines.JobControl;
import coroutines.TaskScope;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import suspension.SuspendMarker;

/**
 * Coroutine body that registers the lifecycle scope as an observer or cancels it.
 */
@DebugInfo(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class c0_2 extends SuspendBlock implements TwoArgFunction {
    public Object p;
    public final LifecycleCoroutineScopeImpl q;

    @Override
    public final Object invoke(Object scope, Object continuation) { return ((c0_2)(Object)create((TaskScope)scope, (Continuation)continuation)).invokeSuspend(NoValue.INSTANCE); }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        TaskScope scope;
        SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before doing any work.
        Results.throwIfFailure(object);
            scope = (TaskScope)this.p;
            // Registers only once the state is at least INITIALIZED; otherwise it cancels the
            // scope's job so launched work stops.
            if (q.c.b().compareTo(v_2.b_2.INITIALIZED) >= 0) {
                this.q.c.a(this.q);
            } else {
                JobControl.cancel(scope.getScopeContext(), null);
            }
            return NoValue.INSTANCE;
    }

    public c0_2(LifecycleCoroutineScopeImpl obj1, Continuation<? super c0_2> continuation2) {
        super(2, (Continuation)continuation2);
        this.q = obj1;
    }

    @Override
    @NotNull
    public final Continuation<NoValue> create(@Nullable Object object, @NotNull Continuation<?> continuation2) {
        c0_2 coroutine = new c0_2(this.q, (Continuation)continuation2);
        // p keeps the receiving scope that the body reads.
        coroutine.p = object;
        return (Continuation<NoValue>)(Continuation)coroutine;
    }
}
