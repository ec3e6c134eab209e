// RxJava 2's io.reactivex.functions.Action under the name the first-commit code uses (a thin alias, no code of its own).
package callbacks;

public interface ActionCallback extends io.reactivex.functions.Action {
}
