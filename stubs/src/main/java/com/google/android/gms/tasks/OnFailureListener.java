// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): failure listener.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
