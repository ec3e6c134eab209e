// RxJava 2's io.reactivex.functions.Function under the name the first-commit code uses (a thin alias, no code of its own).
package navigation;

public interface ActionListener<T, R> extends io.reactivex.functions.Function<T, R> {
}
