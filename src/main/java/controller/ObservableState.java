package controller;

/**
 * One value of the player state that the listeners read through the field {@code c} (the name the
 * callers use for the held value).
 */
public final class ObservableState<T> {
    public T c;

    public ObservableState(T value) {
        this.c = value;
    }

    public T get() {
        return c;
    }

    public void set(T value) {
        this.c = value;
    }
}
