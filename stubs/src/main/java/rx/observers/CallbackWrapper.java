// RxJava 2's io.reactivex.Observer under the name the first-commit code uses (a thin alias, no code of its own).
package rx.observers;

public interface CallbackWrapper<T> extends io.reactivex.Observer<T> {
}
