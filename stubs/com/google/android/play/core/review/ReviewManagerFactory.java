package com.google.android.play.core.review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Stand-in for the Play in-app review service (com.google.android.play:review ReviewManagerFactory): no store app is
 * on the test device, so the review card the store would lay over the app is a plain dialog; its answer goes nowhere.
 */
public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                new AlertDialog.Builder(activity).setTitle("Rate this app").setMessage("How do you like it so far?")
                        .setPositiveButton("Submit", null).setNegativeButton("Not now", null).show();
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
    }
}
