// Stand-in for the Vungle 6 SDK: thrown for a job tag that names no job.
package com.vungle.warren.tasks;

public class UnknownTagException extends Exception {
    public UnknownTagException(String message) {
        super(message);
    }
}
