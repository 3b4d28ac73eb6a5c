/*
 * Decides when to ask the user for an in-app store review and prepares the request.
 * fetchReviewInfoIfNeeded applies a seven-day rule based on a date kept in default shared
 * preferences and starts a Play review-info task when the rule passes. preloadReviewInfo can start
 * that task early; requestReview reuses a pending task or starts one. On success the prompt date
 * is saved, this instance stops asking, and a ReviewData is emitted whose function launches the
 * review flow on an Activity. reviewRequested and pendingReviewInfo are state shared by all these
 * paths.
 */
package com.lanmelix.android.commonutils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import app.prefs.SharedPreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReviewPrompter {
    private final ReviewManager reviewManager;
    private final SharedPreferencesProvider sharedPreferenceProvider;
    /**
     * Task started by a preload or an earlier request; requestReview reuses it until it succeeds
     * or fails. It is null when no task is in flight.
     */
    private com.google.android.gms.tasks.Task<ReviewInfo> pendingReviewInfo;
    /**
     * Once true, fetchReviewInfoIfNeeded returns null for the rest of this instance's life, so
     * requestReview completes empty.
     */
    private boolean reviewRequested;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public ReviewPrompter(final ReviewManager reviewManager, final SharedPreferencesProvider sharedPreferenceProvider) {
        this.reviewManager = reviewManager;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    private final com.google.android.gms.tasks.Task<ReviewInfo> fetchReviewInfoIfNeeded() {
        if (this.reviewRequested) {
            return null;
        } else {
            // -1 means no prompt date has ever been stored.
            long lastPromptDate = this.sharedPreferenceProvider.getDefaultPrefs().getLong("PREF_KEY_REVIEW_LAST_PROMPT_DATE_IN_MILLIS", -1L);
            boolean firstTime = lastPromptDate == -1L;
            // This is computed even on the first run, but it is only used when a date exists.
            // Example: a date saved 8 days ago gives 8 and passes. A date saved 3 days ago gives 3
            // and blocks this instance.
            boolean seventhDayOrMore = ChronoUnit.DAYS.between(Instant.ofEpochMilli(lastPromptDate), Instant.now()) >= 7L;
            com.google.android.gms.tasks.Task<ReviewInfo> reviewInfoTask;
            // The first run only records the date; afterwards a review is requested at most once every seven days.
            if (firstTime) {
                // No prompt is shown here, so the earliest prompt comes at least seven days after
                // this first check.
                this.saveLastPromptDate();
                this.reviewRequested = true;
                reviewInfoTask = null;
            } else {
                if (seventhDayOrMore) {
                    // requestReviewFlow starts an asynchronous fetch of a ReviewInfo.
                    // reviewRequested stays false so that a failed fetch can be retried.
                    reviewInfoTask = this.reviewManager.requestReviewFlow();
                } else {
                    reviewInfoTask = null;
                    this.reviewRequested = true;
                }
            }

            // The task is stored even when null, so requestReview finds no pending task in the
            // blocked cases.
            this.pendingReviewInfo = reviewInfoTask;
            return reviewInfoTask;
        }
    }

    private final void saveLastPromptDate() {
        SharedPreferences.Editor editor = this.sharedPreferenceProvider.getDefaultPrefs().edit();
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new value for the next read.
        editor.putLong("PREF_KEY_REVIEW_LAST_PROMPT_DATE_IN_MILLIS", Instant.now().toEpochMilli());
        editor.apply();
    }

    public final void preloadReviewInfo() {
        // Starting early lets the fetch finish before requestReview needs it. Calling again while
        // a task is pending starts another fetch and replaces the stored task.
        this.fetchReviewInfoIfNeeded();
    }

    public final Maybe<ReviewData> requestReview() {
        // Nothing runs until subscription; each subscriber triggers requestReviewInfo once.
        return Maybe.create(emitter -> requestReviewInfo(this, emitter));
    }

    private static final void requestReviewInfo(ReviewPrompter this$0, MaybeEmitter emitter) {
        com.google.android.gms.tasks.Task reviewInfoTask = this$0.pendingReviewInfo;
        if (reviewInfoTask == null) {
            reviewInfoTask = this$0.fetchReviewInfoIfNeeded();
        }

        if (reviewInfoTask != null) {
            // Listeners still run on the main thread if the task has already finished.
            // addOnFailureListener returns the task itself, so this branch returns and the
            // listeners end the Maybe later.
            com.google.android.gms.tasks.Task listenedTask = reviewInfoTask.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<ReviewInfo>) reviewInfo -> onReviewInfoReady(emitter, this$0, reviewInfo)).addOnFailureListener(it -> onReviewInfoFailed(emitter, this$0, it));
            if (listenedTask != null) {
                return;
            }
        }

        // No task means a prompt is not due, so the Maybe completes without a value.
        emitter.onComplete();
    }

    private static final void onReviewInfoReady(MaybeEmitter $emitter, ReviewPrompter this$0, ReviewInfo reviewInfo) {
        // A disposed subscriber receives nothing and the state is left untouched, so the same
        // pending task can serve a later request.
        if (!$emitter.isDisposed()) {
            // The flag and date are saved before emitting, so later calls on this instance never
            // prompt again, and new instances do not prompt within seven days.
            this$0.reviewRequested = true;
            this$0.saveLastPromptDate();
            ReviewManager reviewManager = this$0.reviewManager;
            // Function object bound to reviewManager that calls launchReview with it. This lets
            // ReviewData show the flow later given only an Activity and the ReviewInfo.
            final class LaunchReviewFunction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function2 {
                public static final Object receiver(LaunchReviewFunction instance) {
                    return instance.receiver;
                }

                public final void launch(Activity activity, ReviewInfo reviewInfo) {
                    ReviewPrompter.launchReview((ReviewManager)receiver(this), activity, reviewInfo);
                }

                @Override
                public Object invoke(Object activity, Object reviewInfo) {
                    this.launch((Activity)activity, (ReviewInfo)reviewInfo);
                    return kotlin.Unit.INSTANCE;
                }

                LaunchReviewFunction(Object reviewManager) {
                    // The arguments are arity 2, the bound receiver, its class, and the name and
                    // JVM signature of ReviewManager.launchReviewFlow, which this reference stands
                    // for.
                    super(2, reviewManager, ReviewManager.class, "launchReviewFlow", "launchReviewFlow(Landroid/app/Activity;Lcom/google/android/play/core/review/ReviewInfo;)Lcom/google/android/play/core/tasks/Task;", 8);
                }
            }

            LaunchReviewFunction launchFunction = new LaunchReviewFunction(reviewManager);
            $emitter.onSuccess(new ReviewData(launchFunction, reviewInfo));
            // A Maybe ends at onSuccess, so this onComplete has no effect on the subscriber.
            $emitter.onComplete();
            // Clearing the task means nothing stale is reused; reviewRequested already makes later
            // fetches return null.
            this$0.pendingReviewInfo = null;
        }
    }

    public static final void launchReview(ReviewManager $reviewManager, Activity activity, ReviewInfo reviewInfo) {
        // Static bridge called by the function reference; it passes the Activity and ReviewInfo
        // straight to launchReviewFlow.
        startReviewFlow($reviewManager, activity, reviewInfo);
    }

    private static final void startReviewFlow(ReviewManager $reviewManager, Activity activity, ReviewInfo reviewInfo) {
        $reviewManager.launchReviewFlow(activity, reviewInfo);
    }

    private static final void onReviewInfoFailed(MaybeEmitter $emitter, ReviewPrompter this$0, Exception exception) {
        if (!$emitter.isDisposed()) {
            // The failure reaches the subscriber. Clearing the task while reviewRequested is still
            // false lets the next request fetch again.
            $emitter.onError(exception);
            this$0.pendingReviewInfo = null;
        }
    }

    /**
     * Result of a successful request: the ReviewInfo plus a function that shows the review flow
     * when given an Activity and that ReviewInfo. Equality compares both fields.
     */
    public static final class ReviewData {
        private final kotlin.jvm.functions.Function2<Activity, ReviewInfo, kotlin.Unit> showReviewPromptFunction;
        private final ReviewInfo reviewInfo;

        public ReviewData(final kotlin.jvm.functions.Function2<? super Activity, ? super ReviewInfo, kotlin.Unit> showReviewPromptFunction, final ReviewInfo reviewInfo) {
            this.showReviewPromptFunction = (kotlin.jvm.functions.Function2<Activity, ReviewInfo, kotlin.Unit>)showReviewPromptFunction;
            this.reviewInfo = reviewInfo;
        }

        public final ReviewInfo getReviewInfo() {
            return this.reviewInfo;
        }

        public final kotlin.jvm.functions.Function2<Activity, ReviewInfo, kotlin.Unit> getShowReviewPromptFunction() {
            return this.showReviewPromptFunction;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReviewData)) {
                return false;
            } else {
                ReviewData otherData = (ReviewData)other;
                if (!Objects.equals(this.showReviewPromptFunction, otherData.showReviewPromptFunction)) {
                    return false;
                } else if (!Objects.equals(this.reviewInfo, otherData.reviewInfo)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            int result = this.showReviewPromptFunction.hashCode();
            // Combines the two hashes as first * 31 + second.
            return result * 31 + this.reviewInfo.hashCode();
        }

        public String toString() {
            return "ReviewData(showReviewPromptFunction=" + this.showReviewPromptFunction + ", reviewInfo=" + this.reviewInfo + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
