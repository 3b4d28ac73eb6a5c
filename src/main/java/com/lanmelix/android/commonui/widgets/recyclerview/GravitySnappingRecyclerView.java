package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gravitysnap.GravityLinearSnapHelper;

/**
 * A horizontal, non-reversed RecyclerView whose scrolling settles items according to a gravity,
 * through GravityLinearSnapHelper. The helper is built in each constructor from the gravity field,
 * which starts as START combined with LEFT.
 */
public final class GravitySnappingRecyclerView extends RecyclerView {

    private int gravity = Gravity.START | Gravity.LEFT;

    public GravitySnappingRecyclerView(@NonNull Context context) {
        super(context);
        // The snap helper receives the gravity held at construction. setGravity afterwards changes
        // only the stored field that getGravity returns, not the helper.
        GravityLinearSnapHelper gravityLinearSnapHelper = new GravityLinearSnapHelper(gravity);
        gravityLinearSnapHelper.attachToRecyclerView(this);
        setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );
    }

    public GravitySnappingRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        GravityLinearSnapHelper gravityLinearSnapHelper = new GravityLinearSnapHelper(gravity);
        gravityLinearSnapHelper.attachToRecyclerView(this);
        setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );
    }

    public final int getGravity() {
        return gravity;
    }

    public final void setGravity(int value) {
        // Does not rebuild or reattach the snap helper.
        gravity = value;
    }
}
