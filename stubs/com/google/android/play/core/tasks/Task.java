// Stands in for play-core 1.x's com.google.android.play.core.tasks.Task (no registry serves
// play-core 1.x): the result of an asynchronous Play call, as its callers see it.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
