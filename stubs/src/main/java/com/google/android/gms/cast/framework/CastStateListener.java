// Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): told when the cast state
// (CastState) changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
