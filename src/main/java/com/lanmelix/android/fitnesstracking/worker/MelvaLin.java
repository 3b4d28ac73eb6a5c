/*
 * A WorkManager RxWorker that syncs fitness challenges. createWork injects the FitnessSyncManager,
 * hands it the application context, and turns the sync into a Single that emits success on
 * completion or failure on any error.
 */
package com.lanmelix.android.fitnesstracking.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.fitness.FitnessSyncManager;
import app.di.Injector;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MelvaLin extends RxWorker {
    static {
        new Companion(null);
    }

    /**
     * Kept because injection happens in createWork rather than in the constructor.
     */
    private final Context context;

    @Inject
    public FitnessSyncManager googleFitnessManager;

    public MelvaLin(Context appContext, WorkerParameters params) {
        super(appContext, params);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
        this.context = appContext;
    }

    /**
     * Every throwable maps to Result.failure(), so the cause is dropped and WorkManager does not
     * retry.
     */
    private static final ListenableWorker.Result toFailureResult(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ListenableWorker.Result.failure();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Injection must come first, since getGoogleFitnessManager throws while the field is
        // unset.
        Injector.component(this.context).inject(this);
        getGoogleFitnessManager().setContext(this.context);
        // toSingleDefault emits success only if the sync completes; onErrorReturn turns an error
        // into failure instead of an error signal.
        Single<ListenableWorker.Result> onErrorReturn = getGoogleFitnessManager().syncChallenges().toSingleDefault(ListenableWorker.Result.success()).onErrorReturn(throwable -> toFailureResult(throwable));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "googleFitnessManager.upd…turn { Result.failure() }");
        return onErrorReturn;
    }

    public final FitnessSyncManager getGoogleFitnessManager() {
        FitnessSyncManager fitnessSyncManager = this.googleFitnessManager;
        if (fitnessSyncManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleFitnessManager");
        }
        return fitnessSyncManager;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
