// RxJava 2's io.reactivex.functions.Predicate under the name the first-commit code uses (a thin alias, no code of its own).
package functions;

public interface Condition<T> extends io.reactivex.functions.Predicate<T> {
}
