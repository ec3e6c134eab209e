/*
 * A collector contract: emit takes each value along with the continuation that suspending Kotlin
 * calls use.
 */
package androidx.lifecycle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface m0_2<T> {
    @Nullable
    Object emit(T object, @NotNull Continuation<? super Unit> continuation2);
}
