package md5;

import androidx.databinding.BaseObservable;

/**
 * Observable state of a checksum calculation. The screens read it under three names: state, hash
 * state and status (each goes to CALCULATED when the calculation ends), and the hash as hash or
 * value.
 */
public class Md5Result extends BaseObservable {

    public enum State {
        UNKNOWN, CALCULATING, CALCULATED
    }

    public enum HashState {
        UNKNOWN, CALCULATING, CALCULATED
    }

    public enum Status {
        UNKNOWN, CALCULATING, CALCULATED
    }

    public State state = State.UNKNOWN;

    public HashState hashState = HashState.UNKNOWN;

    public Status status = Status.UNKNOWN;

    public String hash;

    public String value;
}
