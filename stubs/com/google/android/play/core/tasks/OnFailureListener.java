// Stands in for play-core 1.x's com.google.android.play.core.tasks.OnFailureListener (no registry
// serves play-core 1.x).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
