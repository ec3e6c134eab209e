// Stand-in for the BidMachine SDK: an action run on a value.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
