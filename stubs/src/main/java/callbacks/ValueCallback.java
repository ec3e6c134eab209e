// RxJava 2's io.reactivex.functions.Consumer under the name the first-commit code uses (a thin alias, no code of its own).
package callbacks;

public interface ValueCallback<T> extends io.reactivex.functions.Consumer<T> {
}
