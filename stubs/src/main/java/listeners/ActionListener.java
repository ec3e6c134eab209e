// RxJava 2's io.reactivex.functions.Consumer under the name the first-commit code uses (a thin alias, no code of its own).
package listeners;

public interface ActionListener<T> extends io.reactivex.functions.Consumer<T> {
    /** The value is never null, as RxJava 2 hands it. */
    @Override
    void accept(@androidx.annotation.NonNull T value) throws Exception;
}
