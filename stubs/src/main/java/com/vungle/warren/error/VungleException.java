// Stand-in for the Vungle 6 SDK: the error of a failed load or play, with a code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;
    public static final int AD_UNABLE_TO_PLAY = 10;

    private final int exceptionCode;

    public VungleException(int code) {
        super(code == NO_SERVE ? "No advertisement for the placement" : "Advertisement could not be played");
        this.exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
