package controller;

/**
 * One value of the player state, read by the listeners as {@code .value} or {@code get()} and set
 * with {@code set}.
 */
public final class StateValue<T> {
    public T value;

    public StateValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
