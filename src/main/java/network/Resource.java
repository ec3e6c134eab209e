/*
 * Pairs a load status with its data; because the constructor's cast to T is unchecked, a
 * mismatched type fails only where data is read.
 */
package network;

public final class Resource<T> {
    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
    public final Status status;
    public final T data;

    public Resource(Status status, Object data) {
        this.status = status;
        this.data = (T) data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data);
    }

    public static Resource error(Object data) {
        return new Resource<>(Status.ERROR, data);
    }

}
