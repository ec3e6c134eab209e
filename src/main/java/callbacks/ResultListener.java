package callbacks;

/**
 * Receives the result code of a deferred action (androidx.room.r_2 hands 0 to it).
 */
public interface ResultListener {
    void onResult(int result);
}
